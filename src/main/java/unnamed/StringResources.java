/*
 * Looks up a string by resource id through the application instance and formats it with the given
 * arguments.
 */
package unnamed;

import fr.sydetia.abaque.AbaqueApp;

/** The app's string resources: the text of a string id, formatted with its arguments. */
public final class StringResources {
    private StringResources() {
    }

    public static String getString(Object[] args, int id) {
        return AbaqueApp.instance.getString(id, args);
    }
}

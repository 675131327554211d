/*
 * Holds one shared SelectorSpec, built with the argument 1 when the class loads.
 */
package unnamed;

public abstract class DefaultsHolder {
    public static final SelectorSpec defaultSpec = new SelectorSpec(1);
}

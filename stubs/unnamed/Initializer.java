// Stands in for the library object that StartupGate forces to initialise.
package unnamed;

public final class Initializer {
    public static final Initializer INSTANCE = new Initializer();
}

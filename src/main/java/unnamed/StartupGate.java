package unnamed;

public interface StartupGate {
    /**
     * Evaluated once when the interface initializes, and always true.
     */
    boolean started = begin();

    static boolean begin() {
        // Reading the instance forces Initializer to be initialized.
        Initializer instance = Initializer.INSTANCE;
        return true;
    }
}

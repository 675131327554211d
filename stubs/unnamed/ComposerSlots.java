package unnamed;

// Stand-in for Compose's Composer.Companion: holds the sentinel that readRemembered returns for a
// slot that was never written. Bodies compare against it by identity.
public final class ComposerSlots {
    public static final SlotSentinel EMPTY = new SlotSentinel();

    private ComposerSlots() {
    }
}

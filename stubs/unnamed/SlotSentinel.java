package unnamed;

// Stand-in for the type of Compose's Composer.Empty: the value of a slot that was never written.
public final class SlotSentinel {
    SlotSentinel() {
    }
}

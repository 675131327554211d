package unnamed;

// Stand-in for Compose's TextInputSession, the field's connection to the keyboard. This renderer has
// no keyboard input, so the field only carries it.
public final class InputSession {
}

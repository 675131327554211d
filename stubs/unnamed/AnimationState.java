package unnamed;

// Stands in for the state an animated drawing keeps between frames: the color drawn last
// (storedValue, Compose's Color.Unspecified 16 while there is none), whether it is enabled, and
// its live state.
public final class AnimationState {
    public long storedValue = 16L;
    public boolean enabled;
    public final StateHolder state;

    public AnimationState(StateHolder state) {
        this.state = state;
    }

    public boolean hasStoredValue() {
        return storedValue != 16L;
    }

    public boolean isEnabled() {
        return enabled;
    }
}

package unnamed;

import androidx.compose.runtime.MutableState;

// Stands in for the live interaction state the animated drawing reads: whether it is active, and
// its current color (a ColorValues).
public final class StateHolder {
    public final MutableState active;
    public final MutableState value;

    public StateHolder(MutableState active, MutableState value) {
        this.active = active;
        this.value = value;
    }
}

package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

// Stand-in for Compose's TextFieldScrollerPosition: the field's scroll orientation (vertical for a
// multi-line field) and the selection seen by the last composition.
public final class ScrollerPosition {
    public final MutableState<ScrollOrientation> orientation;
    public long previousSelection;

    public ScrollerPosition(ScrollOrientation orientation) {
        this.orientation = SnapshotStateKt.mutableStateOf(orientation, SnapshotStateKt.structuralEqualityPolicy());
    }
}

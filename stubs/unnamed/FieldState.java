package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

// Stand-in for Compose's LegacyTextFieldState: the minimum height of a single-line field.
public final class FieldState {
    public final MutableState<DpValue> minHeight = SnapshotStateKt.mutableStateOf(new DpValue(0.0F),
            SnapshotStateKt.structuralEqualityPolicy());
}

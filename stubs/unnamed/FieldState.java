package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

// Stand-in for Compose's LegacyTextFieldState: the minimum height of a single-line field and the
// last text layout, which here is the TextView that shows the field's text.
public final class FieldState {
    public final MutableState<DpValue> minHeight = SnapshotStateKt.mutableStateOf(new DpValue(0.0F),
            SnapshotStateKt.structuralEqualityPolicy());
    public Object layoutResult;
}

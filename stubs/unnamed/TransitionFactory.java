package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

// Stands in for a color transition. There is no frame clock here, so each animation has already
// run to its end: the state holds the target color at the target alpha. initialValue (where it
// would start) and label do not change that end.
public final class TransitionFactory {
    public State animate(Function0 targetValue, ColorValues initialValue, Object label, Function0 targetAlpha) {
        long color = ((ColorValues) targetValue.invoke()).value;
        float alpha = (Float) targetAlpha.invoke();
        return SnapshotStateKt.mutableStateOf(new ColorValues(ColorValues.withAlpha(alpha, color)), SnapshotStateKt.structuralEqualityPolicy());
    }
}

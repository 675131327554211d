package unnamed;

import androidx.compose.ui.unit.TextUnitKt;

// Stands in for Compose's TextUnitKt.getSp (ofDouble, ofInt) and TextUnitKt.pack: packed sp text
// units, and a value packed with a given unit type.
public final class TextUnits {
    private TextUnits() {
    }

    public static long ofDouble(double value) {
        return TextUnitKt.getSp(value);
    }

    public static long ofInt(int value) {
        return TextUnitKt.getSp(value);
    }

    public static long pack(float value, long unitType) {
        return TextUnitKt.pack(unitType, value);
    }
}

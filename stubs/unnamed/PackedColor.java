package unnamed;

// Stand-in for the calls on androidx.compose.ui.graphics.Color that Java cannot name (toArgb,
// isSpecified are mangled). A color made by ColorKt.Color(int argb) is sRGB, packed as the ARGB
// int in the high 32 bits; 16 is Color.Unspecified and 0 an unset color argument.
public final class PackedColor {
    private PackedColor() {
    }

    public static boolean isSpecified(long color) {
        return color != 0L && color != 16L;
    }

    public static int argb(long color) {
        return (int) (color >>> 32);
    }
}

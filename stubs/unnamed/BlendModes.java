package unnamed;

// Stands in for Compose's BlendMode.toString (its Java name has a hyphen): the mode's name.
public final class BlendModes {
    private static final String[] NAMES = {"Clear", "Src", "Dst", "SrcOver", "DstOver", "SrcIn", "DstIn", "SrcOut",
            "DstOut", "SrcAtop", "DstAtop", "Xor", "Plus", "Modulate", "Screen", "Overlay", "Darken", "Lighten",
            "ColorDodge", "ColorBurn", "HardLight", "Softlight", "Difference", "Exclusion", "Multiply", "Hue",
            "Saturation", "Color", "Luminosity"};

    private BlendModes() {
    }

    public static String blendModeName(int blendMode) {
        return blendMode >= 0 && blendMode < NAMES.length ? NAMES[blendMode] : "Unknown";
    }
}

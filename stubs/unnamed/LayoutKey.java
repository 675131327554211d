package unnamed;

// Stands in for Compose UI's composition-local keys that nodes read; context is
// LocalFontFamilyResolver (a LayoutContext).
public final class LayoutKey {
    public static final LayoutKey context = new LayoutKey();
}

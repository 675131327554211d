package unnamed;

// Stand-in for androidx.compose.ui.Modifier.Companion, the empty modifier that chains start from.
public final class BaseModifier extends UiModifier {
    public static final BaseModifier DEFAULT = new BaseModifier();

    private BaseModifier() {
    }

    @Override
    public UiModifier then(UiModifier other) {
        return other;
    }
}

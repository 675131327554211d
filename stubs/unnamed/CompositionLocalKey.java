package unnamed;

// Stand-in for androidx.compose.runtime.CompositionLocal: a key whose value a provider sets for the
// bodies below it; without a provider the default is read.
public final class CompositionLocalKey {
    public final Object defaultValue;

    public CompositionLocalKey(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}

package unnamed;

// Stand-in for androidx.compose.runtime.Composer, the type compiled composable bodies receive.
// UiComposerImpl is the one implementation; the bodies cast to it for every call.
public interface UiComposer {
}

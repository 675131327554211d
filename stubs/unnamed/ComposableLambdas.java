package unnamed;

// Stand-in for Compose's ComposableLambdaKt.rememberComposableLambda, which wraps a body so it can
// restart alone. Here every pass runs all bodies, so the body is used as it is.
public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static <T> T create(int key, T body, UiComposerImpl composer) {
        return body;
    }
}

/*
 * Carries a string resource id and its format arguments instead of a fixed message, so the text is
 * rebuilt on every getMessage call.
 */
package unnamed;

/**
 * An expression that can't be evaluated: the parse, domain and range errors of the engine. Its
 * message is the string resource {@code stringId} formatted with {@code args}.
 */
public class EvaluationException extends Exception {
    public final Object[] args;
    public final int stringId;

    public EvaluationException(Object[] args, int stringId) {
        this.args = args;
        this.stringId = stringId;
    }

    @Override
    public String getMessage() {
        return StringResources.getString(args, stringId);
    }
}

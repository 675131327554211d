/*
 * Adds nothing to EvaluationException; the resource id and arguments are passed straight through.
 */
package unnamed;

/**
 * The EvaluationException of BigMath's domain and range errors, under the name it throws it by.
 */
public final class LocalizedException extends EvaluationException {
    public LocalizedException(Object[] args, int stringId) {
        super(args, stringId);
    }
}

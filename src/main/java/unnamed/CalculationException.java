/*
 * Adds no behavior of its own: the format arguments and string id pass straight to
 * EvaluationException.
 */
package unnamed;

/**
 * The EvaluationException of the expression parsers, under the name they throw it by.
 */
public final class CalculationException extends EvaluationException {
    public CalculationException(Object[] args, int stringId) {
        super(args, stringId);
    }
}

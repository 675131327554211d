/*
 * A token carrying a function name for the parser to read.
 */
package unnamed;

/** A name of ExpressionCalculator.FUNCTION_NAMES. */
public final class FunctionToken extends Token {
    public final String name;

    public FunctionToken(String name) {
        this.name = name;
    }
}

/*
 * A singleton token for the square-root sign of a typed expression.
 */
package unnamed;

/** The token √. */
public final class SqrtToken extends Token {
    public static final SqrtToken INSTANCE = new SqrtToken();

    private SqrtToken() {
    }
}

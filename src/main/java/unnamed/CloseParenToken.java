/*
 * A single shared instance with a private constructor, so every closing parenthesis is the same
 * object.
 */
package unnamed;

/** The token ). */
public final class CloseParenToken extends Token {
    public static final CloseParenToken INSTANCE = new CloseParenToken();

    private CloseParenToken() {
    }
}

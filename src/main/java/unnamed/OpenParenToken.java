/*
 * One shared instance stands for every opening parenthesis in the input.
 */
package unnamed;

/** The token (. */
public final class OpenParenToken extends Token {
    public static final OpenParenToken INSTANCE = new OpenParenToken();

    private OpenParenToken() {
    }
}

/*
 * One shared instance stands for every % in the input.
 */
package unnamed;

/** The token %. */
public final class PercentToken extends Token {
    public static final PercentToken INSTANCE = new PercentToken();

    private PercentToken() {
    }
}

/*
 * A single shared instance stands for every ! in the input.
 */
package unnamed;

/** The token !. */
public final class FactorialToken extends Token {
    public static final FactorialToken INSTANCE = new FactorialToken();

    private FactorialToken() {
    }
}

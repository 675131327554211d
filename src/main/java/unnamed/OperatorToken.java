/*
 * A binary operator token holding its symbol as one char.
 */
package unnamed;

/** One of + - × ÷ ^. */
public final class OperatorToken extends Token {
    public final char symbol;

    public OperatorToken(char symbol) {
        this.symbol = symbol;
    }
}

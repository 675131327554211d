/*
 * An operator or parenthesis token, stored as its normalised symbol text.
 */
package unnamed;

/** One of + - * / % & ^ | ~ << >> ( ). */
public final class IntegerSymbolToken extends IntegerToken {
    public final String symbol;

    public IntegerSymbolToken(String symbol) {
        this.symbol = symbol;
    }
}

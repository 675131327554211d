/*
 * A number token of the integer keypad, already parsed to a long.
 */
package unnamed;

public final class IntegerLiteralToken extends IntegerToken {
    public final long value;

    public IntegerLiteralToken(long value) {
        this.value = value;
    }
}

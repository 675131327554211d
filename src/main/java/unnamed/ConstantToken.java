/*
 * A token that keeps the constant's name as text; no value is stored here.
 */
package unnamed;

/** pi, e or ans. */
public final class ConstantToken extends Token {
    public final String value;

    public ConstantToken(String value) {
        this.value = value;
    }
}

/*
 * A number literal token, holding its value as a BigDecimal.
 */
package unnamed;

import java.math.BigDecimal;

public final class NumberToken extends Token {
    public final BigDecimal value;

    public NumberToken(BigDecimal value) {
        this.value = value;
    }
}

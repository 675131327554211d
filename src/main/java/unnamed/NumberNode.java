/*
 * A tree leaf holding a number literal's exact decimal value.
 */
package unnamed;

import java.math.BigDecimal;

public final class NumberNode extends ExprNode {
    public final BigDecimal value;

    public NumberNode(BigDecimal value) {
        this.value = value;
    }
}

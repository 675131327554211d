/*
 * A tree node whose value is its operand's value divided by one hundred.
 */
package unnamed;

public final class PercentNode extends ExprNode {
    public final ExprNode operand;

    public PercentNode(ExprNode operand) {
        this.operand = operand;
    }
}

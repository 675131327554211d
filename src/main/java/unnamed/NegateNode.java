/*
 * A tree node whose value is its operand's value negated.
 */
package unnamed;

public final class NegateNode extends ExprNode {
    public final ExprNode operand;

    public NegateNode(ExprNode operand) {
        this.operand = operand;
    }
}

/*
 * A tree node applying factorial to its single operand subtree.
 */
package unnamed;

public final class FactorialNode extends ExprNode {
    public final ExprNode operand;

    public FactorialNode(ExprNode operand) {
        this.operand = operand;
    }
}

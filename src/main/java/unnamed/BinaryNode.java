/*
 * An immutable tree node whose two sides are ExprNode subtrees. For example, (1+2)×3 is a × node
 * with a + node on its left.
 */
package unnamed;

/** left op right, op one of + - × ÷ ^. */
public final class BinaryNode extends ExprNode {
    public final char operator;
    public final ExprNode left;
    public final ExprNode right;

    public BinaryNode(char operator, ExprNode left, ExprNode right) {
        this.operator = operator;
        this.left = left;
        this.right = right;
    }
}

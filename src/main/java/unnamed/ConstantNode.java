/*
 * An expression tree leaf that keeps the constant's name as text, not its value.
 */
package unnamed;

/** pi, e or ans. */
public final class ConstantNode extends ExprNode {
    public final String name;

    public ConstantNode(String name) {
        this.name = name;
    }
}

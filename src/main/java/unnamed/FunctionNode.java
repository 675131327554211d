/*
 * Applies the function called name to its argument subtree's value.
 */
package unnamed;

public final class FunctionNode extends ExprNode {
    public final String name;
    public final ExprNode argument;

    public FunctionNode(String name, ExprNode argument) {
        this.name = name;
        this.argument = argument;
    }
}

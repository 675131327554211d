package unnamed;

/** A node of the expression tree that ExpressionParser builds and ExpressionEvaluator computes. */
public abstract class ExprNode {
}

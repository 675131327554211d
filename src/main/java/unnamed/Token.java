package unnamed;

/** A token of a typed expression, read by ExpressionParser's tree parser. */
public abstract class Token {
}

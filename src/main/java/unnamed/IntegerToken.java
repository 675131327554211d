package unnamed;

/** A token of a programmer-keypad expression, read by ExpressionParser's long parser. */
public abstract class IntegerToken {
}

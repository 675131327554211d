/*
 * Picks a key's colour in CalculatorButtons.button; a null style draws as a digit.
 */
package unnamed;

/** How a keypad key is shown; digits pass no style. */
public enum ButtonStyle {
    CLEAR,
    EQUALS,
    FUNCTION,
    OPERATOR
}

@file:JvmName("CalcTokens")

package unnamed

import java.math.BigDecimal

/** The calculator widget's operator keys: plus, minus (U+2212), times and divide. */
@JvmField
val operatorChars: Set<Char> = setOf('+', '\u2212', '\u00d7', '\u00f7')

/**
 * Appends a key's text to the expression. After a result, a token that starts a new entry
 * (a digit, "(") replaces the result; the others (")", "%") extend it.
 */
fun appendToken(state: CalcState, token: String, startsNew: Boolean): CalcState =
    CalcState.copy(state, if (state.justEvaluated && startsNew) token else state.expr + token, null, 10)

/** A result as the widget shows it, and as it stays editable: at most 12 significant digits. */
fun formatResult(value: BigDecimal): String = ExpressionCalculator.formatWithPrecision(value, 12)

/*
 * Renders a calculator home-screen widget whose display and keypad change with the widget's size.
 * provideGlance reads the widget's calculator state from Glance preferences and its style from
 * shared preferences, then hands both to Content, which picks one of four layouts. Each key sends
 * its label to CalcKeyCallback through the KEY action parameter. The keys EXPR, PREV, JUST and ERR
 * name the stored state that readState turns into a CalcState on every render. While typing, the
 * display shows a live result computed from the unfinished expression.
 */
package fr.sydetia.abaque.widget

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.glance.GlanceId
import androidx.glance.GlanceModifier
import androidx.glance.LocalSize
import androidx.glance.action.Action
import androidx.glance.action.ActionParameters
import androidx.glance.action.actionParametersOf
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.SizeMode
import androidx.glance.appwidget.action.actionRunCallback
import androidx.glance.appwidget.action.actionStartActivity
import androidx.glance.appwidget.provideContent
import androidx.glance.currentState
import androidx.glance.layout.Alignment
import androidx.glance.layout.Column
import androidx.glance.layout.Row
import androidx.glance.layout.RowScope
import androidx.glance.layout.fillMaxHeight
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import androidx.glance.layout.padding
import androidx.glance.layout.width
import androidx.glance.state.PreferencesGlanceStateDefinition
import androidx.glance.text.Text
import fr.sydetia.abaque.MainActivity
import java.math.BigDecimal
import unnamed.AngleMode
import unnamed.CalcKey
import unnamed.CalcState
import unnamed.EvaluationException
import unnamed.ExpressionCalculator
import unnamed.KeyKind
import unnamed.KeyRow
import unnamed.SizeClass
import unnamed.StyleSpec
import unnamed.WidgetSurface
import unnamed.WidgetTheme
import unnamed.accentPresets
import unnamed.currentSizeClass
import unnamed.formatResult
import unnamed.operatorChars
import unnamed.parseStyleSpec
import unnamed.resolveStyle
import unnamed.themeTextStyle
import unnamed.widgetSizes
import unnamed.localizedString

/**
 * Responsive size mode makes Glance build one composition per entry in widgetSizes, so Content
 * runs once for each size with a different LocalSize.
 */
class AbaqueCalcWidget : GlanceAppWidget() {

    override val sizeMode = SizeMode.Responsive(widgetSizes)
    override val stateDefinition = PreferencesGlanceStateDefinition

    override suspend fun provideGlance(context: Context, id: GlanceId) {
        // The numeric app widget id keys the per-widget style entry below, so two widgets of this
        // kind can be styled differently.
        val widgetId = GlanceAppWidgetManager(context).getAppWidgetId(id)
        provideContent {
            val state = currentState<Preferences>()
            // Style is re-resolved whenever the widget size changes.
            val theme = remember(LocalSize.current) {
                // Style lookup falls back in order: this widget's saved spec, then the shared
                // default under "abaque_calc:default", then a plain StyleSpec(). A missing or
                // unparseable entry moves to the next step.
                val prefs = context.applicationContext
                    .getSharedPreferences("widgetkit_styles", Context.MODE_PRIVATE)
                val style =
                    parseStyleSpec(prefs.getString("abaque_calc:$widgetId", null))
                        ?: parseStyleSpec(prefs.getString("abaque_calc:default", null))
                        ?: StyleSpec()
                resolveStyle(style, context, defaultAccent)
            }

            // State is read from currentState on each composition, so a state write followed by a
            // widget update is what makes a key press show up.
            val calcState = readState(state)
            val size = currentSizeClass()

            // Tapping the surface outside a key opens MainActivity. Padding is 8dp for SMALL and
            // 7dp for every other size class.
            WidgetSurface(
                theme,
                actionStartActivity(Intent(context, MainActivity::class.java)),
                if (size == SizeClass.SMALL) 8.dp else 7.dp,
            ) {
                Content(theme, calcState, size)
            }
        }
    }

    @Composable
    @JvmName("renderContent") fun Content(theme: WidgetTheme, state: CalcState, size: SizeClass) {
        // The live preview is on when the style has no features list at all, or when that list
        // contains PREVIEW.
        val inlinePreview = if (theme.spec.features?.contains(PREVIEW) ?: true) {
            val expr = state.expr
            // A preview is tried only while typing, that is, not right after "=". The expression
            // must also contain an operator, '%' or '(', because a bare number would only echo
            // itself.
            if (!state.justEvaluated && expr.isNotBlank() &&
                (operatorChars.any { it in expr } || '%' in expr || '(' in expr)) {
                // The expression is made evaluable before calculating. Trailing operator
                // characters are trimmed, and each unmatched "(" gets a ")". For example, "(2+3"
                // has opens=1 and closes=0, so missing=1 and partial becomes "(2+3)".
                val opens = expr.count { it == '(' }
                val closes = expr.count { it == ')' }
                var partial = expr.trimEnd(*operatorChars.toCharArray())
                // Clamping at zero matters: with more ")" than "(", opens - closes is negative,
                // and String.repeat throws on a negative count.
                val missing = maxOf(opens - closes, 0)
                partial += ")".repeat(missing)
                // Evaluation uses degrees and a zero previous answer. A parse or arithmetic
                // failure, such as dividing by zero, gives null, so the preview line is simply
                // hidden instead of showing an error.
                val value = try {
                    ExpressionCalculator.evaluate(partial, AngleMode.DEG, BigDecimal.ZERO)
                } catch (e: EvaluationException) { null }
                catch (e: ArithmeticException) { null }
                value?.let { formatResult(it) }
            } else null
        } else null

        // Top shows the error text if there is one, otherwise the expression, or "0" when nothing
        // has been typed.
        val top = state.error.ifEmpty { if (state.expr.isEmpty()) "0" else state.expr }
        // Bottom has three cases. With an error it shows the expression that failed. Right after
        // "=" it shows the previous expression followed by " =". While typing it shows "= " plus
        // the preview, or nothing.
        val bottom = if (state.error.isNotEmpty()) {
            state.expr
        } else if (state.justEvaluated) {
            "${state.prev} ="
        } else {
            inlinePreview?.let { "= $it" } ?: ""
        }

        // One layout per SizeClass, in declaration order.
        when (size.ordinal) {
            // Smallest layout is display only, with no keys.
            0 -> Column(
                modifier = GlanceModifier.fillMaxSize(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                if (bottom.isNotEmpty()) {
                    Text(bottom, style = themeTextStyle(theme, 11.sp, 10), maxLines = 1)
                }
                Text(top, style = themeTextStyle(theme, 20.sp, 12), maxLines = 1)
            }

            // Display only, framed by two localized text lines looked up by resource id.
            1 -> Column(
                modifier = GlanceModifier.fillMaxSize(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(localizedString(2131624141), style = themeTextStyle(theme, 11.sp, 10), maxLines = 1)
                if (bottom.isNotEmpty()) {
                    Text(bottom, style = themeTextStyle(theme, 13.sp, 10), maxLines = 1)
                }
                Text(top, style = themeTextStyle(theme, 26.sp, 12), maxLines = 1)
                Text(localizedString(2131624123), style = themeTextStyle(theme, 10.sp, 10), maxLines = 1)
            }

            // Compact keypad: C and backspace share the display row. This layout has no
            // parentheses or % keys, and "=" sits next to "+" on the last row.
            2 -> Column(modifier = GlanceModifier.fillMaxSize()) {
                Row(
                    modifier = GlanceModifier.fillMaxWidth().height(34.dp).padding(horizontal = 4.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Column(
                        modifier = GlanceModifier.defaultWeight(),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        if (bottom.isNotEmpty()) {
                            Text(bottom, style = themeTextStyle(theme, 10.sp, 10), maxLines = 1)
                        }
                        Text(top, style = themeTextStyle(theme, 20.sp, 12), maxLines = 1)
                    }
                    Row(modifier = GlanceModifier.width(76.dp).fillMaxHeight()) {
                        CalcKey("C", KeyKind.DANGER, theme, 14.sp, key("C"))
                        CalcKey("\u232b", KeyKind.SOFT, theme, 14.sp, key("\u232b"))
                    }
                }
                KeyRow {
                    Digits(theme, 15.sp, "7", "8", "9")
                    CalcKey("\u00f7", KeyKind.OP, theme, 15.sp, key("\u00f7"))
                }
                KeyRow {
                    Digits(theme, 15.sp, "4", "5", "6")
                    CalcKey("\u00d7", KeyKind.OP, theme, 15.sp, key("\u00d7"))
                }
                KeyRow {
                    Digits(theme, 15.sp, "1", "2", "3")
                    CalcKey("\u2212", KeyKind.OP, theme, 15.sp, key("\u2212"))
                }
                KeyRow {
                    Digits(theme, 15.sp, "0", ",")
                    CalcKey("=", KeyKind.EQUALS, theme, 15.sp, key("="))
                    CalcKey("+", KeyKind.OP, theme, 15.sp, key("+"))
                }
            }

            // Full keypad with a taller display, a row for C, parentheses and backspace, % beside
            // the comma, and a full-width "=" row.
            3 -> Column(modifier = GlanceModifier.fillMaxSize()) {
                Column(
                    modifier = GlanceModifier.fillMaxWidth().height(58.dp).padding(horizontal = 6.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // A single space keeps this line drawn when bottom is empty, so the large
                    // result line does not shift up and down as the preview appears or disappears.
                    Text(
                        if (bottom.isEmpty()) " " else bottom,
                        style = themeTextStyle(theme, 12.sp, 10),
                        maxLines = 1,
                    )
                    Text(top, style = themeTextStyle(theme, 28.sp, 12), maxLines = 1)
                }
                KeyRow {
                    CalcKey("C", KeyKind.DANGER, theme, 16.sp, key("C"))
                    CalcKey("(", KeyKind.SOFT, theme, 16.sp, key("("))
                    CalcKey(")", KeyKind.SOFT, theme, 16.sp, key(")"))
                    CalcKey("\u232b", KeyKind.SOFT, theme, 16.sp, key("\u232b"))
                }
                KeyRow {
                    Digits(theme, 17.sp, "7", "8", "9")
                    CalcKey("\u00f7", KeyKind.OP, theme, 17.sp, key("\u00f7"))
                }
                KeyRow {
                    Digits(theme, 17.sp, "4", "5", "6")
                    CalcKey("\u00d7", KeyKind.OP, theme, 17.sp, key("\u00d7"))
                }
                KeyRow {
                    Digits(theme, 17.sp, "1", "2", "3")
                    CalcKey("\u2212", KeyKind.OP, theme, 17.sp, key("\u2212"))
                }
                KeyRow {
                    Digits(theme, 17.sp, "0", ",")
                    CalcKey("%", KeyKind.SOFT, theme, 17.sp, key("%"))
                    CalcKey("+", KeyKind.OP, theme, 17.sp, key("+"))
                }
                KeyRow {
                    CalcKey("=", KeyKind.EQUALS, theme, 20.sp, key("="))
                }
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }

    @Composable
    private fun RowScope.Digits(theme: WidgetTheme, fontSize: TextUnit, vararg keys: String) {
        for (k in keys) {
            CalcKey(k, KeyKind.DIGIT, theme, fontSize, key(k))
        }
    }

    private fun key(k: String): Action = actionRunCallback<CalcKeyCallback>(
        actionParametersOf(KEY to k),
    )

    companion object {
        const val KIND = "abaque_calc"
        const val PREVIEW = "preview"

        // Accent used by resolveStyle when the style spec sets none, taken from the preset at
        // index 2.
        private val defaultAccent: Int = accentPresets[2].argb
        internal val KEY: ActionParameters.Key<String> = ActionParameters.Key("abaque_key")
        @JvmField val EXPR: Preferences.Key<String> = stringPreferencesKey("calc_expr")
        @JvmField val PREV: Preferences.Key<String> = stringPreferencesKey("calc_prev")
        @JvmField val JUST: Preferences.Key<Boolean> = booleanPreferencesKey("calc_just")
        @JvmField val ERR: Preferences.Key<String> = stringPreferencesKey("calc_err")

        // Missing entries fall back to an empty expression, empty previous expression, false and
        // no error, so a new widget shows "0" with an empty secondary line.
        fun readState(prefs: Preferences): CalcState = CalcState(
            prefs[EXPR] ?: "",
            prefs[PREV] ?: "",
            prefs[JUST] ?: false,
            prefs[ERR] ?: "",
        )
    }
}

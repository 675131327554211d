/*
 * Renders a Glance home-screen widget that converts an amount between the two units of a chosen
 * conversion config. On each composition provideGlance reads the widget's Preferences state: the
 * input text, the config index, the swap flag and the variant those were saved under. It also
 * loads the widget's style from shared preferences, converts the input and builds a
 * ConversionDisplay. Content then picks a layout from the current size class. Its keys send the
 * key text or the variant as action parameters to ConvKeyCallback, ConvNextCallback and
 * ConvSwapCallback.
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
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.glance.GlanceId
import androidx.glance.GlanceModifier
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
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxHeight
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import androidx.glance.layout.padding
import androidx.glance.layout.width
import androidx.glance.state.PreferencesGlanceStateDefinition
import androidx.glance.text.Text
import androidx.glance.unit.ColorProvider

import fr.sydetia.abaque.MainActivity

import java.math.BigDecimal

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

import unnamed.accentPresets
import unnamed.ConversionDisplay
import unnamed.CalcKey
import unnamed.KeyKind
import unnamed.KeyRow
import unnamed.widgetSizes
import unnamed.CurrencyItem
import unnamed.CurrencyOptions
import unnamed.WidgetTheme
import unnamed.WidgetSurface
import unnamed.SizeClass
import unnamed.StyleSpec
import unnamed.conversionConfigs
import unnamed.createCurrencyItem
import unnamed.currentRefreshKey
import unnamed.currentSizeClass
import unnamed.ExpressionCalculator
import unnamed.loadCurrencyRates
import unnamed.localizedString
import unnamed.parseDecimal
import unnamed.parseStyleSpec
import unnamed.resolveStyle
import unnamed.themeTextStyle
import unnamed.UnitCatalog

/**
 * Conversion widget: shows the configured conversion, with a digit pad on the
 * larger layouts and buttons to swap the direction or move to the next pair.
 */
class AbaqueConvertWidget : GlanceAppWidget() {

    companion object {
        /**
         * Prefix of the shared-preferences style keys, read as "abaque_convert:<appWidgetId>" and
         * "abaque_convert:default".
         */
        const val KIND = "abaque_convert"

        /**
         * Accent passed to resolveStyle with the style spec; it is the first entry of
         * accentPresets.
         */
        @JvmField
        internal val defaultAccent = accentPresets[0].argb

        /**
         * Action parameter that carries the pressed key's text, such as "7", ",", "C" or the erase
         * key, to ConvKeyCallback.
         */
        @JvmField
        internal val KEY = ActionParameters.Key<String>("abaque_conv_key")

        /**
         * Action parameter that carries the style variant to the next and swap callbacks; a null
         * variant is sent as an empty string.
         */
        @JvmField
        internal val VARIANT = ActionParameters.Key<String>("abaque_conv_variant")

        /**
         * Stored amount text; provideGlance shows "1" while it is absent.
         */
        @JvmField
        val INPUT = stringPreferencesKey("conv_input")

        /**
         * Stored config position, kept in range by selectedIndex rather than when it is read.
         */
        @JvmField
        val IDX = intPreferencesKey("conv_idx")

        /**
         * Variant that IDX and SWAP were recorded under; selectedIndex and isSwapped compare it
         * with the current variant.
         */
        @JvmField
        val SEEN = stringPreferencesKey("conv_seen_variant")

        /**
         * Swap flag; only an explicit true reverses the direction.
         */
        @JvmField
        val SWAP = booleanPreferencesKey("conv_swap")

        // The stored position only applies to the variant it was recorded for.
        fun selectedIndex(prefs: Preferences, variant: String?): Int {
            // If there are no configs, 0 is returned without reading IDX.
            val count = conversionConfigs().size
            if (count == 0 || prefs[SEEN] != (variant ?: "")) return 0
            // floorMod wraps both negative and oversized values into range: with 3 configs, a
            // stored -1 gives 2 and a stored 5 also gives 2.
            return Math.floorMod(prefs[IDX] ?: 0, count)
        }

        /**
         * Like selectedIndex, a null variant matches a stored empty string, and a missing SWAP
         * counts as not swapped.
         */
        fun isSwapped(prefs: Preferences, variant: String?): Boolean =
            prefs[SEEN] == (variant ?: "") && prefs[SWAP] == true
    }

    /**
     * Glance composes the content once for each size in widgetSizes, and currentSizeClass tells
     * the composition which size it is drawing.
     */
    override val sizeMode = SizeMode.Responsive(widgetSizes)

    /**
     * State is a per-widget Preferences store, which currentState reads inside provideContent.
     */
    override val stateDefinition = PreferencesGlanceStateDefinition

    @Composable
    private fun Content(
        colors: WidgetTheme,
        display: ConversionDisplay,
        size: SizeClass,
        variant: String?,
    ) {
        // Layout is picked by enum position, so reordering SizeClass changes which layout each
        // size gets. 0 and 1 have no digit pad; every larger size gets it.
        when (size.ordinal) {
            // Smallest layout: only the input and the result, with no buttons.
            0 -> Column(
                GlanceModifier.fillMaxSize(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(display.input, style = themeTextStyle(colors, 11.sp, 10), maxLines = 1)
                Text("= ${display.result}", style = themeTextStyle(colors, 17.sp, 12), maxLines = 1)
            }
            // Adds the title and swap/next buttons beside the input, with a larger result below.
            1 -> Column(
                GlanceModifier.fillMaxSize(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Row(
                    GlanceModifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Column(GlanceModifier.defaultWeight()) {
                        Text(display.title, style = themeTextStyle(colors, 11.sp, 10), maxLines = 1)
                        Text(display.input, style = themeTextStyle(colors, 14.sp, 10), maxLines = 1)
                    }
                    Row(GlanceModifier.width(76.dp).height(34.dp)) {
                        CalcKey("\u21c4", KeyKind.OP, colors, 15.sp, swap(variant))
                        CalcKey("\u25b8", KeyKind.SOFT, colors, 15.sp, next(variant))
                    }
                }
                Text("= ${display.result}", style = themeTextStyle(colors, 24.sp, 12), maxLines = 1)
                // With no note, a fixed localized string takes the note line, so this layout
                // always has four text rows.
                Text(
                    display.note ?: localizedString(id = 2131624124),
                    style = themeTextStyle(colors, 10.sp, 10),
                    maxLines = 1,
                )
            }
            else -> {
                // All sizes past the first two share this split layout: texts and controls on the
                // left, a digit pad on the right; FULL only enlarges fonts and the control row.
                val full = size == SizeClass.FULL
                val padFontSize = (if (full) 17 else 15).sp
                Row(GlanceModifier.fillMaxSize()) {
                    Column(
                        GlanceModifier.defaultWeight().fillMaxHeight().padding(end = 6.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(display.title, style = themeTextStyle(colors, 11.sp, 10), maxLines = 1)
                        Text(
                            display.input,
                            style = themeTextStyle(colors, if (full) 18.sp else 15.sp, 12),
                            maxLines = 1,
                        )
                        Spacer(GlanceModifier.height(2.dp))
                        // Only this layout colours the result with the accent and allows it two
                        // lines.
                        Text(
                            "= ${display.result}",
                            style = themeTextStyle(colors, if (full) 22.sp else 18.sp, 12)
                                .copy(color = ColorProvider(colors.accent)),
                            maxLines = 2,
                        )
                        // The note line is left out entirely when there is no note.
                        if (display.note != null) {
                            Text(display.note, style = themeTextStyle(colors, 10.sp, 10), maxLines = 3)
                        }
                        // Weighted spacer pushes the swap/next/clear row to the bottom of the left
                        // column.
                        Spacer(GlanceModifier.defaultWeight())
                        Row(GlanceModifier.fillMaxWidth().height(if (full) 38.dp else 30.dp)) {
                            CalcKey("\u21c4", KeyKind.OP, colors, 15.sp, swap(variant))
                            CalcKey("\u25b8", KeyKind.SOFT, colors, 15.sp, next(variant))
                            CalcKey("C", KeyKind.DANGER, colors, 14.sp, key("C"))
                        }
                    }
                    // Four rows of equal share: 7-9, 4-6, 1-3, then 0, the decimal comma and an
                    // erase key.
                    Column(GlanceModifier.defaultWeight().fillMaxHeight()) {
                        KeyRow { Pad(colors, padFontSize, "7", "8", "9") }
                        KeyRow { Pad(colors, padFontSize, "4", "5", "6") }
                        KeyRow { Pad(colors, padFontSize, "1", "2", "3") }
                        KeyRow {
                            Pad(colors, padFontSize, "0", ",")
                            CalcKey("\u232b", KeyKind.SOFT, colors, padFontSize, key("\u232b"))
                        }
                    }
                }
            }
        }
    }

    @Composable
    private fun RowScope.Pad(colors: WidgetTheme, fontSize: TextUnit, vararg keys: String) {
        for (k in keys) {
            CalcKey(k, KeyKind.DIGIT, colors, fontSize, key(k))
        }
    }

    /**
     * Every pad and clear key goes through here, so ConvKeyCallback receives the label text
     * itself.
     */
    private fun key(s: String): Action =
        actionRunCallback<ConvKeyCallback>(actionParametersOf(KEY to s))

    /**
     * The variant travels with the action, so the callback can be given the variant the displayed
     * state belongs to.
     */
    private fun next(variant: String?): Action =
        actionRunCallback<ConvNextCallback>(actionParametersOf(VARIANT to (variant ?: "")))

    private fun swap(variant: String?): Action =
        actionRunCallback<ConvSwapCallback>(actionParametersOf(VARIANT to (variant ?: "")))

    override suspend fun provideGlance(context: Context, id: GlanceId) {
        // The platform widget id is resolved once and used to find this instance's style entry.
        val appWidgetId = GlanceAppWidgetManager(context).getAppWidgetId(id)
        provideContent {
            val prefs = currentState<Preferences>()
            val refreshKey = currentRefreshKey()
            // Style, colors and rates are rebuilt only when the refresh key (the widget's state)
            // changes, not on every recomposition; the rates also when the category changes.
            val style = remember(refreshKey) {
                val sharedPreferences = context.applicationContext
                    .getSharedPreferences("widgetkit_styles", Context.MODE_PRIVATE)
                // Lookup order is this widget's style, then the kind-wide default, then a default
                // StyleSpec.
                parseStyleSpec(sharedPreferences.getString("$KIND:$appWidgetId", null))
                    ?: parseStyleSpec(sharedPreferences.getString("$KIND:default", null))
                    ?: StyleSpec()
            }
            val colors = remember(refreshKey) { resolveStyle(style, context, defaultAccent) }
            val variant = style.variant
            // Position is reset to the first config whenever SEEN differs from the current
            // variant.
            val config = conversionConfigs()[selectedIndex(prefs, variant)]
            val swapped = isSwapped(prefs, variant)
            val input = prefs[INPUT] ?: "1"
            // Only the currency category loads rates; for the rest the remembered list stays
            // empty.
            val rates = remember(refreshKey, config.category) {
                if (config.category == "currency") {
                    // Any failure while loading, including one thrown inside runBlocking, yields
                    // an empty list, leaving EUR as the only currency.
                    runCatching {
                        // runBlocking runs the load on the IO dispatcher and blocks the
                        // composition until it returns; each rate becomes a code paired with
                        // perEuro as a Double.
                        runBlocking(Dispatchers.IO) { loadCurrencyRates(context) }
                            .map { it.code to it.perEuro.toDouble() }
                    }.getOrDefault(emptyList())
                } else {
                    emptyList()
                }
            }

            val display = run {
                var amountText = input
                val group = if (config.category == "currency") {
                    val units = ArrayList<CurrencyItem>()
                    // EUR is added first with a null rate, and every loaded code follows with its
                    // per-euro rate.
                    units.add(createCurrencyItem("EUR", localizedString(id = 2131624179), "EUR", null))
                    for ((code, rate) in rates) {
                        units.add(createCurrencyItem(code, code, code, rate))
                    }
                    CurrencyOptions("currency", localizedString(id = 2131624216), units, "EUR", "USD")
                } else {
                    // An unknown category ends the block early with an empty title, the raw input
                    // and a placeholder result.
                    UnitCatalog.findCategory(config.category)
                        ?: return@run ConversionDisplay("", amountText, "\u2014", null)
                }
                // Swapping exchanges the ends: with fromUnit km and toUnit mi, a swapped widget
                // converts mi to km.
                val from = group.findItem(if (swapped) config.toUnit else config.fromUnit)
                val to = group.findItem(if (!swapped) config.toUnit else config.fromUnit)
                if (from != null && to != null) {
                    // An emptied input, for example after erasing every digit, is converted as 0.
                    if (amountText.isEmpty()) {
                        amountText = "0"
                    }
                    // Text that parseDecimal rejects still appears with the source symbol, beside
                    // a placeholder result.
                    val amount = parseDecimal(amountText)
                        ?: return@run ConversionDisplay(
                            group.title,
                            "$amountText ${from.symbol}",
                            "\u2014",
                            null,
                        )
                    val converted: BigDecimal = try {
                        // Same item: the amount is returned as is; otherwise it goes to the base
                        // unit and then out to the target unit.
                        if (from !== to) to.fromBase(from.toBase(amount)) else amount
                    } catch (e: ArithmeticException) {
                        // An ArithmeticException during conversion gives the same placeholder as
                        // unparsable input.
                        return@run ConversionDisplay(
                            group.title,
                            "$amountText ${from.symbol}",
                            "\u2014",
                            null,
                        )
                    }
                    // The result is formatted by formatWithPrecision with a precision argument of
                    // 8, followed by the target symbol.
                    return@run ConversionDisplay(
                        group.title,
                        "$amountText ${from.symbol}",
                        "${ExpressionCalculator.formatWithPrecision(converted, 8)} ${to.symbol}",
                        null,
                    )
                }
                // Reached when either unit is missing from the group; a fixed localized note is
                // shown with a placeholder result.
                ConversionDisplay(group.title, amountText, "\u2014", localizedString(id = 2131624272))
            }

            val size = currentSizeClass()
            // Tapping the widget surface opens MainActivity; the third argument is 8.dp for SMALL
            // and 7.dp for every other size.
            WidgetSurface(
                colors,
                actionStartActivity(Intent(context, MainActivity::class.java)),
                if (size == SizeClass.SMALL) 8.dp else 7.dp,
            ) {
                Content(colors, display, size, variant)
            }
        }
    }
}

/*
 * Shared pieces of the Glance home-screen widgets. A widget's style, a JSON entry in preferences,
 * is parsed into a StyleSpec and resolved against the system night mode into a WidgetTheme. The
 * theme's colors then paint the surface, the key rows and the keys. The current widget size picks
 * one of four size classes. The converter widget's conversions, its amount parsing and the stored
 * currency rates also come from here.
 */
package unnamed

import android.content.Context
import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.LocalContext
import androidx.glance.LocalSize
import androidx.glance.currentState
import androidx.datastore.preferences.core.Preferences
import androidx.glance.action.Action
import androidx.glance.action.clickable
import androidx.glance.appwidget.cornerRadius
import androidx.glance.background
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.ColumnScope
import androidx.glance.layout.Row
import androidx.glance.layout.RowScope
import androidx.glance.layout.fillMaxHeight
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.padding
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import fr.sydetia.abaque.AbaqueApp
import fr.sydetia.abaque.data.RateEntity
import java.math.BigDecimal
import kotlinx.coroutines.flow.first
import org.json.JSONObject

/**
 * A widget's style entry in the "widgetkit_styles" preferences, a JSON object such as
 * {"features":["preview"],"variant":"compact","accent":"#00897B","theme":"dark"}. Null fields
 * keep the widget's defaults: all features on, no variant, its default accent, the system theme.
 */
data class StyleSpec(
    val features: List<String>? = null,
    val variant: String? = null,
    val accent: Int? = null,
    val dark: Boolean? = null,
)

/** Reads a style entry; a missing or unreadable one gives null. */
fun parseStyleSpec(entry: String?): StyleSpec? {
    /**
     * A null entry skips parsing, and a string that is not a JSON object is caught and also gives
     * null, e.g. the bare text dark.
     */
    val json = entry?.let { runCatching { JSONObject(it) }.getOrNull() } ?: return null
    /**
     * optString returns an empty string for a missing key, which ifEmpty turns into null so the
     * default holds; [] gives an empty feature list rather than null, and any theme other than
     * dark, e.g. light, forces the light palette.
     */
    return StyleSpec(
        features = json.optJSONArray("features")?.let { a -> List(a.length()) { a.getString(it) } },
        variant = json.optString("variant").ifEmpty { null },
        accent = json.optString("accent").ifEmpty { null }?.let { android.graphics.Color.parseColor(it) },
        dark = json.optString("theme").ifEmpty { null }?.let { it == "dark" },
    )
}

class AccentPreset(val argb: Int)

/**
 * The ARGB values have full alpha; toInt keeps the bit pattern, so each becomes a negative Int.
 */
val accentPresets = listOf(
    AccentPreset(0xFF00897B.toInt()), // teal
    AccentPreset(0xFF3F51B5.toInt()), // indigo
    AccentPreset(0xFFF57C00.toInt()), // orange
    AccentPreset(0xFFD81B60.toInt()), // pink
)

/** The colors a widget draws with, resolved from its style. */
class WidgetTheme(
    val spec: StyleSpec,
    val background: Color,
    val text: Color,
    val subText: Color,
    val key: Color,
    val accent: Color,
)

fun resolveStyle(spec: StyleSpec, context: Context, defaultAccent: Int): WidgetTheme {
    /**
     * Keeps only the night bits of uiMode, so the comparison below ignores the mode-type bits.
     */
    val night = context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
    val accent = Color(spec.accent ?: defaultAccent)
    /**
     * An explicit theme in the style wins; with dark null and night mode on, the dark palette is
     * used.
     */
    return if (spec.dark ?: (night == Configuration.UI_MODE_NIGHT_YES)) {
        WidgetTheme(spec, Color(0xFF1E1F22), Color.White, Color(0xFFB0B3B8), Color(0xFF2C2E33), accent)
    } else {
        WidgetTheme(spec, Color(0xFFF7F7F9), Color(0xFF1B1B1F), Color(0xFF5F6368), Color(0xFFE4E5EA), accent)
    }
}

/** A text style in the theme's colors: emphasis 12 and above is the main text, below it the muted one. */
fun themeTextStyle(theme: WidgetTheme, fontSize: TextUnit, emphasis: Int): TextStyle =
    TextStyle(color = ColorProvider(if (emphasis >= 12) theme.text else theme.subText), fontSize = fontSize)

/**
 * Reads through Glance's LocalContext, so the text follows that context's resources and locale.
 */
@Composable
fun localizedString(id: Int): String = LocalContext.current.getString(id)

/** The size classes, smallest first; each has its own layout. */
enum class SizeClass { SMALL, MEDIUM, LARGE, FULL }

/** One responsive size per SizeClass, in the same order. */
val widgetSizes: Set<DpSize> = setOf(
    DpSize(110.dp, 40.dp),
    DpSize(180.dp, 110.dp),
    DpSize(180.dp, 180.dp),
    DpSize(250.dp, 250.dp),
)

/**
 * setOf keeps insertion order, so the index of the current size is the matching SizeClass ordinal;
 * a size not in the set gives −1, which is coerced to 0, SMALL.
 */
@Composable
fun currentSizeClass(): SizeClass = SizeClass.entries[widgetSizes.indexOf(LocalSize.current).coerceAtLeast(0)]

/** The widget's rounded background, which opens [onClick] when tapped outside the keys. */
@Composable
fun WidgetSurface(theme: WidgetTheme, onClick: Action, padding: Dp, content: @Composable () -> Unit) {
    // fillMaxSize makes the rounded surface cover the whole widget cell.
    Box(
        GlanceModifier.fillMaxSize().cornerRadius(16.dp).background(theme.background).padding(padding).clickable(onClick),
        content = content,
    )
}

/**
 * Selects a key's fill and label colors in CalcKey.
 */
enum class KeyKind { DIGIT, OP, EQUALS, SOFT, DANGER }

/** A row of keys sharing the column's height with the other rows. */
@Composable
fun ColumnScope.KeyRow(content: @Composable RowScope.() -> Unit) {
    // defaultWeight in a column gives every row the same share of the height, e.g. four rows in
    // 160 dp get 40 dp each.
    Row(GlanceModifier.fillMaxWidth().defaultWeight(), content = content)
}

/** One key, sharing the row's width with the other keys. */
@Composable
fun RowScope.CalcKey(label: String, kind: KeyKind, theme: WidgetTheme, fontSize: TextUnit, onClick: Action) {
    // Digits use the solid key color and SOFT the same at half alpha, OP a 20% tint of the accent
    // and EQUALS the full accent; DANGER has a fixed translucent fill in both themes.
    val fill = when (kind) {
        KeyKind.DIGIT -> theme.key
        KeyKind.OP -> theme.accent.copy(alpha = 0.2f)
        KeyKind.EQUALS -> theme.accent
        KeyKind.SOFT -> theme.key.copy(alpha = 0.5f)
        KeyKind.DANGER -> Color(0x33E53935)
    }
    // Labels are white on the solid accent of EQUALS, accent-colored on OP's pale tint, and in the
    // theme's text color otherwise.
    val color = when (kind) {
        KeyKind.EQUALS -> Color.White
        KeyKind.OP -> theme.accent
        else -> theme.text
    }
    Box(
        GlanceModifier.defaultWeight().fillMaxHeight().padding(2.dp).cornerRadius(10.dp).background(fill)
            .clickable(onClick),
        contentAlignment = Alignment.Center,
    ) {
        // maxLines = 1 keeps a long label on one line inside the fixed key box.
        Text(label, style = TextStyle(ColorProvider(color), fontSize, FontWeight.Medium), maxLines = 1)
    }
}

/** One conversion that the converter widget offers: a category of the unit catalog and its two units. */
data class ConversionConfig(val category: String, val fromUnit: String, val toUnit: String)

/** The converter widget's conversions, in the order ▸ walks them. */
fun conversionConfigs(): List<ConversionConfig> = listOf(
    ConversionConfig("length", "m", "ft"),
    ConversionConfig("temperature", "c", "f"),
    ConversionConfig("currency", "EUR", "USD"),
)

/** What the converter widget shows: the category title, the amount with its unit, the result and a note. */
data class ConversionDisplay(val title: String, val input: String, val result: String, val note: String?)

/** An amount as typed on the widget (decimal comma); null when it is not a number. */
fun parseDecimal(text: String): BigDecimal? = text.replace(',', '.').toBigDecimalOrNull()

/**
 * The key that the converter widget's style and rates are remembered under: its state, so that they
 * are read again after each key (a conversion chosen with ▸ needs its rates) but not on a redraw.
 */
@Composable
fun currentRefreshKey(): Any = currentState<Preferences>()

/** The currency rates that the app has stored (the rates table), one per code. */
suspend fun loadCurrencyRates(context: Context): List<RateEntity> =
    (context.applicationContext as AbaqueApp).preferences().rateDao().observeRates().first()

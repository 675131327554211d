package unnamed;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * Lookup tables that map lowercase keys to English display text for unit categories and for single
 * units.
 */
public abstract class UnitConversions {
    /**
     * Category key to display label. "angle" maps to the plural "Angles". The two cooking
     * categories put an em dash between "Cooking" and the subject.
     */
    public static final Map categoryEntries = MapsKt.mapOf(new Pair("length", "Length"), new Pair("area", "Area"), new Pair("volume", "Volume"),
            new Pair("mass", "Mass"), new Pair("temperature", "Temperature"), new Pair("speed", "Speed"),
            new Pair("pressure", "Pressure"), new Pair("energy", "Energy"), new Pair("data", "Data"),
            new Pair("time", "Time"), new Pair("angle", "Angles"), new Pair("fuel", "Fuel"),
            new Pair("cooking_volume", "Cooking \u2014 volumes"), new Pair("cooking_weight", "Cooking \u2014 weights"));

    /**
     * Unit key to English unit name. Keys are grouped by category in the order of categoryEntries,
     * ending with the cooking units.
     */
    public static final Map unitSymbols;

    static {
        // Keys are all lowercase, so they can't carry SI case differences. "mb" means megabyte and
        // "ms" means meter per second, which is why millisecond uses the key "ms_". Some names
        // appear twice under different keys: "floz" and "floz_us" are both US fluid ounce, and
        // "cupus" and "cup_us" are both US cup. The cooking entries use their own suffixed keys.
        // The cooking labels state their size in ml, for example "tablespoon (15 ml)". New keys
        // must not reuse an existing key.
        Pair[] pairs = new Pair[]{
                new Pair("um", "micrometer"),
                new Pair("mm", "millimeter"),
                new Pair("cm", "centimeter"),
                new Pair("dm", "decimeter"),
                new Pair("m", "meter"),
                new Pair("km", "kilometer"),
                new Pair("in", "inch"),
                new Pair("ft", "foot"),
                new Pair("yd", "yard"),
                new Pair("mi", "mile"),
                new Pair("nmi", "nautical mile"),
                new Pair("mm2", "square millimeter"),
                new Pair("cm2", "square centimeter"),
                new Pair("dm2", "square decimeter"),
                new Pair("m2", "square meter"),
                new Pair("are", "are"),
                new Pair("ha", "hectare"),
                new Pair("km2", "square kilometer"),
                new Pair("in2", "square inch"),
                new Pair("ft2", "square foot"),
                new Pair("yd2", "square yard"),
                new Pair("acre", "acre"),
                new Pair("mi2", "square mile"),
                new Pair("ml", "milliliter"),
                new Pair("cl", "centiliter"),
                new Pair("dl", "deciliter"),
                new Pair("l", "liter"),
                new Pair("hl", "hectoliter"),
                new Pair("m3", "cubic meter"),
                new Pair("in3", "cubic inch"),
                new Pair("ft3", "cubic foot"),
                new Pair("galus", "US gallon"),
                new Pair("qtus", "US quart"),
                new Pair("ptus", "US pint"),
                new Pair("cupus", "US cup"),
                new Pair("floz", "US fluid ounce"),
                new Pair("galuk", "UK gallon"),
                new Pair("qtuk", "UK quart"),
                new Pair("ptuk", "UK pint"),
                new Pair("flozuk", "UK fluid ounce"),
                new Pair("ug", "microgram"),
                new Pair("mg", "milligram"),
                new Pair("g", "gram"),
                new Pair("kg", "kilogram"),
                new Pair("t", "metric ton"),
                new Pair("oz", "ounce"),
                new Pair("lb", "pound (lb)"),
                new Pair("st", "stone"),
                new Pair("carat", "carat"),
                new Pair("grain", "grain"),
                new Pair("tonus", "US short ton"),
                new Pair("tonuk", "UK long ton"),
                new Pair("c", "degree Celsius"),
                new Pair("f", "degree Fahrenheit"),
                new Pair("k", "kelvin"),
                new Pair("r", "degree Rankine"),
                new Pair("ms", "meter per second"),
                new Pair("kmh", "kilometer per hour"),
                new Pair("mph", "mile per hour"),
                new Pair("kn", "knot"),
                new Pair("fts", "foot per second"),
                new Pair("pa", "pascal"),
                new Pair("hpa", "hectopascal"),
                new Pair("kpa", "kilopascal"),
                new Pair("mpa", "megapascal"),
                new Pair("bar", "bar"),
                new Pair("atm", "atmosphere"),
                new Pair("mmhg", "millimeter of mercury"),
                new Pair("torr", "torr"),
                new Pair("psi", "pound per square inch"),
                new Pair("inhg", "inch of mercury"),
                new Pair("j", "joule"),
                new Pair("kj", "kilojoule"),
                new Pair("mj", "megajoule"),
                new Pair("cal", "calorie"),
                new Pair("kcal", "kilocalorie"),
                new Pair("wh", "watt-hour"),
                new Pair("kwh", "kilowatt-hour"),
                new Pair("btu", "BTU"),
                new Pair("ev", "electronvolt"),
                new Pair("ftlbf", "foot-pound"),
                new Pair("bit", "bit"),
                new Pair("b", "byte"),
                new Pair("kb", "kilobyte"),
                new Pair("mb", "megabyte"),
                new Pair("gb", "gigabyte"),
                new Pair("tb", "terabyte"),
                new Pair("kib", "kibibyte"),
                new Pair("mib", "mebibyte"),
                new Pair("gib", "gibibyte"),
                new Pair("tib", "tebibyte"),
                new Pair("ms_", "millisecond"),
                new Pair("s", "second"),
                new Pair("min", "minute"),
                new Pair("h", "hour"),
                new Pair("d", "day"),
                new Pair("wk", "week"),
                new Pair("mo", "month"),
                new Pair("yr", "year"),
                new Pair("deg", "degree"),
                new Pair("rad", "radian"),
                new Pair("grad", "gradian"),
                new Pair("turn", "turn"),
                new Pair("arcmin", "arcminute"),
                new Pair("arcsec", "arcsecond"),
                new Pair("l100", "liters per 100 km"),
                new Pair("kml", "kilometers per liter"),
                new Pair("mpgus", "miles per US gallon"),
                new Pair("mpguk", "miles per UK gallon"),
                new Pair("c_cafe", "teaspoon (5 ml)"),
                new Pair("c_soupe", "tablespoon (15 ml)"),
                new Pair("tasse", "cup (250 ml)"),
                new Pair("verre", "glass (200 ml)"),
                new Pair("tsp_us", "US teaspoon"),
                new Pair("tbsp_us", "US tablespoon"),
                new Pair("cup_us", "US cup"),
                new Pair("floz_us", "US fluid ounce"),
                new Pair("floz_uk", "UK fluid ounce"),
                new Pair("pt_us", "US pint")
        };
        // Built once during class initialization from the pairs above.
        unitSymbols = MapsKt.mapOf(pairs);
    }
}

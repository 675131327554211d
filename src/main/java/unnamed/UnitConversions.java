/*
 * Holds two lookup tables of display text: one maps category keys to category labels, the other
 * maps short unit keys to English unit names. Both are built once during class initialization by
 * MapUtils.mapOf from KeyValuePair entries. Nothing in this class says which units belong to which
 * category. Both maps are raw Map, so readers get Object values and must cast them.
 */
package unnamed;

import java.util.Map;

/**
 * The class is abstract and has only static members, so it is used through its fields and never
 * instantiated.
 */
public abstract class UnitConversions {
    /**
     * Fourteen entries, keyed by lowercase snake_case identifiers. The label forms vary: angle
     * maps to the plural Angles while the other labels are singular, and the two cooking labels
     * join their parts with an em dash.
     */
    public static final Map categoryEntries = MapUtils.mapOf(new KeyValuePair("length", "Length"), new KeyValuePair("area", "Area"), new KeyValuePair("volume", "Volume"),
            new KeyValuePair("mass", "Mass"), new KeyValuePair("temperature", "Temperature"), new KeyValuePair("speed", "Speed"),
            new KeyValuePair("pressure", "Pressure"), new KeyValuePair("energy", "Energy"), new KeyValuePair("data", "Data"),
            new KeyValuePair("time", "Time"), new KeyValuePair("angle", "Angles"), new KeyValuePair("fuel", "Fuel"),
            new KeyValuePair("cooking_volume", "Cooking \u2014 volumes"), new KeyValuePair("cooking_weight", "Cooking \u2014 weights"));

    /**
     * Despite its name, the values are spelled-out unit names, not symbols, and the keys are the
     * short codes. The map is filled in the static block below, after categoryEntries has already
     * been set by its own initializer.
     */
    public static final Map unitSymbols;

    static {
        // Keys are lowercase and follow suffix patterns: a trailing 2 or 3 marks a square or cubic
        // unit, us and uk mark US and UK variants, and the later block uses _us and _uk instead.
        // Several names repeat under different keys, such as US cup for cupus and cup_us, US fluid
        // ounce for floz and floz_us, UK fluid ounce for flozuk and floz_uk, and US pint for ptus
        // and pt_us, so looking up a key from a name does not give a unique answer. Some names
        // carry a qualifier in parentheses, such as pound (lb) or teaspoon (5 ml), and it is part
        // of the stored text. Entries run in groups that follow the category order above, from
        // length through the cooking volumes.
        KeyValuePair[] pairs = new KeyValuePair[]{
                new KeyValuePair("um", "micrometer"),
                new KeyValuePair("mm", "millimeter"),
                new KeyValuePair("cm", "centimeter"),
                new KeyValuePair("dm", "decimeter"),
                new KeyValuePair("m", "meter"),
                new KeyValuePair("km", "kilometer"),
                new KeyValuePair("in", "inch"),
                new KeyValuePair("ft", "foot"),
                new KeyValuePair("yd", "yard"),
                new KeyValuePair("mi", "mile"),
                new KeyValuePair("nmi", "nautical mile"),
                new KeyValuePair("mm2", "square millimeter"),
                new KeyValuePair("cm2", "square centimeter"),
                new KeyValuePair("dm2", "square decimeter"),
                new KeyValuePair("m2", "square meter"),
                new KeyValuePair("are", "are"),
                new KeyValuePair("ha", "hectare"),
                new KeyValuePair("km2", "square kilometer"),
                new KeyValuePair("in2", "square inch"),
                new KeyValuePair("ft2", "square foot"),
                new KeyValuePair("yd2", "square yard"),
                new KeyValuePair("acre", "acre"),
                new KeyValuePair("mi2", "square mile"),
                new KeyValuePair("ml", "milliliter"),
                new KeyValuePair("cl", "centiliter"),
                new KeyValuePair("dl", "deciliter"),
                new KeyValuePair("l", "liter"),
                new KeyValuePair("hl", "hectoliter"),
                new KeyValuePair("m3", "cubic meter"),
                new KeyValuePair("in3", "cubic inch"),
                new KeyValuePair("ft3", "cubic foot"),
                new KeyValuePair("galus", "US gallon"),
                new KeyValuePair("qtus", "US quart"),
                new KeyValuePair("ptus", "US pint"),
                new KeyValuePair("cupus", "US cup"),
                new KeyValuePair("floz", "US fluid ounce"),
                new KeyValuePair("galuk", "UK gallon"),
                new KeyValuePair("qtuk", "UK quart"),
                new KeyValuePair("ptuk", "UK pint"),
                new KeyValuePair("flozuk", "UK fluid ounce"),
                new KeyValuePair("ug", "microgram"),
                new KeyValuePair("mg", "milligram"),
                new KeyValuePair("g", "gram"),
                new KeyValuePair("kg", "kilogram"),
                new KeyValuePair("t", "metric ton"),
                new KeyValuePair("oz", "ounce"),
                new KeyValuePair("lb", "pound (lb)"),
                new KeyValuePair("st", "stone"),
                new KeyValuePair("carat", "carat"),
                new KeyValuePair("grain", "grain"),
                new KeyValuePair("tonus", "US short ton"),
                new KeyValuePair("tonuk", "UK long ton"),
                new KeyValuePair("c", "degree Celsius"),
                new KeyValuePair("f", "degree Fahrenheit"),
                new KeyValuePair("k", "kelvin"),
                new KeyValuePair("r", "degree Rankine"),
                new KeyValuePair("ms", "meter per second"),
                new KeyValuePair("kmh", "kilometer per hour"),
                new KeyValuePair("mph", "mile per hour"),
                new KeyValuePair("kn", "knot"),
                new KeyValuePair("fts", "foot per second"),
                new KeyValuePair("pa", "pascal"),
                new KeyValuePair("hpa", "hectopascal"),
                new KeyValuePair("kpa", "kilopascal"),
                new KeyValuePair("mpa", "megapascal"),
                new KeyValuePair("bar", "bar"),
                new KeyValuePair("atm", "atmosphere"),
                new KeyValuePair("mmhg", "millimeter of mercury"),
                new KeyValuePair("torr", "torr"),
                new KeyValuePair("psi", "pound per square inch"),
                new KeyValuePair("inhg", "inch of mercury"),
                new KeyValuePair("j", "joule"),
                new KeyValuePair("kj", "kilojoule"),
                new KeyValuePair("mj", "megajoule"),
                new KeyValuePair("cal", "calorie"),
                new KeyValuePair("kcal", "kilocalorie"),
                new KeyValuePair("wh", "watt-hour"),
                new KeyValuePair("kwh", "kilowatt-hour"),
                new KeyValuePair("btu", "BTU"),
                new KeyValuePair("ev", "electronvolt"),
                new KeyValuePair("ftlbf", "foot-pound"),
                new KeyValuePair("bit", "bit"),
                new KeyValuePair("b", "byte"),
                new KeyValuePair("kb", "kilobyte"),
                new KeyValuePair("mb", "megabyte"),
                new KeyValuePair("gb", "gigabyte"),
                new KeyValuePair("tb", "terabyte"),
                new KeyValuePair("kib", "kibibyte"),
                new KeyValuePair("mib", "mebibyte"),
                new KeyValuePair("gib", "gibibyte"),
                new KeyValuePair("tib", "tebibyte"),
                new KeyValuePair("ms_", "millisecond"),
                new KeyValuePair("s", "second"),
                new KeyValuePair("min", "minute"),
                new KeyValuePair("h", "hour"),
                new KeyValuePair("d", "day"),
                new KeyValuePair("wk", "week"),
                new KeyValuePair("mo", "month"),
                new KeyValuePair("yr", "year"),
                new KeyValuePair("deg", "degree"),
                new KeyValuePair("rad", "radian"),
                new KeyValuePair("grad", "gradian"),
                new KeyValuePair("turn", "turn"),
                new KeyValuePair("arcmin", "arcminute"),
                new KeyValuePair("arcsec", "arcsecond"),
                new KeyValuePair("l100", "liters per 100 km"),
                new KeyValuePair("kml", "kilometers per liter"),
                new KeyValuePair("mpgus", "miles per US gallon"),
                new KeyValuePair("mpguk", "miles per UK gallon"),
                new KeyValuePair("c_cafe", "teaspoon (5 ml)"),
                new KeyValuePair("c_soupe", "tablespoon (15 ml)"),
                new KeyValuePair("tasse", "cup (250 ml)"),
                new KeyValuePair("verre", "glass (200 ml)"),
                new KeyValuePair("tsp_us", "US teaspoon"),
                new KeyValuePair("tbsp_us", "US tablespoon"),
                new KeyValuePair("cup_us", "US cup"),
                new KeyValuePair("floz_us", "US fluid ounce"),
                new KeyValuePair("floz_uk", "UK fluid ounce"),
                new KeyValuePair("pt_us", "US pint")
        };
        // All pairs go into one mapOf call. The keys ms, for meter per second, and ms_, for
        // millisecond, stay distinct only through the trailing underscore, as do c, for degree
        // Celsius, and c_cafe. Whether a repeated key would keep the first or the last value
        // depends on mapOf, so new keys must not clash with existing ones.
        unitSymbols = MapUtils.mapOf(pairs);
    }
}

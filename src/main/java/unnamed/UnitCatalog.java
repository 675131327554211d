/*
 * Static catalog of unit conversion categories, built once at class load. Each unit is defined by
 * a decimal ratio to the unit of factor 1 in its category. That ratio becomes a pair of
 * ScaleFunction objects: one with the ratio as given and one with it swapped. Temperature and fuel
 * units come from separate factories for offset and inverse units, and findCategory looks up one
 * of the fourteen categories by key.
 */
package unnamed;

import java.math.BigDecimal;
import java.math.MathContext;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public abstract class UnitCatalog {
    /**
     * Kept in its own field as well as being the first entry of categories.
     */
    public static final CurrencyOptions lengthCategory;
    /**
     * Holds CurrencyOptions entries in a read-only list built from a fixed array.
     */
    public static final List categories;

    static {
        // Length takes the metre as the unit of factor 1, so km is 1000/1 and the inch is
        // 0.0254/1. The strings after the divisor are aliases, including the quote and prime marks
        // used for inches and feet.
        List lengthUnits = CollectionsKt.listOf(new CurrencyItem[]{makeUnit("um", "micromètre", "µm", "0.000001", "1", "micron", "um"), makeUnit("mm", "millimètre", "mm", "0.001", "1", "millimetre"), makeUnit("cm", "centimètre", "cm", "0.01", "1", "centimetre"), makeUnit("dm", "décimètre", "dm", "0.1", "1", "decimetre"), makeUnit("m", "mètre", "m", "1", "1", "metre", "metres", "mètres"), makeUnit("km", "kilomètre", "km", "1000", "1", "kilometre", "kilomètres"), makeUnit("in", "pouce", "in", "0.0254", "1", "pouces", "inch", "inches", "\"", "″"), makeUnit("ft", "pied", "ft", "0.3048", "1", "pieds", "foot", "feet", "'", "′"), makeUnit("yd", "yard", "yd", "0.9144", "1", "yards"), makeUnit("mi", "mile", "mi", "1609.344", "1", "miles"), makeUnit("nmi", "mille marin", "nmi", "1852", "1", "nm", "milles marins")});
        // Each category gets a key, a display label, its unit list and two unit ids taken from
        // that list, here m and ft.
        lengthCategory = new CurrencyOptions("length", "Longueur", lengthUnits, "m", "ft");
        // Area mixes makeUnit with an explicit divisor of 1 and makeSimpleUnit. Both build the
        // same kind of unit, with the square metre as factor 1.
        List areaUnits = CollectionsKt.listOf(new CurrencyItem[]{makeUnit("mm2", "millimètre carré", "mm²", "0.000001", "1", "mm2"), makeUnit("cm2", "centimètre carré", "cm²", "0.0001", "1", "cm2"), makeUnit("dm2", "décimètre carré", "dm²", "0.01", "1", "dm2"), makeUnit("m2", "mètre carré", "m²", "1", "1", "m2"), makeUnit("are", "are", "a", "100", "1", "ares"), makeUnit("ha", "hectare", "ha", "10000", "1", "hectares"), makeUnit("km2", "kilomètre carré", "km²", "1000000", "1", "km2"), makeSimpleUnit("in2", "pouce carré", "in²", "0.00064516", new String[]{"in2", "sq in"}), makeSimpleUnit("ft2", "pied carré", "ft²", "0.09290304", new String[]{"ft2", "sq ft"}), makeSimpleUnit("yd2", "yard carré", "yd²", "0.83612736", new String[]{"yd2", "sq yd"}), makeSimpleUnit("acre", "acre", "ac", "4046.8564224", new String[]{"acres"}), makeSimpleUnit("mi2", "mile carré", "mi²", "2589988.110336", new String[]{"mi2", "sq mi"})});
        CurrencyOptions area = new CurrencyOptions("area", "Surface", areaUnits, "m2", "ft2");
        // Volume takes the litre as factor 1, so ml is 0.001 and m3 is 1000. qtuk and flozuk are
        // given an empty alias array and so carry no aliases.
        List volumeUnits = CollectionsKt.listOf(new CurrencyItem[]{makeSimpleUnit("ml", "millilitre", "ml", "0.001", new String[]{"mL", "cm3", "cm³"}), makeSimpleUnit("cl", "centilitre", "cl", "0.01", new String[]{"cL"}), makeSimpleUnit("dl", "décilitre", "dl", "0.1", new String[]{"dL", "decilitre"}), makeSimpleUnit("l", "litre", "L", "1", new String[]{"litres", "l"}), makeSimpleUnit("hl", "hectolitre", "hl", "100", new String[]{"hL"}), makeSimpleUnit("m3", "mètre cube", "m³", "1000", new String[]{"m3"}), makeSimpleUnit("in3", "pouce cube", "in³", "0.016387064", new String[]{"in3", "cu in"}), makeSimpleUnit("ft3", "pied cube", "ft³", "28.316846592", new String[]{"ft3", "cu ft"}), makeSimpleUnit("galus", "gallon US", "gal US", "3.785411784", new String[]{"gal", "gallon", "gallons"}), makeSimpleUnit("qtus", "quart US", "qt US", "0.946352946", new String[]{"qt"}), makeSimpleUnit("ptus", "pinte US", "pt US", "0.473176473", new String[]{"pt", "pinte"}), makeSimpleUnit("cupus", "tasse US", "cup US", "0.2365882365", new String[]{"cup"}), makeSimpleUnit("floz", "once liquide US", "fl oz US", "0.0295735295625", new String[]{"fl oz", "floz"}), makeSimpleUnit("galuk", "gallon UK", "gal UK", "4.54609", new String[]{"gallon impérial", "imp gal"}), makeSimpleUnit("qtuk", "quart UK", "qt UK", "1.1365225", new String[0]), makeSimpleUnit("ptuk", "pinte UK", "pt UK", "0.56826125", new String[]{"pinte impériale"}), makeSimpleUnit("flozuk", "once liquide UK", "fl oz UK", "0.0284130625", new String[0])});
        CurrencyOptions volume = new CurrencyOptions("volume", "Volume", volumeUnits, "l", "galus");
        // Mass takes the kilogram as factor 1, so the gram is 0.001 and the microgram 0.000000001.
        List massUnits = CollectionsKt.listOf(new CurrencyItem[]{makeSimpleUnit("ug", "microgramme", "µg", "0.000000001", new String[]{"mcg", "ug"}), makeSimpleUnit("mg", "milligramme", "mg", "0.000001", new String[0]), makeSimpleUnit("g", "gramme", "g", "0.001", new String[]{"grammes"}), makeSimpleUnit("kg", "kilogramme", "kg", "1", new String[]{"kilo", "kilos"}), makeSimpleUnit("t", "tonne", "t", "1000", new String[]{"tonnes"}), makeSimpleUnit("oz", "once", "oz", "0.028349523125", new String[]{"onces", "ounce"}), makeSimpleUnit("lb", "livre (lb)", "lb", "0.45359237", new String[]{"lbs", "pound", "pounds", "livre"}), makeSimpleUnit("st", "stone", "st", "6.35029318", new String[0]), makeSimpleUnit("carat", "carat", "ct", "0.0002", new String[0]), makeSimpleUnit("grain", "grain", "gr", "0.00006479891", new String[0]), makeSimpleUnit("tonus", "tonne courte US", "short ton", "907.18474", new String[0]), makeSimpleUnit("tonuk", "tonne longue UK", "long ton", "1016.0469088", new String[0])});
        CurrencyOptions mass = new CurrencyOptions("mass", "Masse", massUnits, "kg", "lb");
        // Temperature units need an offset as well as a ratio, so they come from makeOffsetUnit
        // with factor, divisor and offset strings. Celsius has ratio 1/1 with offset 273.15,
        // Fahrenheit 5/9 with offset 459.67, and kelvin and Rankine have offset 0.
        List temperatureUnits = CollectionsKt.listOf(new CurrencyItem[]{UnitFactories.makeOffsetUnit("c", "degré Celsius", "°C", "1", "1", "273.15", CollectionsKt.listOf(new String[]{"celsius", "degc", "c"})), UnitFactories.makeOffsetUnit("f", "degré Fahrenheit", "°F", "5", "9", "459.67", CollectionsKt.listOf(new String[]{"fahrenheit", "degf", "f"})), UnitFactories.makeOffsetUnit("k", "kelvin", "K", "1", "1", "0", CollectionsKt.listOf(new String[]{"kelvins", "k"})), UnitFactories.makeOffsetUnit("r", "degré Rankine", "°R", "5", "9", "0", CollectionsKt.listOf(new String[]{"rankine", "degr"}))});
        CurrencyOptions temperature = new CurrencyOptions("temperature", "Température", temperatureUnits, "c", "f");
        // Speed takes m/s as factor 1. kmh uses the divisor 3.6 instead of a rounded decimal for
        // 1/3.6, and kn is 1852 metres over 3600 seconds.
        List speedUnits = CollectionsKt.listOf(new CurrencyItem[]{makeSimpleUnit("ms", "mètre par seconde", "m/s", "1", new String[]{"mps"}), makeUnit("kmh", "kilomètre par heure", "km/h", "1", "3.6", "kph", "kmh", "kilomètre/heure"), makeSimpleUnit("mph", "mile par heure", "mph", "0.44704", new String[]{"miles/h"}), makeUnit("kn", "nœud", "kn", "1852", "3600", "noeud", "nœuds", "knot", "knots", "kt"), makeSimpleUnit("fts", "pied par seconde", "ft/s", "0.3048", new String[]{"fps"})});
        CurrencyOptions speed = new CurrencyOptions("speed", "Vitesse", speedUnits, "kmh", "mph");
        // Torr is given as 101325/760, the atmosphere's factor split into 760 parts, so the ratio
        // stays exact instead of being rounded to a decimal.
        List pressureUnits = CollectionsKt.listOf(new CurrencyItem[]{makeSimpleUnit("pa", "pascal", "Pa", "1", new String[0]), makeSimpleUnit("hpa", "hectopascal", "hPa", "100", new String[]{"millibar", "mbar"}), makeSimpleUnit("kpa", "kilopascal", "kPa", "1000", new String[0]), makeSimpleUnit("mpa", "mégapascal", "MPa", "1000000", new String[0]), makeSimpleUnit("bar", "bar", "bar", "100000", new String[0]), makeSimpleUnit("atm", "atmosphère", "atm", "101325", new String[]{"atmosphere"}), makeSimpleUnit("mmhg", "millimètre de mercure", "mmHg", "133.322387415", new String[0]), makeUnit("torr", "torr", "Torr", "101325", "760"), makeSimpleUnit("psi", "livre par pouce carré", "psi", "6894.757293168", new String[0]), makeSimpleUnit("inhg", "pouce de mercure", "inHg", "3386.389", new String[0])});
        CurrencyOptions pressure = new CurrencyOptions("pressure", "Pression", pressureUnits, "hpa", "mmhg");
        // Energy takes the joule as factor 1. The electronvolt factor is written out in full so
        // that BigDecimal parses it exactly.
        List energyUnits = CollectionsKt.listOf(new CurrencyItem[]{makeSimpleUnit("j", "joule", "J", "1", new String[0]), makeSimpleUnit("kj", "kilojoule", "kJ", "1000", new String[0]), makeSimpleUnit("mj", "mégajoule", "MJ", "1000000", new String[0]), makeSimpleUnit("cal", "calorie", "cal", "4.184", new String[0]), makeSimpleUnit("kcal", "kilocalorie", "kcal", "4184", new String[]{"calories", "cal alimentaires"}), makeSimpleUnit("wh", "wattheure", "Wh", "3600", new String[0]), makeSimpleUnit("kwh", "kilowattheure", "kWh", "3600000", new String[0]), makeSimpleUnit("btu", "BTU", "BTU", "1055.05585262", new String[0]), makeSimpleUnit("ev", "électronvolt", "eV", "0.0000000000000000001602176634", new String[]{"electronvolt"}), makeSimpleUnit("ftlbf", "pied-livre", "ft·lbf", "1.3558179483314", new String[0])});
        CurrencyOptions energy = new CurrencyOptions("energy", "Énergie", energyUnits, "kj", "kcal");
        // Data takes the byte as factor 1, so a bit is 0.125. The kb to tb factors step by 1000,
        // while kib to tib step by 1024.
        List dataUnits = CollectionsKt.listOf(new CurrencyItem[]{makeSimpleUnit("bit", "bit", "bit", "0.125", new String[]{"bits"}), makeSimpleUnit("b", "octet", "o", "1", new String[]{"byte", "bytes", "octets", "B"}), makeSimpleUnit("kb", "kilooctet", "ko", "1000", new String[]{"kB", "kb"}), makeSimpleUnit("mb", "mégaoctet", "Mo", "1000000", new String[]{"MB", "mb"}), makeSimpleUnit("gb", "gigaoctet", "Go", "1000000000", new String[]{"GB", "gb"}), makeSimpleUnit("tb", "téraoctet", "To", "1000000000000", new String[]{"TB", "tb"}), makeSimpleUnit("kib", "kibioctet", "Kio", "1024", new String[]{"KiB", "kib"}), makeSimpleUnit("mib", "mébioctet", "Mio", "1048576", new String[]{"MiB", "mib"}), makeSimpleUnit("gib", "gibioctet", "Gio", "1073741824", new String[]{"GiB", "gib"}), makeSimpleUnit("tib", "tébioctet", "Tio", "1099511627776", new String[]{"TiB", "tib"})});
        CurrencyOptions data = new CurrencyOptions("data", "Données", dataUnits, "mb", "mib");
        // Time takes the second as factor 1. The year is 365.25 days (365.25 × 86400 = 31557600)
        // and the month is a twelfth of that, 2629800. The id ms_ differs from its symbol ms, so
        // ids and symbols need not match.
        List timeUnits = CollectionsKt.listOf(new CurrencyItem[]{makeSimpleUnit("ms_", "milliseconde", "ms", "0.001", new String[]{"millisecondes"}), makeSimpleUnit("s", "seconde", "s", "1", new String[]{"sec", "secondes"}), makeSimpleUnit("min", "minute", "min", "60", new String[]{"minutes", "mn"}), makeSimpleUnit("h", "heure", "h", "3600", new String[]{"heures", "hr"}), makeSimpleUnit("d", "jour", "j", "86400", new String[]{"jours", "d", "day", "days"}), makeSimpleUnit("wk", "semaine", "sem", "604800", new String[]{"semaines", "wk", "week"}), makeSimpleUnit("mo", "mois", "mois", "2629800", new String[]{"month"}), makeSimpleUnit("yr", "année", "an", "31557600", new String[]{"ans", "année", "annee", "year", "years"})});
        CurrencyOptions time = new CurrencyOptions("time", "Temps", timeUnits, "h", "min");
        // Angle takes the degree as factor 1. arcmin and arcsec use the divisor to give 1/60 and
        // 1/3600 of a degree.
        List angleUnits = CollectionsKt.listOf(new CurrencyItem[]{makeSimpleUnit("deg", "degré", "°", "1", new String[]{"deg", "degrés", "degree"}), makeSimpleUnit("rad", "radian", "rad", "57.29577951308232087679815481410517", new String[]{"radians"}), makeSimpleUnit("grad", "grade", "gon", "0.9", new String[]{"grades"}), makeSimpleUnit("turn", "tour", "tr", "360", new String[]{"tours", "turn"}), makeUnit("arcmin", "minute d'arc", "′", "1", "60", "arcmin", "arc min"), makeUnit("arcsec", "seconde d'arc", "″", "1", "3600", "arcsec", "arc sec")});
        // Despite its name, this variable holds the angle category.
        CurrencyOptions currencyOptions = new CurrencyOptions("angle", "Angles", angleUnits, "deg", "rad");
        BigDecimal usGallonLitres = new BigDecimal("3.785411784");
        BigDecimal ukGallonLitres = new BigDecimal("4.54609");
        BigDecimal mileKilometres = new BigDecimal("1.609344");
        // L/100 km is the plain unit of factor 1 for fuel. The other three are built as inverse
        // units, since a larger km/L or mpg means less fuel per distance.
        CurrencyItem litresPer100 = makeSimpleUnit("l100", "litres aux 100 km", "L/100 km", "1", new String[]{"l/100", "l/100km"});
        // The constant 100 matches the relation 100 / (km/L) = L/100 km; for example, 20 km/L
        // corresponds to 5 L/100 km.
        CurrencyItem kilometresPerLitre = UnitFactories.makeInverseUnit("kml", "kilomètres par litre", "km/L", new BigDecimal(100), CollectionsKt.listOf(new String[]{"km/l", "kpl"}));
        // DECIMAL128 keeps 34 significant digits. A MathContext is required because dividing by
        // 1.609344 does not terminate, and BigDecimal.divide without one throws
        // ArithmeticException in that case.
        MathContext mathContext = MathContext.DECIMAL128;
        // 100 × 3.785411784 / 1.609344 ≈ 235.2146, which relates US mpg to L/100 km; for example,
        // 235.2146 / 30 mpg ≈ 7.84 L/100 km.
        BigDecimal usMpgFactor = new BigDecimal(100).multiply(usGallonLitres).divide(mileKilometres, mathContext);
        CurrencyItem usMilesPerGallon = UnitFactories.makeInverseUnit("mpgus", "miles par gallon US", "mpg US", usMpgFactor, CollectionsKt.listOf("mpg"));
        // The same relation with the imperial gallon: 100 × 4.54609 / 1.609344 ≈ 282.481.
        BigDecimal ukMpgFactor = new BigDecimal(100).multiply(ukGallonLitres).divide(mileKilometres, mathContext);
        CurrencyItem ukMilesPerGallon = UnitFactories.makeInverseUnit("mpguk", "miles par gallon UK", "mpg UK", ukMpgFactor, CollectionsKt.listOf("mpg impérial"));
        List fuelUnits = CollectionsKt.listOf(new CurrencyItem[]{litresPer100, kilometresPerLitre, usMilesPerGallon, ukMilesPerGallon});
        CurrencyOptions fuel = new CurrencyOptions("fuel", "Carburant", fuelUnits, "l100", "mpgus");
        // Cooking volumes repeat ids and aliases of the volume category, such as ml, l, cup and fl
        // oz, so the same id can appear in two categories. Alongside them are metric spoon and cup
        // sizes, such as 0.005 L for a teaspoon and 0.25 L for a tasse.
        List cookingVolumeUnits = CollectionsKt.listOf(new CurrencyItem[]{makeSimpleUnit("c_cafe", "cuillère à café (5 ml)", "c. à café", "0.005", new String[]{"cac", "c.à.c", "cuillère à café", "cuillères à café", "tsp metric"}), makeSimpleUnit("c_soupe", "cuillère à soupe (15 ml)", "c. à soupe", "0.015", new String[]{"cas", "c.à.s", "cuillère à soupe", "cuillères à soupe", "tbsp metric"}), makeSimpleUnit("tasse", "tasse (250 ml)", "tasse", "0.25", new String[]{"tasses"}), makeSimpleUnit("verre", "verre (200 ml)", "verre", "0.2", new String[]{"verres"}), makeSimpleUnit("tsp_us", "cuillère à café US", "tsp US", "0.00492892159375", new String[]{"tsp", "teaspoon"}), makeSimpleUnit("tbsp_us", "cuillère à soupe US", "tbsp US", "0.01478676478125", new String[]{"tbsp", "tablespoon"}), makeSimpleUnit("cup_us", "cup US", "cup US", "0.2365882365", new String[]{"cup", "cups"}), makeSimpleUnit("floz_us", "once liquide US", "fl oz US", "0.0295735295625", new String[]{"fl oz", "floz"}), makeSimpleUnit("floz_uk", "once liquide UK", "fl oz UK", "0.0284130625", new String[0]), makeSimpleUnit("pt_us", "pinte US", "pt US", "0.473176473", new String[]{"pt", "pinte"}), makeSimpleUnit("ml", "millilitre", "ml", "0.001", new String[]{"mL"}), makeSimpleUnit("cl", "centilitre", "cl", "0.01", new String[0]), makeSimpleUnit("dl", "décilitre", "dl", "0.1", new String[0]), makeSimpleUnit("l", "litre", "L", "1", new String[]{"l"})});
        CurrencyOptions cookingVolume = new CurrencyOptions("cooking_volume", "Cuisine — volumes", cookingVolumeUnits, "c_soupe", "ml");
        // Cooking weight reuses the mass factors, with the kilogram as factor 1.
        List cookingWeightUnits = CollectionsKt.listOf(new CurrencyItem[]{makeSimpleUnit("g", "gramme", "g", "0.001", new String[0]), makeSimpleUnit("kg", "kilogramme", "kg", "1", new String[0]), makeSimpleUnit("mg", "milligramme", "mg", "0.000001", new String[0]), makeSimpleUnit("oz", "once", "oz", "0.028349523125", new String[]{"ounce", "onces"}), makeSimpleUnit("lb", "livre (lb)", "lb", "0.45359237", new String[]{"pound", "lbs"}), makeSimpleUnit("st", "stone", "st", "6.35029318", new String[0])});
        CurrencyOptions cookingWeight = new CurrencyOptions("cooking_weight", "Cuisine — poids", cookingWeightUnits, "oz", "g");
        // This list fixes the order of categories, from length first to cooking weight last.
        categories = CollectionsKt.listOf(new CurrencyOptions[]{lengthCategory, area, volume, mass, temperature, speed, pressure, energy, data, time, currencyOptions, fuel, cookingVolume, cookingWeight});
    }

    // Returns the category with the given key, or null when none matches.
    public static CurrencyOptions findCategory(String key) {
        // A linear scan that returns the first match, so a repeated key would hide the later
        // category. A null key equals no key and yields null.
        for (Object category : categories) {
            if (((CurrencyOptions) category).key.equals(key)) {
                return (CurrencyOptions) category;
            }
        }
        return null;
    }

    /**
     * Parses factor and divisor as exact BigDecimal values, so a malformed string throws
     * NumberFormatException during class initialisation. The first ScaleFunction gets factor and
     * divisor with flag 0, and the second gets the swapped pair with flag 1; for example, kmh
     * yields (1, 3.6) and (3.6, 1).
     */
    public static CurrencyItem makeUnit(String id, String name, String symbol, String factor, String divisor, String... aliases) {
        List aliasList = ArraysKt.toList(aliases);
        BigDecimal numerator = new BigDecimal(factor);
        BigDecimal denominator = new BigDecimal(divisor);
        return new CurrencyItem(id, name, symbol, aliasList, new ScaleFunction(numerator, denominator, 0), new ScaleFunction(denominator, numerator, 1));
    }

    /**
     * Shorthand for a unit whose divisor is 1. Aliases are passed as an explicit array because
     * this parameter is not varargs.
     */
    public static CurrencyItem makeSimpleUnit(String id, String name, String symbol, String factor, String[] aliases) {
        return makeUnit(id, name, symbol, factor, "1", aliases);
    }
}

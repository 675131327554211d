/*
 * An immutable snapshot: CalculatorModel replaces its whole copy each time the settings repository
 * emits, so no field is ever changed in place.
 */
package unnamed;

/**
 * The app's settings as the screens read them: the precision of results (significant digits),
 * the calculator's angle mode, the converter's last category (null until one is chosen) and the
 * rates service address (null when none is configured). The no-argument form holds the defaults.
 */
public final class CalcSettings {
    public final int precision;
    public final AngleMode angleMode;
    public final String lastCategory;
    public final String ratesUrl;

    public CalcSettings() {
        // Defaults of 10 significant digits, degrees, no saved category and no rates address;
        // CalculatorModel shows these until the repository first emits.
        this(10, AngleMode.DEG, null, null);
    }

    public CalcSettings(int precision, AngleMode angleMode, String lastCategory, String ratesUrl) {
        this.precision = precision;
        this.angleMode = angleMode;
        this.lastCategory = lastCategory;
        this.ratesUrl = ratesUrl;
    }
}

package unnamed;

/** The calculator's settings: the angle unit of the trigonometric functions. */
public final class CalcSettings {
    public final AngleMode angleMode;

    public CalcSettings(AngleMode angleMode) {
        this.angleMode = angleMode;
    }
}

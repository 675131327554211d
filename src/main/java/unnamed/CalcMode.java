/*
 * The ordinals index CalculatorScreen's label and keypad row tables, so the constants' order must
 * match them.
 */
package unnamed;

/** The calculator screen's keypads: basic, scientific and programmer (integer) evaluation. */
public enum CalcMode {
    BASIC,
    SCI,
    PROG
}

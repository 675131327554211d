/*
 * The settings store these by constant name, so renaming a constant stops a saved value from
 * reading back.
 */
package unnamed;

/** Unit of the angles that the trigonometric functions take and return. */
public enum AngleMode {
    DEG,
    RAD
}

/*
 * Immutable wrapper around one packed int, with equality and hashing by that int alone.
 */
package unnamed;

public final class PointerKeyboardModifiers {

    public final int packedValue;

    public PointerKeyboardModifiers(int packedValue) {
        this.packedValue = packedValue;
    }

    @Override
    public final boolean equals(Object other) {
        // Any other type, including null, is unequal; two wrappers holding the same int are equal.
        if (other instanceof PointerKeyboardModifiers) {
            int otherPacked = ((PointerKeyboardModifiers) other).packedValue;
            if (this.packedValue == otherPacked) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so equal wrappers hash alike.
        return Integer.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return StringHelpers.wrapInt(this.packedValue, "PointerKeyboardModifiers(packedValue=", ")");
    }
}

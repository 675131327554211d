/*
 * Holds one ValueSource, set once at construction.
 */
package unnamed;

public final class ValueWrapper implements ValueHolder {

    public final ValueSource source;

    public ValueWrapper(ValueSource source) {
        this.source = source;
    }
}

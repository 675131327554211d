// Stands in for the library's selector spec that DefaultsHolder holds (the int tells the merged classes apart).
package unnamed;

public final class SelectorSpec {
    public SelectorSpec(int kind) {
    }
}

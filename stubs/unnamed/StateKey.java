// Stands in for the library's registry key (an identity) that SlotStateReader looks entries up by.
package unnamed;

public final class StateKey {
}

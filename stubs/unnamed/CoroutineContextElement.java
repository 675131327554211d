// Stands in for the coroutine-context element type IdentityProvider is (no member of it is called).
package unnamed;

public interface CoroutineContextElement {
}

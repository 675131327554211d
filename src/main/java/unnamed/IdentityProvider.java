/*
 * A memberless coroutine context element exposed as one shared static instance.
 */
package unnamed;

public final class IdentityProvider implements CoroutineContextElement {
    public static final IdentityProvider instance = new IdentityProvider();
}

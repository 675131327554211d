/*
 * Iterator over a `ChildContainer` that never yields an element: hasNext always returns false and
 * next always returns null. The only effect is a null check on `source`, plus clearing
 * `hasPending` on the first next call.
 */
package unnamed;

import java.util.Iterator;

public final class ChildIterator extends IteratorBase implements Iterator {
    public boolean hasPending;
    public final ChildContainer source;

    public ChildIterator(ChildContainer source) {
        this.source = source;
        // Starts true and is cleared by the first next call; hasNext never changes it.
        this.hasPending = true;
    }

    @Override
    public final boolean hasNext() {
        if (this.hasPending) {
            // Only checks that the source is not null; never reports an element.
            this.source.getClass();
        }
        return false;
    }

    @Override
    public final Object next() {
        if (this.hasPending) {
            this.hasPending = false;
            this.source.getClass();
            return null;
        }
        return null;
    }
}

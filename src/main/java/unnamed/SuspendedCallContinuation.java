/*
 * Holds the suspended state of SuspendingCaller.suspendedCall between resumptions: the mutex, the
 * block and the state label live in fields rather than locals. When resumed, it records the
 * outcome, marks the label and calls suspendedCall again with null arguments, passing itself as
 * the continuation that carries those fields.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.sync.Mutex;

public final class SuspendedCallContinuation extends ContinuationImpl {
    public final SuspendingCaller owner;
    public Object result;
    public Mutex mutex;
    public SuspendLambda block;
    public int label;

    public SuspendedCallContinuation(SuspendingCaller owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The result is stored before re-entry so suspendedCall can read it.
        this.result = result;
        // Sets the top bit of label, leaving the state number in the lower bits.
        this.label |= Integer.MIN_VALUE;
        return this.owner.suspendedCall(null, null, this);
    }
}

// Stands in for the library class whose suspend function SuspendedCallContinuation belongs to:
// suspendedCall(mutex, block) is mutex.withLock { block() }, written as the state machine kotlinc makes
// (label 1: the lock was taken, label 2: the block finished).
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.sync.Mutex;

public class SuspendingCaller {
    public Object suspendedCall(Mutex mutex, SuspendLambda block, Continuation completion) {
        SuspendedCallContinuation c;
        if (completion instanceof SuspendedCallContinuation && (((SuspendedCallContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            c = (SuspendedCallContinuation) completion;
            c.label -= Integer.MIN_VALUE;
        } else {
            c = new SuspendedCallContinuation(this, completion);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (c.label) {
            case 0:
                ResultKt.throwOnFailure(c.result);
                c.mutex = mutex;
                c.block = block;
                c.label = 1;
                if (mutex.lock(null, c) == suspended) {
                    return suspended;
                }
            case 1: {
                ResultKt.throwOnFailure(c.result);
                c.label = 2;
                Object value;
                try {
                    value = ((Function1) (Object) c.block).invoke(c);
                } catch (Throwable t) {
                    c.mutex.unlock(null);
                    throw t;
                }
                if (value == suspended) {
                    return suspended;
                }
                c.mutex.unlock(null);
                return value;
            }
            case 2:
                try {
                    ResultKt.throwOnFailure(c.result);
                } finally {
                    c.mutex.unlock(null);
                }
                return c.result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}

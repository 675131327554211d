// Stands in for the library class whose suspend function SuspendingContinuation2 belongs to:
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
        SuspendingContinuation2 c;
        if (completion instanceof SuspendingContinuation2 && (((SuspendingContinuation2) completion).label & Integer.MIN_VALUE) != 0) {
            c = (SuspendingContinuation2) completion;
            c.label -= Integer.MIN_VALUE;
        } else {
            c = new SuspendingContinuation2(this, completion);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (c.label) {
            case 0:
                ResultKt.throwOnFailure(c.result);
                c.L$0 = mutex;
                c.L$1 = block;
                c.label = 1;
                if (mutex.lock(null, c) == suspended) {
                    return suspended;
                }
            case 1: {
                ResultKt.throwOnFailure(c.result);
                c.label = 2;
                Object value;
                try {
                    value = ((Function1) (Object) c.L$1).invoke(c);
                } catch (Throwable t) {
                    c.L$0.unlock(null);
                    throw t;
                }
                if (value == suspended) {
                    return suspended;
                }
                c.L$0.unlock(null);
                return value;
            }
            case 2:
                try {
                    ResultKt.throwOnFailure(c.result);
                } finally {
                    c.L$0.unlock(null);
                }
                return c.result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}

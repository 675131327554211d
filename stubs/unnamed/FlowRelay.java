// Stands in for the library's suspend function whose continuation is CollectSuspendingContinuation:
// collectSuspending(collector, state, source, value) emits value to collector, then everything source
// emits (emitAll), and returns state; written as the state machine kotlinc makes (label 1: value was
// emitted, label 2: source was collected).
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowRelay {
    public static Object collectSuspending(FlowCollector collector, Object state, Flow source, Object value, Continuation completion) {
        CollectSuspendingContinuation c;
        if (completion instanceof CollectSuspendingContinuation && (((CollectSuspendingContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            c = (CollectSuspendingContinuation) completion;
            c.label -= Integer.MIN_VALUE;
        } else {
            c = new CollectSuspendingContinuation(completion);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (c.label) {
            case 0:
                ResultKt.throwOnFailure(c.result);
                c.collector = collector;
                c.state = state;
                c.source = source;
                c.value = value;
                c.label = 1;
                if (collector.emit(value, c) == suspended) {
                    return suspended;
                }
            case 1:
                ResultKt.throwOnFailure(c.result);
                c.label = 2;
                if (c.source.collect(c.collector, c) == suspended) {
                    return suspended;
                }
            case 2:
                ResultKt.throwOnFailure(c.result);
                return c.state;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}

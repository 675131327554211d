/*
 * Holds FlowRelay.collectSuspending's collector, source, value and state between suspensions. When
 * resumed, invokeSuspend stores the result, marks label and calls collectSuspending again with
 * nulls and this object, so that call must take everything it needs from these fields.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class CollectSuspendingContinuation extends ContinuationImpl {

    public FlowCollector collector;
    public Object state;
    public Flow source;
    public Object value;
    public Object result;
    public int label;

    public CollectSuspendingContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Records the resumed result and sets the sign bit of label, then re-enters
        // collectSuspending with this continuation.
        this.label |= Integer.MIN_VALUE;
        return FlowRelay.collectSuspending(null, null, null, null, this);
    }
}

/*
 * Continuation object for the suspending `ConvNextCallback.onAction`, carrying its `context`,
 * `glanceId`, `label` and `result` across suspensions.
 */
package unnamed;

import android.content.Context;

import androidx.glance.GlanceId;

import fr.sydetia.abaque.widget.ConvNextCallback;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConvNextContinuation extends ContinuationImpl {
    public Context context;
    public GlanceId glanceId;
    public int label;
    public Object result;
    public final ConvNextCallback callback;

    public ConvNextContinuation(ConvNextCallback convNextCallback, Continuation completion) {
        super(completion);
        this.callback = convNextCallback;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stores the resumed value, sets the sign bit of `label`, and re-enters onAction with null
        // arguments and this continuation.
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.callback.onAction(null, null, null, this);
    }
}

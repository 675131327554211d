package unnamed;

import android.content.Context;

import androidx.glance.GlanceId;

import fr.sydetia.abaque.widget.ConvNextCallback;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConvNextContinuation extends ContinuationImpl {
    public Context L$0;
    public GlanceId L$1;
    public int label;
    public Object result;
    public final ConvNextCallback this$0;

    public ConvNextContinuation(ConvNextCallback convNextCallback, Continuation completion) {
        super(completion);
        this.this$0 = convNextCallback;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this as a resumption for onAction rather than a
        // fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.onAction(null, null, null, this);
    }
}

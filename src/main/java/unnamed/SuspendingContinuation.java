package unnamed;

public final class SuspendingContinuation extends ContinuationImpl {

    public FlowNode collector;
    public Object state;
    public FlowNode source;
    public Object value;
    public Object result;
    public int label;

    public SuspendingContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Records the resumed result and sets the sign bit of label, then re-enters
        // collectSuspending with this continuation.
        this.label |= Integer.MIN_VALUE;
        return MatrixUtils.collectSuspending(null, null, null, null, this);
    }
}

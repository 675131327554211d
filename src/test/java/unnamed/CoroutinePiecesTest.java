/*
 * Calls suspending helpers from Java at the continuation level: each call gets a hand-made
 * Continuation that records the value it is resumed with, and the test checks whether the call
 * returns the COROUTINE_SUSPENDED marker or completes. The flow test suspends through a collector
 * that keeps its continuation and resumes it by hand; the mutex test is released by unlocking. The
 * last test fills a StateRegistry directly to check what SlotStateReader reports.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;
import org.junit.Test;

public class CoroutinePiecesTest {
    /**
     * The value a suspending call returns when it has not finished yet.
     */
    private static final Object SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();
    private Object outcome;
    /**
     * Completion continuation with an empty context; it stores the final result in outcome.
     */
    private final Continuation<Object> done = new Continuation<Object>() {
        @Override public CoroutineContext getContext() { return EmptyCoroutineContext.INSTANCE; }
        @Override public void resumeWith(Object result) { outcome = result; }
    };

    /** suspend { "ran" } as kotlinc compiles it. */
    static final class Ran extends SuspendLambda implements Function1<Continuation<? super Object>, Object> {
        Ran(Continuation<Object> completion) { super(1, completion); }
        /**
         * Finishes at once with "ran", never suspending.
         */
        @Override protected Object invokeSuspend(Object result) { return "ran"; }
        @Override public Object invoke(Continuation<? super Object> completion) {
            // Builds a fresh instance bound to the given completion and runs it straight away.
            return new Ran((Continuation<Object>) completion).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Test
    public void suspendingContinuationResumesTheRelayWhereItStopped() {
        List<Object> got = new ArrayList<>();
        Continuation<?>[] paused = {null};
        // Suspends on the first value only, keeping its continuation in paused; later values
        // return at once.
        FlowCollector<Object> collector = (value, c) -> {
            got.add(value);
            if (paused[0] != null) return Unit.INSTANCE;
            paused[0] = c;
            return SUSPENDED;
        };
        // 1 is emitted first and suspends the call; resuming goes on with 2 and 3 from the flow,
        // then completes with "state".
        assertSame(SUSPENDED, FlowRelay.collectSuspending(collector, "state", FlowKt.flowOf(2, 3), 1, done));
        paused[0].resumeWith(Unit.INSTANCE);
        assertEquals(List.of(1, 2, 3), got);
        assertEquals("state", outcome);
    }

    @Test
    public void suspendingContinuation2RunsTheBlockOnceTheLockIsFree() {
        // Created locked, so the call waits; unlocking lets the block run to "ran" and the lock is
        // released again.
        Mutex mutex = MutexKt.Mutex(true);
        assertSame(SUSPENDED, new SuspendingCaller().suspendedCall(mutex, new Ran(null), done));
        assertNull(outcome);
        mutex.unlock(null);
        assertEquals("ran", outcome);
        assertFalse(mutex.isLocked());
    }

    @Test
    public void slotStateReaderReportsItsJob() {
        StateRegistry registry = new StateRegistry();
        StateKey key = new StateKey();
        Job job = JobKt.Job(null);
        registry.keyIndex.put("slot", key);
        registry.entries.put(key, new StateEntry(job));
        // An unknown slot reports running; a cancelled job reports not running, except when the
        // last argument is 0.
        assertTrue(new SlotStateReader(registry, "slot", 1).isRunning());
        assertTrue(new SlotStateReader(registry, "unknown", 1).isRunning());
        job.cancel(null);
        assertFalse(new SlotStateReader(registry, "slot", 1).isRunning());
        assertTrue(new SlotStateReader(registry, "slot", 0).isRunning());
    }
}

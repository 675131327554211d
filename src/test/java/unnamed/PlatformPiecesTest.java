/*
 * Checks thin platform adapters under Robolectric: the magnifier factory, the back-callback and
 * editor-bounds helpers, a handler-backed delayed runnable handle, the definition push modifier
 * and a few small value types. Each test builds the platform objects directly, calls the adapter
 * once or twice, and reads the outcome back from the platform object. packedSize builds the
 * two-float long size that the magnifier factory takes.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.CursorAnchorInfo;
import android.widget.Magnifier;
import android.window.OnBackInvokedCallback;
import android.window.WindowOnBackInvokedDispatcher;
import androidx.compose.ui.geometry.Rect;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

@RunWith(RobolectricTestRunner.class)
public class PlatformPiecesTest {
    private static long packedSize(float width, float height) {
        // Width's float bits go into the high 32 bits and height's into the low 32. The mask stops
        // sign extension of a negative bit pattern, such as NaN's, from filling the high half.
        return (long) Float.floatToIntBits(width) << 32 | (Float.floatToIntBits(height) & 0xFFFFFFFFL);
    }

    @Test
    public void magnifierFactoryBuildsFromPixelSizes() {
        View view = new View(RuntimeEnvironment.getApplication());
        PixelDensity density = new PixelDensity(2f);
        Magnifier sized = ((PlatformMagnifier) AndroidMagnifierFactory.INSTANCE.createMagnifier(
                view, false, packedSize(100f, 48f), 4f, Float.NaN, false, density, 1.5f)).magnifier;
        assertEquals(200, sized.getWidth());
        assertEquals(96, sized.getHeight());
        assertEquals(8f, sized.getCornerRadius(), 0f);
        assertEquals(1.5f, sized.getZoom(), 0f);
        // The false clipping flag passed to the factory carries through to the platform magnifier.
        assertFalse(sized.isClippingEnabled());
        // An unspecified size (both halves NaN) keeps the platform's default size.
        Magnifier unsized = ((PlatformMagnifier) AndroidMagnifierFactory.INSTANCE.createMagnifier(
                view, false, packedSize(Float.NaN, Float.NaN), Float.NaN, Float.NaN, true, density, Float.NaN)).magnifier;
        // Comparing against a freshly built Magnifier avoids hard-coding the platform's default
        // width.
        assertEquals(new Magnifier(view).getWidth(), unsized.getWidth());
    }

    @Test
    public void compatUtilsRegistersBackCallbacksAndEditorBounds() {
        // Robolectric routes back callbacks through the window dispatcher only while this flag is
        // enabled.
        ShadowApplication.setEnableOnBackInvokedCallback(true);
        View decor = Robolectric.buildActivity(Activity.class).setup().get().getWindow().getDecorView();
        WindowOnBackInvokedDispatcher dispatcher = (WindowOnBackInvokedDispatcher) decor.findOnBackInvokedDispatcher();
        // The top callback before any registration is kept as the baseline to compare against.
        OnBackInvokedCallback system = dispatcher.getTopCallback();
        OnBackInvokedCallback callback = () -> { };
        // Registering an object that is not an OnBackInvokedCallback is ignored, leaving the
        // dispatcher unchanged.
        CompatUtils.registerBackCallback(decor, "not a callback");
        assertSame(system, dispatcher.getTopCallback());
        CompatUtils.registerBackCallback(decor, callback);
        assertSame(callback, dispatcher.getTopCallback());
        // Unregistering brings the previous top callback back.
        CompatUtils.unregisterBackCallback(decor, callback);
        assertSame(system, dispatcher.getTopCallback());

        CursorAnchorInfo.Builder builder = new CursorAnchorInfo.Builder().setMatrix(null);
        CompatUtils.setCursorEditorBounds(builder, new Rect(1f, 2f, 3f, 4f));
        // The bounds passed in reappear as the handwriting bounds of the built editor bounds info,
        // with the same float edges.
        assertEquals(new RectF(1f, 2f, 3f, 4f), builder.build().getEditorBoundsInfo().getHandwritingBounds());
    }

    @Test
    public void delayedRunnableHandleCancelsEveryPendingPost() {
        Handler handler = new Handler(Looper.getMainLooper());
        int[] runs = {0};
        Runnable callback = () -> runs[0]++;
        // The same Runnable is posted twice, so cancel must remove both pending posts, not just
        // the first.
        handler.postDelayed(callback, 10);
        handler.postDelayed(callback, 20);
        new DelayedRunnableHandle(new HandlerScheduler(handler), callback).cancel();
        // Advancing one second passes both delays, so the callback would run if either post
        // survived.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0, runs[0]);
    }

    @Test
    public void definitionPushModifierSwitchesToTheDefinitionAndSavesTheCurrentValue() {
        DefinitionKey key = new DefinitionKey();
        ExecutionState state = new ExecutionState();
        state.current = "outer";
        // With no definitions map yet, execute leaves current unchanged.
        DefinitionPushModifier.DEFAULT.execute(List.of(key), null, null, state, null);
        assertEquals("outer", state.current); // no definitions yet
        state.definitions = Map.of(key, new Definition("inner"));
        // A key missing from the map pushes nothing, so no stack is created.
        DefinitionPushModifier.DEFAULT.execute(List.of(new DefinitionKey()), null, null, state, null);
        assertNull(state.stateStack); // key absent
        // With a matching key, current becomes the definition's value and the previous value is
        // pushed onto a newly created stack.
        DefinitionPushModifier.DEFAULT.execute(List.of(key), null, null, state, null);
        assertEquals("inner", state.current);
        assertEquals(new ArrayList<>(List.of("outer")), state.stateStack);
    }

    @Test
    public void smallValuePieces() {
        assertEquals(new PointerKeyboardModifiers(5), new PointerKeyboardModifiers(5));
        assertEquals(new PointerKeyboardModifiers(5).hashCode(), new PointerKeyboardModifiers(5).hashCode());
        assertNotEquals(new PointerKeyboardModifiers(5), new PointerKeyboardModifiers(6));
        // The string form shows the raw packed int as packedValue.
        assertEquals("PointerKeyboardModifiers(packedValue=5)", new PointerKeyboardModifiers(5).toString());

        // An empty container gives hasNext false and next null, and leaves hasPending false.
        ChildIterator children = new ChildIterator(new ChildContainer());
        assertFalse(children.hasNext());
        assertNull(children.next());
        assertFalse(children.hasPending);
        // The container is required: a null one fails with NullPointerException on the first
        // hasNext.
        assertThrows(NullPointerException.class, () -> new ChildIterator(null).hasNext());

        // Failure rejects a null exception when it is constructed.
        assertThrows(NullPointerException.class, () -> new Failure(null));
        assertEquals("Failure occurred while trying to finish a future.", Failure.FINISH_FAILURE.exception.getMessage());
        // The shared NULL_EXCEPTION_FAILURE carries an exception with an empty stack trace.
        assertEquals(0, Failure.NULL_EXCEPTION_FAILURE.exception.getStackTrace().length);
    }
}

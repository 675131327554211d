/*
 * Composes a LazyContentLambda into a real activity's layout, built around a FieldState and a
 * ScrollerPosition, then checks two side effects. The first is the minimum height of the first
 * child view; the second is the selection recorded on the scroller. The decoration lambda invokes
 * the inner content directly, so the field's own content is composed without extra decoration.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.LinearLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LazyContentLambdaTest {
    @Test
    public void takesTheStateMinimumHeightAndRecordsTheSelection() {
        LinearLayout root = new LinearLayout(Robolectric.buildActivity(Activity.class).setup().get());
        FieldState state = new FieldState();
        // A minimum of 48 dp; the assertion converts it to pixels using the display density.
        state.minHeight.setValue(new DpValue(48f));
        ScrollerPosition position = new ScrollerPosition(ScrollOrientation.Vertical);
        // Two ints are packed into one long, 2 in the high half and 7 in the low half. The
        // assertion only checks that the scroller stores this value unchanged.
        long selection = 2L << 32 | 7;
        Function3<Object, Object, Object, Object> decoration = (inner, composer, changed) -> {
            ((Function2<Object, Object, Object>) inner).invoke(composer, 0);
            return Unit.INSTANCE;
        };
        UiComposerImpl.setContent(root, new LazyContentLambda(new TextStyleSpec(0L, 0L), state, 1, 3, true, position,
                new FieldValue(new StyledText("12+345"), selection), text -> null, BaseModifier.DEFAULT, BaseModifier.DEFAULT,
                BaseModifier.DEFAULT, BaseModifier.DEFAULT, null, null, true, null, null, layout -> Unit.INSTANCE, null, decoration));

        assertEquals((int) (48 * root.getResources().getDisplayMetrics().density), root.getChildAt(0).getMinimumHeight());
        assertEquals(selection, position.previousSelection);
    }
}

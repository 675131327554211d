package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LazyContentLambdaTest {
    private static LazyContentLambda field(FieldState state, ScrollerPosition position, FieldValue value, int minLines) {
        Function3<Object, Object, Object, Object> decoration = (inner, composer, changed) -> {
            ((Function2<Object, Object, Object>) inner).invoke(composer, 0);
            return Unit.INSTANCE;
        };
        return new LazyContentLambda(new TextStyleSpec(0L, 0L), state, minLines, 3, true, position, value,
                TextTransformation.NONE, BaseModifier.DEFAULT, BaseModifier.DEFAULT, BaseModifier.DEFAULT, BaseModifier.DEFAULT,
                new CursorBrush(0L), new InputSession(), true, new LayoutHolder(), new DensityProvider(), layout -> Unit.INSTANCE,
                OffsetMapper.IDENTITY, decoration);
    }

    @Test
    public void showsTheFieldTextAndRecordsItsSelection() {
        LinearLayout root = new LinearLayout(Robolectric.buildActivity(Activity.class).setup().get());
        FieldState state = new FieldState();
        ScrollerPosition position = new ScrollerPosition(ScrollOrientation.Vertical);
        position.previousSelection = SelectionRange.pack(2, 4);
        long selection = SelectionRange.pack(2, 7);
        LazyContentLambda field = field(state, position, new FieldValue(new StyledText("12+345"), selection), 1);
        UiComposerImpl.setContent(root, field);

        TextView text = (TextView) ((ViewGroup) root.getChildAt(0)).getChildAt(0);
        assertEquals("12+345", text.getText().toString());
        assertSame(text, state.layoutResult);
        assertEquals(selection, position.previousSelection);
    }

    @Test(expected = IllegalArgumentException.class)
    public void rejectsZeroMinLines() {
        LinearLayout root = new LinearLayout(Robolectric.buildActivity(Activity.class).setup().get());
        FieldValue value = new FieldValue(new StyledText(""), 0L);
        UiComposerImpl.setContent(root, field(new FieldState(), new ScrollerPosition(ScrollOrientation.Horizontal), value, 0));
    }
}

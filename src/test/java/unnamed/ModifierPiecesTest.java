/*
 * Checks modifier elements and nodes through their create and update methods and their value
 * semantics, then checks the draw of the animated colour overlay. The layer helper builds a
 * GraphicsLayerElement in which only alpha varies, so the equality, hash and update assertions
 * isolate that one field. A detached node only has its fields copied on update, while an attached
 * node with a coordinator chain also has its layer block handed to the wrapped coordinator. The
 * drawing test pairs a recording Canvas with a DrawScope whose content callback logs "content", so
 * the order of content and overlay is visible.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ModifierPiecesTest {
    /**
     * Color.pack produces the packed long colour form that the element takes for its shadow
     * colours.
     */
    private static final long BLACK = Color.pack(Color.BLACK);
    private static final Outsets OUTSETS = new Outsets();

    private static GraphicsLayerElement layer(float alpha) {
        // Every argument except alpha is fixed, so two calls with the same alpha compare equal.
        return new GraphicsLayerElement(1.5f, 1f, alpha, 0f, 0f, 0f, 0f, 0f, 0f, 8f, 0x3f0000003f000000L,
                RectangleShapeKt.getRectangleShape(), true, BLACK, BLACK, 0, 3, null, OUTSETS);
    }

    @Test
    public void graphicsLayerElementCreatesThenUpdatesItsNode() {
        GraphicsLayerNode node = (GraphicsLayerNode) layer(0.5f).create();
        assertEquals(1.5f, node.scaleX, 0f);
        assertEquals(0.5f, node.alpha, 0f);
        // The block is captured here to show that later updates keep this same callback instance.
        DrawCallback block = node.layerBlock;

        // Detached: only the fields change.
        layer(0.25f).update(node);
        // Only the field changes; no coordinator exists yet to receive the block.
        assertEquals(0.25f, node.alpha, 0f);

        // Once the node is attached and its coordinator wraps another coordinator, update also
        // hands the layer block down to the wrapped coordinator.
        node.isAttached = true;
        node.coordinator = new NodeCoordinator();
        node.coordinator.wrapped = new NodeCoordinator();
        layer(0.75f).update(node);
        assertEquals(0.75f, node.alpha, 0f);
        assertSame(block, node.layerBlock);
        // The same block instance now sits on both the node and the wrapped coordinator.
        assertSame(block, node.coordinator.wrapped.layerBlock);
    }

    @Test
    public void graphicsLayerElementComparesHashesAndPrintsEveryField() {
        assertEquals(layer(0.5f), layer(0.5f));
        assertEquals(layer(0.5f).hashCode(), layer(0.5f).hashCode());
        // Changing alpha alone changes both equals and hashCode.
        assertNotEquals(layer(0.5f), layer(0.25f));
        assertNotEquals(layer(0.5f).hashCode(), layer(0.25f).hashCode());
        String text = layer(0.5f).toString();
        assertTrue(text, text.startsWith("GraphicsLayerElement(scaleX=1.5, scaleY=1.0, alpha=0.5, "));
        assertTrue(text, text.contains(", cameraDistance=8.0, transformOrigin=TransformOrigin(packedValue=4539628425446424576), "));
        assertTrue(text, text.contains(", clip=true, renderEffect=null, ambientShadowColor=Color(0.0, 0.0, 0.0, 1.0, sRGB IEC61966-2.1), "));
        // Fields are printed in constructor order, ending with the outsets' own toString.
        assertTrue(text, text.endsWith(", compositingStrategy=CompositingStrategy(value=0), blendMode=SrcOver, colorFilter=null, outsets=" + OUTSETS + ")"));
    }

    @Test
    public void layoutIdElementHoldsItsIdByValue() {
        LayoutIdElement element = new LayoutIdElement("display");
        LayoutIdNode node = (LayoutIdNode) element.create();
        assertEquals("display", node.layoutId);
        new LayoutIdElement("keys").update(node);
        assertEquals("keys", node.layoutId);
        // new String forces a distinct instance, so equality and hash compare the id's contents
        // rather than its identity.
        assertEquals(element, new LayoutIdElement(new String("display")));
        assertEquals(element.hashCode(), new LayoutIdElement(new String("display")).hashCode());
        assertEquals("LayoutIdElement(layoutId=display)", element.toString());
    }

    @Test
    public void wrappedValueElementTakesANewCallback() {
        Function1 first = value -> null;
        WrappedValueNode node = (WrappedValueNode) new WrappedValueElement(first).create();
        Function1 second = value -> null;
        new WrappedValueElement(second).update(node);
        // update swaps the callback on the existing node rather than creating a new node.
        assertSame(second, node.value);
        assertEquals(new WrappedValueElement(first), new WrappedValueElement(first));
        // Equality follows callback identity: two separate lambdas differ even though they behave
        // the same.
        assertNotEquals(new WrappedValueElement(first), new WrappedValueElement(second));
    }

    @Test
    public void animatedDrawingPaintsItsColorOverTheContent() {
        List<String> ops = new ArrayList<>();
        // Only drawRect is recorded, since the overlay is expected to be a rectangle covering the
        // whole scope.
        Canvas canvas = new Canvas() {
            @Override
            public void drawRect(float left, float top, float right, float bottom, Paint paint) {
                ops.add("rect " + right + "x" + bottom + " #" + Integer.toHexString(paint.getColor()));
            }
        };
        // The last argument runs as the content; it logs "content" so the overlay can be seen to
        // come after it.
        DrawScope scope = new DrawScope(canvas, 40, 30, () -> ops.add("content"));
        MutableState active = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
        MutableState live = SnapshotStateKt.mutableStateOf(new ColorValues(Color.pack(Color.GREEN)), SnapshotStateKt.structuralEqualityPolicy());
        AnimatedDrawing drawing = new AnimatedDrawing();
        // Inactive, the red spec colour combined with the 0.5 alpha spec is drawn as 0x80ff0000.
        drawing.colorSpec = new ColorSpec(Color.pack(Color.RED));
        drawing.alphaSpec = new AlphaSpec(0.5f);
        drawing.transition = new TransitionFactory();
        drawing.animationState = new AnimationState(new StateHolder(active, live));
        // The state is enabled so that the colour is animated and stored on it during draw.
        drawing.animationState.enabled = true;

        drawing.draw(scope);
        assertEquals(List.of("content", "rect 40.0x30.0 #80ff0000"), ops);
        // The colour that was drawn is also stored on the animation state.
        assertEquals(0x80ff0000, Color.toArgb(drawing.animationState.storedValue));

        // While active, the live color wins.
        active.setValue(true);
        ops.clear();
        drawing.draw(scope);
        // While active, the live green is drawn at full alpha; the 0.5 alpha spec is not applied
        // to it.
        assertEquals(List.of("content", "rect 40.0x30.0 #ff00ff00"), ops);

        // A transparent color draws nothing over the content.
        active.setValue(false);
        // With zero alpha the resulting colour is fully transparent, and the rectangle is skipped
        // entirely.
        drawing.alphaSpec = new AlphaSpec(0f);
        ops.clear();
        drawing.draw(scope);
        assertEquals(List.of("content"), ops);
    }
}

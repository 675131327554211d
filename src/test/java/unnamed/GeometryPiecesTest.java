/*
 * Exercises small geometry and drawing types one at a time: percent corner sizes, value equality
 * and printing of RoundRect and RelativeArcTo, the view matrix helper, and the cached styles of a
 * trimmed vector path node. PathRecorder replaces a real canvas, turning each drawPath call into a
 * comparable string and keeping the exact Path passed in. The trim-path test depends on call
 * order: one draw builds and caches the style and path, then a dirty flag or new trim values are
 * set, and a second draw shows what gets rebuilt.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import androidx.compose.ui.geometry.CornerRadiusKt;
import androidx.compose.ui.geometry.SizeKt;
import androidx.compose.ui.graphics.vector.PathParser;
import androidx.compose.ui.unit.DensityKt;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GeometryPiecesTest {

    /** Records the paint style and stroke width of each path drawn. */
    static final class PathRecorder extends Canvas {
        /**
         * The two lists are filled together, so entry i of ops and entry i of paths describe the
         * same drawPath call. Only drawPath is overridden, so other drawing calls are not
         * recorded.
         */
        final List<String> ops = new ArrayList<>();
        final List<Path> paths = new ArrayList<>();

        @Override
        public void drawPath(Path path, Paint paint) {
            paths.add(path);
            // The colour is printed as ARGB hex, so alpha appears in the leading byte; for
            // example, half-alpha blue prints as 800000ff.
            ops.add(paint.getStyle() + " " + paint.getStrokeWidth() + " #" + Integer.toHexString(paint.getColor()));
        }
    }

    @Test
    public void percentCornerSizeTakesPercentOfShorterSide() {
        // The percent is taken of the shorter side: 50% of min(200, 100) = 50. The density
        // argument leaves the result unchanged.
        assertEquals(50f, new PercentCornerSize(50).resolve(SizeKt.Size(200f, 100f), DensityKt.Density(2f, 1f)), 0f);
        // The range check runs in the constructor, so 101 fails before resolve is ever called.
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> new PercentCornerSize(101));
        assertEquals("The percent should be in the range of [0, 100]", e.getMessage());
    }

    @Test
    public void roundRectPrintsOneRadiusOnlyWhenAllCornersMatch() {
        long r = CornerRadiusKt.CornerRadius(2f, 2f);
        // When all four corners are equal and circular, a single radius is printed. Equal but
        // elliptical corners print as x and y, and mixed corners are printed one by one, with
        // circular ones in the short form.
        assertEquals("RoundRect(rect=0.0, 0.0, 10.0, 20.0, radius=2.0)", new RoundRect(0, 0, 10, 20, r, r, r, r).toString());
        long e = CornerRadiusKt.CornerRadius(2f, 3f);
        assertEquals("RoundRect(rect=0.0, 0.0, 10.0, 20.0, x=2.0, y=3.0)", new RoundRect(0, 0, 10, 20, e, e, e, e).toString());
        assertEquals("RoundRect(rect=0.0, 0.0, 10.0, 20.0, topLeft=CornerRadius.elliptical(2.0, 3.0), "
                        + "topRight=CornerRadius.circular(2.0), bottomRight=CornerRadius.circular(2.0), bottomLeft=CornerRadius.circular(2.0))",
                new RoundRect(0, 0, 10, 20, e, r, r, r).toString());
    }

    @Test
    public void roundRectAndArcCompareAndHashByValue() {
        long r = CornerRadiusKt.CornerRadius(2f, 2f);
        RoundRect rect = new RoundRect(0, 0, 10, 20, r, r, r, r);
        assertEquals(rect, new RoundRect(0, 0, 10, 20, r, r, r, r));
        assertEquals(rect.hashCode(), new RoundRect(0, 0, 10, 20, r, r, r, r).hashCode());
        // A difference in only the last corner is enough to break equality.
        assertNotEquals(rect, new RoundRect(0, 0, 10, 20, r, r, r, CornerRadiusKt.CornerRadius(1f, 1f)));
        assertNotEquals(rect.hashCode(), new RoundRect(0, 0, 10, 20, r, r, r, CornerRadiusKt.CornerRadius(1f, 2f)).hashCode());

        RelativeArcTo arc = new RelativeArcTo(5, 6, 30, true, false, 1, 2);
        assertEquals(arc, new RelativeArcTo(5, 6, 30, true, false, 1, 2));
        assertEquals(arc.hashCode(), new RelativeArcTo(5, 6, 30, true, false, 1, 2).hashCode());
        // Flipping isMoreThanHalf alone changes the hash, so the boolean flags take part in
        // hashCode.
        assertNotEquals(arc.hashCode(), new RelativeArcTo(5, 6, 30, false, false, 1, 2).hashCode());
        assertEquals("RelativeArcTo(horizontalEllipseRadius=5.0, verticalEllipseRadius=6.0, theta=30.0, isMoreThanHalf=true, "
                + "isPositiveArc=false, arcStartDx=1.0, arcStartDy=2.0)", arc.toString());
    }

    @Test
    public void viewMatrixHelperMapsIntoTheRootsWindow() {
        FrameLayout root = new FrameLayout(RuntimeEnvironment.getApplication());
        FrameLayout.LayoutParams at = new FrameLayout.LayoutParams(20, 20);
        at.setMargins(10, 20, 0, 0);
        root.addView(new View(RuntimeEnvironment.getApplication()), at);
        // A window away from the screen's origin, so that window and screen locations differ.
        RuntimeEnvironment.getApplication().getSystemService(WindowManager.class).addView(root, new WindowManager.LayoutParams(
                100, 100, 50, 80, WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, 0, PixelFormat.OPAQUE));
        // Idling the main looper lets the window attach and lay out its views before any locations
        // are read.
        shadowOf(Looper.getMainLooper()).idle();
        // Scrolling the root by 3 shifts its child's drawn position left by 3 without moving the
        // window.
        root.scrollTo(3, 0);
        int[] onScreen = new int[2];
        root.getLocationOnScreen(onScreen);
        // The window sits at (50, 80) on screen, so any screen-based mapping would carry that
        // offset.
        assertEquals(List.of(50, 80), List.of(onScreen[0], onScreen[1]));
        float[] values = new float[16];
        ViewMatrixHelper.INSTANCE.mapPointsToScreen(root.getChildAt(0), values, new Matrix(), new int[2]);
        // The translation read back is 10 − 3 = 7 horizontally and 20 vertically: the child's
        // margins minus the root's scroll. The window's screen offset is left out, so the result
        // is in window coordinates.
        assertEquals(7f, values[12], 0f);
        assertEquals(20f, values[13], 0f);
    }

    @Test
    public void trimPathNodeFillsThenStrokesWithOneCachedStyle() {
        TrimPathNode node = new TrimPathNode();
        // The three points form an open L-shaped path, which is both filled and stroked.
        node.pathData = new PathParser().parsePathString("M0,0 L100,0 L100,50").toNodes();
        node.fillBrush = new PaintBrush(Color.pack(Color.RED));
        node.strokeBrush = new PaintBrush(Color.pack(Color.BLUE));
        // A stroke alpha of 0.5 shows up as alpha 0x80 on the blue stroke colour in the recorded
        // ops.
        node.strokeAlpha = 0.5f;
        node.strokeWidth = 3f;
        PathRecorder canvas = new PathRecorder();
        DrawScope scope = new DrawScope(canvas, 100, 100, null);
        node.draw(scope);
        StrokeStyle style = node.strokeStyle;
        node.draw(scope);
        // Each draw fills first and then strokes, and the two draws record identical pairs.
        assertEquals(List.of("FILL 0.0 #ffff0000", "STROKE 3.0 #800000ff", "FILL 0.0 #ffff0000", "STROKE 3.0 #800000ff"), canvas.ops);
        // Without trimming, the node draws its sourcePath's Path object directly.
        assertSame(node.sourcePath.path, canvas.paths.get(0));
        // While strokeStyleDirty is false, the stroke style built on the first draw is reused by
        // the second.
        assertSame(style, node.strokeStyle);
        // Setting strokeStyleDirty forces a new StrokeStyle on the next draw.
        node.strokeStyleDirty = true;
        node.draw(scope);
        assertNotSame(style, node.strokeStyle);

        node.trimPathStart = 0.25f;
        node.trimPathOffset = 0.5f;
        // After the trim values change, pendingRebuild must be set for the next draw to recompute.
        // With a non-zero trim, the node then draws a separate renderPath instead of sourcePath.
        node.pendingRebuild = true;
        node.draw(scope);
        assertNotSame(node.sourcePath, node.renderPath);
        assertSame(node.renderPath.path, canvas.paths.get(canvas.paths.size() - 1));
    }
}

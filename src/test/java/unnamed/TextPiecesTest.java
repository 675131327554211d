/*
 * Covers text styling values and a size-constraint layout node. FontWeight, TypographyTokens and
 * Typography are checked for range validation, ordering, token reuse and value equality. The Child
 * fake logs every measure and intrinsic query, so the node tests can show exactly which
 * constraints and widths the node passes down. attachedNode puts a LayoutContext into the layout
 * node's locals and sets the style source, line limits and coordinator before it marks the node
 * attached and calls onAttach, so everything is in place when onAttach runs.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import androidx.compose.ui.unit.TextUnitKt;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TextPiecesTest {

    @Test
    public void fontWeightAcceptsOneToThousandAndOrdersByWeight() {
        // The bounds are inclusive: 0 and 1001 are rejected while 1000 is accepted.
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> new FontWeight(0));
        assertEquals("Font weight can be in range [1, 1000]. Current value: 0", e.getMessage());
        assertThrows(IllegalArgumentException.class, () -> new FontWeight(1001));
        assertEquals("FontWeight(weight=1000)", new FontWeight(1000).toString());
        assertEquals(new FontWeight(700), FontWeight.BOLD);
        List<FontWeight> shuffled = new ArrayList<>(FontWeight.ALL);
        Collections.reverse(shuffled);
        // Reversing and then sorting must restore FontWeight.ALL, so compareTo orders by weight
        // and ALL is stored in ascending order.
        Collections.sort(shuffled);
        assertEquals(FontWeight.ALL, shuffled);
    }

    @Test
    public void typographyTokensNegateDisplaySpacingAndChainWeights() {
        // Display letter spacing is negative, here -0.2 sp.
        assertEquals(TextUnitKt.getSp(-0.2d), TypographyTokens.DisplayLargeLetterSpacing);
        assertEquals(FontWeight.NORMAL, TypographyTokens.TitleLargeWeight);
        assertEquals(FontWeight.MEDIUM, TypographyTokens.TitleMediumWeight);
        // Numbered style tokens reuse the named weights, so they compare equal to MEDIUM and BOLD.
        assertEquals(FontWeight.MEDIUM, TypographyTokens.Style28Weight);
        assertEquals(FontWeight.BOLD, TypographyTokens.Style30Weight);
    }

    @Test
    public void defaultTypographiesAreEqualWithEmphasisOnTheRegularStyles() {
        Typography typography = new Typography();
        assertEquals(typography, new Typography());
        assertEquals(typography.hashCode(), new Typography().hashCode());
        // By default the emphasized small label is the very same instance as the regular one.
        assertSame(typography.labelSmall, typography.labelSmallEmphasized);
        assertTrue(typography.toString(), typography.toString().startsWith(
                "Typography(displayLarge=TextStyle(fontWeight=FontWeight(weight=400), fontSize=57.0, letterSpacing=-0.2, lineHeight=64.0), "));
    }

    /** A child that records the constraints it is measured with and takes their upper bound. */
    static final class Child implements MeasurableChild {
        final List<String> calls = new ArrayList<>();

        @Override
        public Placeable measure(long constraints) {
            // Each measure is logged as "min..max", and the returned placeable is as wide as the
            // upper bound and 10 high.
            calls.add(Constraints.lowerBound(constraints) + ".." + Constraints.upperBound(constraints));
            return new Placeable(Constraints.upperBound(constraints), 10);
        }

        @Override
        public int intrinsicWidth(int height) {
            calls.add("width");
            // The intrinsics are fixed at width 40 and height 200 whatever is asked, so any other
            // value in an assertion came from the node.
            return 40;
        }

        @Override
        public int intrinsicHeight(int width) {
            calls.add("height at " + width);
            return 200;
        }
    }

    private static SizeConstraintNode attachedNode(LayoutNode layoutNode) {
        // The layout context must be in the locals before onAttach runs.
        layoutNode.locals.put(LayoutKey.context, new LayoutContext());
        SizeConstraintNode node = new SizeConstraintNode();
        node.styleSource = DefaultTextStyles.bodyLarge;
        node.minLines = 1;
        node.maxLines = 2;
        node.coordinator = new NodeCoordinator();
        node.coordinator.layoutNode = layoutNode;
        node.isAttached = true;
        node.onAttach();
        return node;
    }

    @Test
    public void sizeConstraintNodeClampsItsBoundsIntoTheConstraints() {
        SizeConstraintNode node = attachedNode(new LayoutNode());
        Child child = new Child();
        MeasuringScope scope = new MeasuringScope(2f, 1f);
        node.measure(scope, child, Constraints.copy(0L, 0, 0, 0, 1000, 3));
        // One line sets no lower bound; two lines of the widest digit set the upper one.
        assertTrue(node.maxWidth > 0);
        // The child is measured from 0 up to the node's own computed maxWidth, so the node
        // replaces the incoming width range instead of passing it through.
        assertEquals(List.of("0.." + node.maxWidth), child.calls);

        node.minWidth = 200;
        node.maxWidth = -1;
        child.calls.clear();
        // A minWidth of 200 under an incoming upper bound of 150, with maxWidth -1, is clamped
        // down to 150, so the child gets a fixed 150..150.
        node.measure(scope, child, Constraints.copy(0L, 0, 0, 0, 150, 3));
        assertEquals(List.of("150..150"), child.calls);
    }

    @Test
    public void sizeConstraintNodeCoercesIntrinsicsAndFollowsItsLifecycle() {
        SizeConstraintNode node = attachedNode(new LayoutNode());
        MeasuringScope scope = new MeasuringScope(1f, 1f);
        node.isDirty = false;
        node.minWidth = 50;
        node.maxWidth = 120;
        Child child = new Child();
        // The child's intrinsic width of 40 is raised to the minWidth of 50.
        assertEquals(50, node.coerceIntrinsicWidth(scope, child, 0));
        // The bounds clamp the width that the height is asked at, never the height itself.
        assertEquals(200, node.coerceIntrinsicHeight(scope, child, 0));
        node.minWidth = 80;
        node.maxWidth = 80;
        // With min and max both 80, the intrinsic width is 80 whatever the child reports.
        assertEquals(80, node.coerceIntrinsicWidth(scope, child, 0));
        assertEquals(200, node.coerceIntrinsicHeight(scope, child, 500));
        // The log shows that the height was asked at the clamped widths: 0 became 50, and 500
        // became 80.
        assertEquals(List.of("width", "height at 50", "height at 80"), child.calls);

        // A style change marks the node dirty so that its bounds are recomputed.
        node.onStyleChanged();
        assertTrue(node.isDirty);
        node.onDetach();
        // After detach the resolved style is cleared, and reading it throws.
        IllegalStateException e = assertThrows(IllegalStateException.class, node::getResolvedStyle);
        assertEquals("Resolved style is not set.", e.getMessage());
    }
}

/*
 * Turns a text style's minLines and maxLines into a minimum and a maximum width, and keeps both
 * the child's measurement and its intrinsic sizes inside those bounds. onAttach resolves the style
 * and a TextLayout and marks the bounds dirty. Style, density and resolve changes also mark them
 * dirty and invalidate measurement. measure and the intrinsic queries recompute the bounds through
 * computeSize only while isDirty is set, then clear it.
 */
package unnamed;

import android.graphics.Typeface;

import kotlin.collections.MapsKt;
import kotlin.ranges.RangesKt;

public final class SizeConstraintNode extends ModifierNode implements MeasuringNode, IntrinsicMeasure, LayoutAware {
    public boolean isDirty;

    public ResolvedStyle resolvedStyle;
    public int minWidth;     // -1 = no constraint
    public int maxWidth;
    public TextLayout paragraph;

    public int minLines;

    public int maxLines;

    public ResolvedStyle styleSource;

    @Override
    public final boolean shouldAutoAdjust() {
        return false;
    }

    @Override
    public final int coerceIntrinsicWidth(MeasuringScope scope, MeasurableChild measurable, int constraints) {
        this.updateConstraints(scope);
        // Equal bounds fix the width, so the child is not asked at all.
        if (this.minWidth == this.maxWidth) {
            return this.minWidth;
        } else {
            constraints = measurable.intrinsicWidth(constraints);
            // The parameter now holds the child's answer. For example, an answer of 40 with bounds
            // 100..300 returns 100, and an answer of 500 returns 300.
            return Math.min(Math.max(constraints, this.minWidth), this.maxWidth);
        }
    }

    @Override
    public final void onAttach() {
        LayoutContext context = (LayoutContext) NodeAccess.currentValueOf(this, LayoutKey.context);
        this.resolvedStyle = ModifierHelpersKt.resolveDefaults(styleSource, NodeHelpers.requireLayoutNode(this).layoutDirection);

        Typeface fontFamily = getResolvedStyle().spanStyle.fontFamily;
        FontWeight fontWeight = getResolvedStyle().spanStyle.fontWeight;
        // Missing font weight, style and synthesis values fall back to NORMAL, 0 and 65535 before
        // the layout is resolved.
        FontWeight weight = fontWeight == null ? FontWeight.NORMAL : fontWeight;
        FontStyleValue fontStyle = getResolvedStyle().spanStyle.fontStyle;
        int style = fontStyle != null ? fontStyle.value : 0;
        FontSynthesisValue fontSynthesis = getResolvedStyle().spanStyle.fontSynthesis;
        int synthesis = fontSynthesis != null ? fontSynthesis.value : 65535;
        paragraph = ((TextLayoutFactory) context).resolve(fontFamily, weight, style, synthesis);

        BoundsConverter.runObserved(this, new LayoutTask(this, 0));
        // The bounds are marked dirty only after resolvedStyle is set, because the next measure
        // reads the style through getResolvedStyle.
        this.isDirty = true;
    }

    @Override
    public final void onDetach() {
        // Clearing resolvedStyle makes getResolvedStyle throw until the next onAttach.
        resolvedStyle = null;
        paragraph = null;
        isDirty = false;
    }

    @Override
    public final void onStyleChanged() {
        // Before onAttach has created the paragraph, the observed task is skipped, but the bounds
        // are still marked dirty.
        if (paragraph != null) {
            BoundsConverter.runObserved(this, new LayoutTask(this, 1));
        }
        isDirty = true;
        Invalidator.invalidateMeasurement(this);
    }

    public final void computeSize(MeasuringScope scope, ResolvedStyle textStyle, LayoutContext fontFamilyResolver) {
        MeasuredText result = ParagraphBuilder.build(textStyle, scope, fontFamilyResolver, 3, true).measuredText;
        float minCharacterWidth = result.widthAt(0);
        float maxCharacterWidth = result.widthAt(1);
        float totalWidth = result.widthAt(2);
        // minLines, with a fallback of 1, and maxLines, with a fallback of Integer.MAX_VALUE, go
        // through the same computeBound call on the three measured widths.
        minWidth = NodeHelpers.computeBound(minCharacterWidth, maxCharacterWidth, totalWidth, minLines, 1);
        maxWidth = NodeHelpers.computeBound(minCharacterWidth, maxCharacterWidth, totalWidth, maxLines, Integer.MAX_VALUE);
    }

    public final void updateConstraints(MeasuringScope scope) {
        if (isDirty) {
            computeSize(
                    scope,
                    getResolvedStyle(),
                    (LayoutContext) NodeAccess.currentValueOf(this, LayoutKey.context)
            );
            isDirty = false;
        }


        // These lines rewrite the fields themselves. After an intrinsic query, a -1 minimum
        // becomes 0 and a -1 maximum becomes Integer.MAX_VALUE. measure then clamps these into the
        // constraints, which gives the same lower and upper bounds as the -1 case would.
        minWidth = minWidth >= 0 ? minWidth : 0;


        maxWidth = maxWidth == -1 ? Integer.MAX_VALUE : maxWidth;
    }

    public final ResolvedStyle getResolvedStyle() {
        ResolvedStyle resolved = this.resolvedStyle;
        if (resolved == null) {
            throw StringUtilsKt.illegalState("Resolved style is not set.");
        } else {
            return resolved;
        }
    }

    @Override
    public final void onDensityChanged() {
        isDirty = true;
        Invalidator.invalidateMeasurement(this);
    }

    @Override
    public final MeasureResult measure(MeasuringScope measurable, MeasurableChild measureScope, long constraints) {
        if (isDirty) {
            computeSize(
                    measurable,
                    getResolvedStyle(),
                    (LayoutContext) NodeAccess.currentValueOf(this, LayoutKey.context)
            );
            isDirty = false;
        }


        // For example, incoming widths 0..500 with bounds 120..800 pass 120..500 to the child; a
        // -1 bound takes the incoming limit unchanged.
        int boundedMinWidth = minWidth != -1
                ? RangesKt.coerceIn(minWidth, Constraints.lowerBound(constraints), Constraints.upperBound(constraints))
                : Constraints.lowerBound(constraints);

        int boundedMaxWidth = maxWidth != -1
                ? RangesKt.coerceIn(maxWidth, Constraints.lowerBound(constraints), Constraints.upperBound(constraints))
                : Constraints.upperBound(constraints);

        Placeable result = measureScope
                .measure(Constraints.copy(constraints, 0, 0, boundedMinWidth, boundedMaxWidth, 3));
        
        int w = result.width;
        int h = result.height;

        // Lambda — placement block
        PlacementBlock layout = new PlacementBlock(result, 3);
        // The reported size is the child's own width and height, passed with an empty map and a
        // placement block that wraps the placeable.
        return measurable.layout(w, h, MapsKt.emptyMap(), layout);
    }

    @Override
    public final int coerceIntrinsicHeight(MeasuringScope scope, MeasurableChild measurable, int constraints) {
        this.updateConstraints(scope);

        if (minWidth == maxWidth) {
            return measurable.intrinsicHeight(maxWidth);
        }

        // The bounds clamp the width the child is asked at, not the height it answers.
        int clampedMin = Math.max(constraints, minWidth);
        return measurable.intrinsicHeight(Math.min(clampedMin, maxWidth));
    }

    @Override
    public final void onResolveStyleChanged() {
        // The style is re-resolved with the layout direction that is current when the change
        // happens.
        resolvedStyle = ModifierHelpersKt.resolveDefaults(styleSource, NodeHelpers.requireLayoutNode(this).layoutDirection);
        isDirty = true;

        Invalidator.invalidateMeasurement(this);
    }

}

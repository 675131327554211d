/*
 * Holds a fixed set of graphics-layer settings and copies them into a GraphicsLayerNode. The
 * settings are scale, alpha, translation, rotation, camera distance, transform origin, shape,
 * clip, shadow colors, compositing strategy, blend mode, color filter and outsets. create builds a
 * new node with its own layer block. update writes the same 19 values onto an existing node and,
 * when that node is attached, passes its layer block to the wrapped coordinator. equals, hashCode
 * and toString all cover these 19 values in one fixed order, so two elements built from equal
 * arguments compare and hash alike.
 */
package unnamed;

import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.internal.Intrinsics;

final class GraphicsLayerElement extends ModifierNodeElement {
    public final float alpha;
    /**
     * The ambient and spot shadow colors are packed longs; they are compared through
     * ColorEquality.isSameColor and printed through ColorValues.colorToString.
     */
    public final long ambientShadowColor;
    public final int blendMode;
    public final float cameraDistance;
    /**
     * This is the only field that hashCode checks for null; a null filter hashes as 0.
     */
    public final ColorFilter colorFilter;
    public final int compositingStrategy;
    public final boolean clip;
    public final Outsets outsets;
    public final float rotationX;
    public final float rotationY;
    public final float rotationZ;
    public final Shape shape;
    public final float scaleX;
    public final float scaleY;
    public final float shadowElevation;
    public final long spotShadowColor;
    /**
     * A packed long that is compared with TransformOrigin.isSameOrigin and printed with
     * TransformOrigin.originToString, rather than used as a raw number.
     */
    public final long transformOrigin;
    public final float translationX;
    public final float translationY;

    /**
     * The parameters come in a different order from the field declarations, and the body stores
     * each one under its own name, so callers must follow this parameter order.
     */
    public GraphicsLayerElement(float scaleX, float scaleY, float alpha, float translationX, float translationY, float shadowElevation, float rotationX, float rotationY, float rotationZ, float cameraDistance, long transformOrigin, Shape shape, boolean clip, long ambientShadowColor, long spotShadowColor, int compositingStrategy, int blendMode, ColorFilter colorFilter, Outsets outsets) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.alpha = alpha;
        this.translationX = translationX;
        this.translationY = translationY;
        this.shadowElevation = shadowElevation;
        this.rotationX = rotationX;
        this.rotationY = rotationY;
        this.rotationZ = rotationZ;
        this.cameraDistance = cameraDistance;
        this.transformOrigin = transformOrigin;
        this.shape = shape;
        this.clip = clip;
        this.ambientShadowColor = ambientShadowColor;
        this.spotShadowColor = spotShadowColor;
        this.compositingStrategy = compositingStrategy;
        this.blendMode = blendMode;
        this.colorFilter = colorFilter;
        this.outsets = outsets;
    }

    @Override
    public final ModifierNode create() {
        GraphicsLayerNode node = new GraphicsLayerNode();
        node.scaleX = this.scaleX;
        node.scaleY = this.scaleY;
        node.alpha = this.alpha;
        node.translationX = this.translationX;
        node.translationY = this.translationY;
        node.shadowElevation = this.shadowElevation;
        node.rotationX = this.rotationX;
        node.rotationY = this.rotationY;
        node.rotationZ = this.rotationZ;
        node.cameraDistance = this.cameraDistance;
        node.transformOrigin = this.transformOrigin;
        node.shape = this.shape;
        node.clip = this.clip;
        node.ambientShadowColor = this.ambientShadowColor;
        node.spotShadowColor = this.spotShadowColor;
        node.compositingStrategy = this.compositingStrategy;
        node.blendMode = this.blendMode;
        node.colorFilter = this.colorFilter;
        node.outsets = this.outsets;
        // The layer block is created once per node, here; update never replaces it, so every later
        // update reuses this same callback instance.
        node.layerBlock = new DrawCallback(node, 26);
        return node;
    }

    /**
     * Unlike create, this rewrites an existing node in place, so the node keeps its identity and
     * its layer block.
     */
    @Override
    public final void update(ModifierNode moduleHeader) {
        // The cast assumes the node was made by this element type's create; any other node type
        // throws ClassCastException.
        GraphicsLayerNode node = (GraphicsLayerNode) moduleHeader;
        node.scaleX = this.scaleX;
        node.scaleY = this.scaleY;
        node.alpha = this.alpha;
        node.translationX = this.translationX;
        node.translationY = this.translationY;
        node.shadowElevation = this.shadowElevation;
        node.rotationX = this.rotationX;
        node.rotationY = this.rotationY;
        node.rotationZ = this.rotationZ;
        node.cameraDistance = this.cameraDistance;
        node.transformOrigin = this.transformOrigin;
        node.shape = this.shape;
        node.clip = this.clip;
        node.ambientShadowColor = this.ambientShadowColor;
        node.spotShadowColor = this.spotShadowColor;
        node.compositingStrategy = this.compositingStrategy;
        node.blendMode = this.blendMode;
        node.colorFilter = this.colorFilter;
        node.outsets = this.outsets;
        // The existing block is passed again only after every field has been rewritten. A detached
        // node, or one whose coordinator has no wrapped coordinator, only has its fields changed.
        DrawCallback onLayoutPlaced = node.layerBlock;
        if (node.node.isAttached) {
            NodeCoordinator wrapped = NodeHelpers.requireCoordinator(node, 2).wrapped;
            if (wrapped != null) {
                wrapped.updateLayerBlock(onLayoutPlaced, true);
            }
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GraphicsLayerElement)) {
            return false;
        }
        GraphicsLayerElement that = (GraphicsLayerElement) other;
        // Floats use Float.compare, so NaN equals NaN and 0.0f differs from -0.0f. The packed
        // transformOrigin long goes through TransformOrigin.isSameOrigin, and shape goes through areEqual.
        if (!(Float.compare(this.scaleX, that.scaleX) == 0 && Float.compare(this.scaleY, that.scaleY) == 0 && Float.compare(this.alpha, that.alpha) == 0 && Float.compare(this.translationX, that.translationX) == 0 && Float.compare(this.translationY, that.translationY) == 0 && Float.compare(this.shadowElevation, that.shadowElevation) == 0 && Float.compare(this.rotationX, that.rotationX) == 0 && Float.compare(this.rotationY, that.rotationY) == 0 && Float.compare(this.rotationZ, that.rotationZ) == 0 && Float.compare(this.cameraDistance, that.cameraDistance) == 0 && TransformOrigin.isSameOrigin(this.transformOrigin, that.transformOrigin) && Intrinsics.areEqual(this.shape, that.shape) && this.clip == that.clip)) {
            return false;
        }
        // Reached only when every transform value, the shape and the clip have matched.
        // colorFilter and outsets use areEqual, so two null filters count as equal.
        return ColorEquality.isSameColor(this.ambientShadowColor, that.ambientShadowColor) && ColorEquality.isSameColor(this.spotShadowColor, that.spotShadowColor) && this.compositingStrategy == that.compositingStrategy && this.blendMode == that.blendMode && Intrinsics.areEqual(this.colorFilter, that.colorFilter) && Intrinsics.areEqual(this.outsets, that.outsets);
    }

    @Override
    public final int hashCode() {
        int filterHash;
        // The floats are folded in with multiplier 31, scaleX first, in the same sequence that
        // equals checks them, so equal elements produce equal hashes.
        int floatsHash = StringUtilsKt.hashFloat(this.cameraDistance, StringUtilsKt.hashFloat(this.rotationZ, StringUtilsKt.hashFloat(this.rotationY, StringUtilsKt.hashFloat(this.rotationX, StringUtilsKt.hashFloat(this.shadowElevation, StringUtilsKt.hashFloat(this.translationY, StringUtilsKt.hashFloat(this.translationX, StringUtilsKt.hashFloat(this.alpha, StringUtilsKt.hashFloat(this.scaleY, Float.hashCode(this.scaleX) * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31);
        long transformOrigin = this.transformOrigin;
        // shape is hashed with a direct hashCode call, unlike colorFilter below, which is checked
        // for null first.
        int shapeHash = HashUtils.hashBoolean((this.shape.hashCode() + HashUtils.hashLong(transformOrigin, floatsHash, 31)) * 31, 961, this.clip);
        long ambientShadowColor = this.ambientShadowColor;
        int colorsHash = StringUtilsKt.hashInt(this.blendMode, StringUtilsKt.hashInt(this.compositingStrategy, HashUtils.hashLong(this.spotShadowColor, HashUtils.hashLong(ambientShadowColor, shapeHash, 31), 31), 31), 31);
        ColorFilter colorFilter = this.colorFilter;
        if (colorFilter == null) {
            filterHash = 0;
        } else {
            filterHash = colorFilter.hashCode();
        }
        // outsets is also hashed directly and is added last without another multiplication.
        return this.outsets.hashCode() + ((colorsHash + filterHash) * 31);
    }

    @Override
    public final String toString() {
        // Each value is read into a local first and then appended in the same order that equals
        // compares them.
        float sx = this.scaleX;
        float sy = this.scaleY;
        float opacity = this.alpha;
        float tx = this.translationX;
        float ty = this.translationY;
        float elevation = this.shadowElevation;
        float rx = this.rotationX;
        float ry = this.rotationY;
        float rz = this.rotationZ;
        float distance = this.cameraDistance;
        String originText = TransformOrigin.originToString(this.transformOrigin);
        String ambientText = ColorValues.colorToString(this.ambientShadowColor);
        String spotText = ColorValues.colorToString(this.spotShadowColor);
        String strategyText = StringUtilsKt.wrapInt(this.compositingStrategy, "CompositingStrategy(value=", ")");
        String blendText = BlendModes.blendModeName(this.blendMode);
        // newBuilder starts the text with the scaleX and scaleY entries and ends with the alpha
        // label, whose value is appended next.
        StringBuilder sb = StringUtilsKt.newBuilder("GraphicsLayerElement(scaleX=", sx, ", scaleY=", sy, ", alpha=");
        sb.append(opacity);
        sb.append(", translationX=");
        sb.append(tx);
        sb.append(", translationY=");
        sb.append(ty);
        sb.append(", shadowElevation=");
        sb.append(elevation);
        sb.append(", rotationX=");
        sb.append(rx);
        sb.append(", rotationY=");
        sb.append(ry);
        sb.append(", rotationZ=");
        sb.append(rz);
        sb.append(", cameraDistance=");
        sb.append(distance);
        sb.append(", transformOrigin=");
        sb.append(originText);
        sb.append(", shape=");
        sb.append(this.shape);
        sb.append(", clip=");
        sb.append(this.clip);
        // renderEffect is fixed text with no field behind it, so the output always reports it as
        // null.
        sb.append(", renderEffect=null, ambientShadowColor=");
        sb.append(ambientText);
        sb.append(", spotShadowColor=");
        // compositingStrategy is printed through wrapInt with the prefix
        // CompositingStrategy(value= and a closing parenthesis, and blendMode is printed through
        // BlendModes.blendModeName, rather than either appearing as a bare int.
        StringUtilsKt.appendAll(sb, spotText, ", compositingStrategy=", strategyText, ", blendMode=");
        sb.append(blendText);
        sb.append(", colorFilter=");
        sb.append(this.colorFilter);
        sb.append(", outsets=");
        sb.append(this.outsets);
        sb.append(")");
        return sb.toString();
    }
}

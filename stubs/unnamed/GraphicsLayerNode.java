package unnamed;

import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.Shape;

// Stands in for Compose UI's SimpleGraphicsLayerModifier node: the layer settings and the block
// that applies them.
public final class GraphicsLayerNode extends ModifierNode {
    public float scaleX;
    public float scaleY;
    public float alpha;
    public float translationX;
    public float translationY;
    public float shadowElevation;
    public float rotationX;
    public float rotationY;
    public float rotationZ;
    public float cameraDistance;
    public long transformOrigin;
    public Shape shape;
    public boolean clip;
    public long ambientShadowColor;
    public long spotShadowColor;
    public int compositingStrategy;
    public int blendMode;
    public ColorFilter colorFilter;
    public Outsets outsets;
    public DrawCallback layerBlock;
}

/*
 * Contract for a graphics layer object: read and write its transform, alpha, blend mode, clipping,
 * outline, shadow and render effect, record drawing into it, resize it and release it.
 * Implementations report validity through isValid, which defaults to true.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Outline;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.RenderEffect;
import androidx.compose.ui.graphics.layer.GraphicsLayerImpl;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.functions.Function1;

public interface GraphicsLayer {

    /**
     * Shared reference to GraphicsLayerImpl.Companion, reachable through the interface itself.
     */
    GraphicsLayerImpl.Companion DEFAULT_INSTANCE = GraphicsLayerImpl.Companion;

    /**
     * Implementations that never become invalid can keep this default.
     */
    default boolean isValid() {
        return true;
    }

    Matrix getMatrix();

    int getCompositingStrategy();

    float getAlpha();

    RenderEffect getRenderEffect();

    float getTranslationX();

    float getTranslationY();

    int getBlendMode();

    float getCameraDistance();

    long getPivotOffset();

    long getTopLeft();

    float getPivotX();

    float getRotationZ();

    float getRotationY();

    float getScaleX();

    float getScaleY();

    float getShadowElevation();

    void setAlpha(float alpha);

    void setBlendMode(int blendMode);

    void setBounds(int left, int top, int right, int bottom);

    void setCameraDistance(float cameraDistance);

    void setClip(boolean clip);

    void setColorFilter(ColorFilter colorFilter);

    void setCompositingStrategy(int compositingStrategy);

    void setOutline(Outline outline, long size);

    void setPivotOffset(long offset);

    void setPivotY(float pivotY);

    void setRenderEffect(RenderEffect renderEffect);

    void setRotationX(float rotationX);

    void setRotationZ(float rotationZ);

    void setScaleX(float scaleX);

    void setScaleY(float scaleY);

    void setShadowElevation(float shadowElevation);

    void setSize(long size);

    void setTopLeft(long topLeft);

    void setTranslationX(float translationX);

    void setTranslationY(float translationY);

    /**
     * Takes the density and layout direction for the recording, a Compose layer and the block as a
     * Function1 to run.
     */
    void record(Density density, LayoutDirection layoutDirection, androidx.compose.ui.graphics.layer.GraphicsLayer canvas, Function1 block);

    void release();

    /**
     * The new size is given both as a long and as separate width and height values.
     */
    void resize(long size, int width, int height);
}

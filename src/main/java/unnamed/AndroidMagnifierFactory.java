/*
 * Creates Android Magnifier instances and wraps each one in a PlatformMagnifier. With useDefault
 * set, it uses the view-only constructor and ignores every other argument. Otherwise it converts
 * size, corner radius and elevation to pixels through the given density. It then passes only the
 * values that are set to a Magnifier.Builder, so the platform keeps its own defaults for the rest.
 */
package unnamed;

import android.view.View;
import android.widget.Magnifier;
import kotlin.math.MathKt;

public final class AndroidMagnifierFactory implements MagnifierFactory {
    /**
     * A single shared instance; the class holds no state.
     */
    public static final AndroidMagnifierFactory INSTANCE = new AndroidMagnifierFactory();

    @Override
    public final boolean isSupported() {
        return true;
    }

    @Override
    public final MagnifierHandle createMagnifier(View view, boolean useDefault, long size, float cornerRadius, float elevation, boolean clippingEnabled, PixelDensity density, float initialZoom) {
        if(useDefault) {
            return new PlatformMagnifier(new Magnifier(view));
        }
        long sizePx = density.toPixelSize(size);
        float cornerRadiusPx = density.toPixels(cornerRadius);
        float elevationPx = density.toPixels(elevation);
        Magnifier.Builder builder = new Magnifier.Builder(view);
        // A packed size equal to this constant means no size was given, so setSize is skipped.
        if(sizePx != 0x7FC000007FC00000L) {
            // The pixel size packs width as float bits in the upper 32 bits and height in the
            // lower 32, and each is rounded to a whole pixel.
            builder.setSize(MathKt.roundToInt(Float.intBitsToFloat(((int)(sizePx >> 0x20)))), MathKt.roundToInt(Float.intBitsToFloat(((int)(sizePx & 0xFFFFFFFFL)))));
        }
        if(!Float.isNaN(cornerRadiusPx)) {
            builder.setCornerRadius(cornerRadiusPx);
        }
        if(!Float.isNaN(elevationPx)) {
            builder.setElevation(elevationPx);
        }
        if(!Float.isNaN(initialZoom)) {
            builder.setInitialZoom(initialZoom);
        }
        // Clipping is always applied, unlike the optional values above.
        builder.setClippingEnabled(clippingEnabled);
        Magnifier magnifier = builder.build();
        return new PlatformMagnifier(magnifier);
    }
}

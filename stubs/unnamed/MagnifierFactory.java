// Stands in for Compose foundation's PlatformMagnifierFactory.
package unnamed;

import android.view.View;

public interface MagnifierFactory {
    boolean isSupported();

    MagnifierHandle createMagnifier(View view, boolean useDefault, long size, float cornerRadius, float elevation,
            boolean clippingEnabled, PixelDensity density, float initialZoom);
}

// Stands in for Compose foundation's PlatformMagnifierImpl: the platform magnifier it wraps.
package unnamed;

import android.widget.Magnifier;

public final class PlatformMagnifier implements MagnifierHandle {
    public final Magnifier magnifier;

    public PlatformMagnifier(Magnifier magnifier) {
        this.magnifier = magnifier;
    }
}

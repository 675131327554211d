// Stands in for the library's saved-state Parcelable that CompatUtils.getParcelableCompat reads from a
// Bundle: its class is the type the read filters on.
package unnamed;

import android.os.Parcelable;

public abstract class SavedStateParcelable implements Parcelable {
}

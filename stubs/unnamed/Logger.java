// Stands in for the protobuf library's error log: Android's log.
package unnamed;

import android.util.Log;

public final class Logger {
    public static void error(String message, Throwable error) {
        Log.e("ProtoMessage", message, error);
    }
}

// Stands in for the library's scheduler that posts runnables on an Android Handler.
package unnamed;

import android.os.Handler;

public final class HandlerScheduler {
    public final Handler handler;

    public HandlerScheduler(Handler handler) {
        this.handler = handler;
    }
}

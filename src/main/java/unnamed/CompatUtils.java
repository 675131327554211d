/*
 * Thin static wrappers that call newer Android platform APIs directly, with no version checks and
 * no shared state: package info lookup, typed Bundle reads, accessibility node queries,
 * back-callback registration on a view's dispatcher, editor bounds for input method cursor info,
 * and line-break settings for StaticLayout. Each method is independent and forwards its arguments
 * in one or two calls.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.text.LineBreakConfig;
import android.os.Bundle;
import android.text.StaticLayout;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.EditorBoundsInfo;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.RectHelper_androidKt;

import java.util.ArrayList;

public abstract class CompatUtils {
    public static PackageInfo getPackageInfoCompat(PackageManager packageManager, Context context) throws PackageManager.NameNotFoundException {
        // Flags of zero ask for no extra package details; the exception propagates if the package
        // name is not found.
        return packageManager.getPackageInfo(context.getPackageName(), PackageManager.PackageInfoFlags.of(0L));
    }

    public static Object getParcelableCompat(String key, Bundle bundle) {
        // The key comes first here, unlike getParcelableArrayListCompat; a missing key or a value
        // of another class yields null.
        return bundle.getParcelable(key, SavedStateParcelable.class);
    }

    public static ArrayList getParcelableArrayListCompat(Bundle bundle, String key, Class itemClass) {
        return bundle.getParcelableArrayList(key, itemClass);
    }

    public static String getUniqueId(AccessibilityNodeInfo info) {
        return info.getUniqueId();
    }

    public static boolean isTextSelectable(AccessibilityNodeInfo info) {
        return info.isTextSelectable();
    }

    public static final void registerBackCallback(View onBackHost, Object callback) {
        // Callbacks of any other type, null included, are silently ignored.
        if (callback instanceof OnBackInvokedCallback) {
            OnBackInvokedDispatcher dispatcher = onBackHost.findOnBackInvokedDispatcher();
            if (dispatcher != null) {
                // The priority is a fixed literal; a view with no dispatcher leaves the callback
                // unregistered without error.
                dispatcher.registerOnBackInvokedCallback(1000000, (OnBackInvokedCallback) callback);
            }
        }

    }

    /**
     * Unregistering has the same null and no-dispatcher guards as registering, so calling it for a
     * callback that was never registered does nothing visible here.
     */
    public static final void unregisterBackCallback(View onBackHost, OnBackInvokedCallback callback) {
        if (callback != null) {
            OnBackInvokedDispatcher dispatcher = onBackHost.findOnBackInvokedDispatcher();
            if (dispatcher != null) {
                dispatcher.unregisterOnBackInvokedCallback(callback);
            }
        }

    }

    public static final void setCursorEditorBounds(CursorAnchorInfo.Builder builder, Rect rect) {
        // The same rect is used for both editor and handwriting bounds, which makes this method
        // behave exactly like setCursorHandwritingBounds.
        builder.setEditorBoundsInfo(new EditorBoundsInfo.Builder().setEditorBounds(RectHelper_androidKt.toAndroidRectF(rect)).setHandwritingBounds(RectHelper_androidKt.toAndroidRectF(rect)).build());
    }

    public static final void setCursorHandwritingBounds(CursorAnchorInfo.Builder builder, Rect rect) {
        builder.setEditorBoundsInfo(new EditorBoundsInfo.Builder().setEditorBounds(RectHelper_androidKt.toAndroidRectF(rect)).setHandwritingBounds(RectHelper_androidKt.toAndroidRectF(rect)).build());
    }

    public static final void setLineBreakConfig(StaticLayout.Builder builder, int lineBreakStyle, int lineBreakWordStyle) {
        // Both style ints go straight to LineBreakConfig.Builder with no range check.
        LineBreakConfig config = (new LineBreakConfig.Builder()).setLineBreakStyle(lineBreakStyle).setLineBreakWordStyle(lineBreakWordStyle).build();
        builder.setLineBreakConfig(config);
    }
}

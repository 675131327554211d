/*
 * Fills matrix with the view's global transform plus the root view's window-minus-screen offset,
 * then copies its values into points. matrix and xy are buffers supplied by the caller, and both
 * are overwritten.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

public final class ViewMatrixHelper {
    public static final ViewMatrixHelper INSTANCE = new ViewMatrixHelper();

    public final void mapPointsToScreen(View view, float[] points, Matrix matrix, int[] xy) {
        matrix.reset();
        view.transformMatrixToGlobal(matrix);
        // Walk up to the root view of the hierarchy.
        ViewParent parent = view.getParent();
        while (parent instanceof View) {
            View parentView = (View) parent;
            view = parentView;
            parent = view.getParent();
        }

        view.getLocationOnScreen(xy);
        int screenX = xy[0];
        int screenY = xy[1];
        view.getLocationInWindow(xy);
        // For example, a root at screen position (0, 100) and window position (0, 0) adds a
        // translation of (0, -100).
        matrix.postTranslate((float) (xy[0] - screenX), (float) (xy[1] - screenY));
        MatrixUtils.copyValues(matrix, points);
    }
}

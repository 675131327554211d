package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

// Stand-in for Compose's PaddingKt (Modifier.padding): padding in dp, set on the emitted view.
public final class PaddingExtensions {
    private PaddingExtensions() {
    }

    /** Modifier.padding(all). */
    public static UiModifier padding(UiModifier modifier, float all) {
        return modifier.then(new Padding(all, all, all, all));
    }

    /**
     * Modifier.padding(start, top, end, bottom) with Compose's default mask: each set bit (1 start,
     * 2 top, 4 end, 8 bottom) leaves that side at its default 0 dp.
     */
    public static UiModifier paddingDefault(UiModifier modifier, float start, float top, float end, float bottom, int defaults) {
        return modifier.then(new Padding((defaults & 1) != 0 ? 0.0F : start, (defaults & 2) != 0 ? 0.0F : top,
                (defaults & 4) != 0 ? 0.0F : end, (defaults & 8) != 0 ? 0.0F : bottom));
    }

    static final class Padding extends UiModifier {
        final float start;
        final float top;
        final float end;
        final float bottom;

        /**
         * A negative side is taken as is here, unlike Compose's Modifier.padding, which throws
         * IllegalArgumentException for negative padding.
         */
        Padding(float start, float top, float end, float bottom) {
            this.start = start;
            this.top = top;
            this.end = end;
            this.bottom = bottom;
        }

        @Override
        public void applyTo(View view, ViewGroup parent, LinearLayout.LayoutParams params) {
            view.setPaddingRelative(view.getPaddingStart() + (int) px(view, start), view.getPaddingTop() + (int) px(view, top),
                    view.getPaddingEnd() + (int) px(view, end), view.getPaddingBottom() + (int) px(view, bottom));
        }
    }
}

/*
 * An immutable set of five colors, each a Compose Color in the packed long form that ColorKt.Color
 * returns to Java. LIGHT is the instance built here.
 */
package unnamed;

import androidx.compose.ui.graphics.ColorKt;

/** The app's color scheme, as packed Compose colors. */
public final class AppColors {
    /** The default scheme: dark text on a light background with an indigo accent. */
    public static final AppColors LIGHT = new AppColors(ColorKt.Color(0xFF1B1B1F), ColorKt.Color(0xFF1B1B1F),
            ColorKt.Color(0xFF74777F), ColorKt.Color(0xFF3949AB), ColorKt.Color(0xFFBA1A1A));

    /**
     * In LIGHT, foreground and content hold the same color.
     */
    public final long foreground;
    public final long content;
    public final long muted;
    public final long accent;
    public final long error;

    public AppColors(long foreground, long content, long muted, long accent, long error) {
        this.foreground = foreground;
        this.content = content;
        this.muted = muted;
        this.accent = accent;
        this.error = error;
    }
}

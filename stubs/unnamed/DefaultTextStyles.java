package unnamed;

import static unnamed.TypographyTokens.*;

import android.graphics.Typeface;

// Stands in for Material 3's typography token styles (TypographyTokens.BodyLarge, ...): each role's
// text style built from the font, line height, size, letter spacing and weight tokens.
public final class DefaultTextStyles {
    private DefaultTextStyles() {
    }

    public static final ResolvedStyle displayLarge = style(DisplayLargeFont, DisplayLargeLineHeight, DisplayLargeSize, DisplayLargeLetterSpacing, DisplayLargeWeight);
    public static final ResolvedStyle displayMedium = style(DisplayMediumFont, DisplayMediumLineHeight, DisplayMediumSize, DisplayMediumLetterSpacing, DisplayMediumWeight);
    public static final ResolvedStyle displaySmall = style(DisplaySmallFont, DisplaySmallLineHeight, DisplaySmallSize, DisplaySmallLetterSpacing, DisplaySmallWeight);
    public static final ResolvedStyle headlineLarge = style(HeadlineLargeFont, HeadlineLargeLineHeight, HeadlineLargeSize, HeadlineLargeLetterSpacing, HeadlineLargeWeight);
    public static final ResolvedStyle headlineMedium = style(HeadlineMediumFont, HeadlineMediumLineHeight, HeadlineMediumSize, HeadlineMediumLetterSpacing, HeadlineMediumWeight);
    public static final ResolvedStyle headlineSmall = style(HeadlineSmallFont, HeadlineSmallLineHeight, HeadlineSmallSize, HeadlineSmallLetterSpacing, HeadlineSmallWeight);
    public static final ResolvedStyle titleLarge = style(TitleLargeFont, TitleLargeLineHeight, TitleLargeSize, TitleLargeLetterSpacing, TitleLargeWeight);
    public static final ResolvedStyle titleMedium = style(TitleMediumFont, TitleMediumLineHeight, TitleMediumSize, TitleMediumLetterSpacing, TitleMediumWeight);
    public static final ResolvedStyle titleSmall = style(TitleSmallFont, TitleSmallLineHeight, TitleSmallSize, TitleSmallLetterSpacing, TitleSmallWeight);
    public static final ResolvedStyle bodyLarge = style(BodyLargeFont, BodyLargeLineHeight, BodyLargeSize, BodyLargeLetterSpacing, BodyLargeWeight);
    public static final ResolvedStyle bodyMedium = style(BodyMediumFont, BodyMediumLineHeight, BodyMediumSize, BodyMediumLetterSpacing, BodyMediumWeight);
    public static final ResolvedStyle bodySmall = style(BodySmallFont, BodySmallLineHeight, BodySmallSize, BodySmallLetterSpacing, BodySmallWeight);
    public static final ResolvedStyle labelLarge = style(LabelLargeFont, LabelLargeLineHeight, LabelLargeSize, LabelLargeLetterSpacing, LabelLargeWeight);
    public static final ResolvedStyle labelMedium = style(LabelMediumFont, LabelMediumLineHeight, LabelMediumSize, LabelMediumLetterSpacing, LabelMediumWeight);
    public static final ResolvedStyle labelSmall = style(LabelSmallFont, LabelSmallLineHeight, LabelSmallSize, LabelSmallLetterSpacing, LabelSmallWeight);

    private static ResolvedStyle style(Typeface font, long lineHeight, long size, long letterSpacing, FontWeight weight) {
        return new ResolvedStyle(new ResolvedStyle.SpanStyle(font, weight, null, null, size, letterSpacing), lineHeight);
    }
}

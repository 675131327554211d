package unnamed;

import android.graphics.Typeface;
import androidx.compose.ui.unit.InlineClassHelperKt;
import androidx.compose.ui.unit.TextUnit;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.unit.TextUnitType;

/**
 * Shared text style values, one family per group, with a font, line height, size, letter spacing
 * and weight in each. Most fields copy the field set just before them, so the static block must
 * keep this order; reading a field before it is assigned does not compile.
 */
public abstract class TypographyTokens {
    public static final Typeface BodyLargeFont;
    public static final long BodyLargeLineHeight;
    public static final long BodyLargeSize;
    public static final long BodyLargeLetterSpacing;
    public static final FontWeight BodyLargeWeight;
    public static final Typeface BodyMediumFont;
    public static final long BodyMediumLineHeight;
    public static final long BodyMediumSize;
    public static final long BodyMediumLetterSpacing;
    public static final FontWeight BodyMediumWeight;
    public static final Typeface BodySmallFont;
    public static final long BodySmallLineHeight;
    public static final long BodySmallSize;
    public static final long BodySmallLetterSpacing;
    public static final FontWeight BodySmallWeight;
    public static final Typeface DisplayLargeFont;
    public static final long DisplayLargeLineHeight;
    public static final long DisplayLargeSize;
    public static final long DisplayLargeLetterSpacing;
    public static final FontWeight DisplayLargeWeight;
    public static final Typeface DisplayMediumFont;
    public static final long DisplayMediumLineHeight;
    public static final long DisplayMediumSize;
    public static final long DisplayMediumLetterSpacing;
    public static final FontWeight DisplayMediumWeight;
    public static final Typeface DisplaySmallFont;
    public static final long DisplaySmallLineHeight;
    public static final long DisplaySmallSize;
    public static final long DisplaySmallLetterSpacing;
    public static final FontWeight DisplaySmallWeight;
    public static final Typeface HeadlineLargeFont;
    public static final long HeadlineLargeLineHeight;
    public static final long HeadlineLargeSize;
    public static final long HeadlineLargeLetterSpacing;
    public static final FontWeight HeadlineLargeWeight;
    public static final Typeface HeadlineMediumFont;
    public static final long HeadlineMediumLineHeight;
    public static final long HeadlineMediumSize;
    public static final long HeadlineMediumLetterSpacing;
    public static final FontWeight HeadlineMediumWeight;
    public static final Typeface HeadlineSmallFont;
    public static final long HeadlineSmallLineHeight;
    public static final long HeadlineSmallSize;
    public static final long HeadlineSmallLetterSpacing;
    public static final FontWeight HeadlineSmallWeight;
    public static final Typeface LabelLargeFont;
    public static final long LabelLargeLineHeight;
    public static final long LabelLargeSize;
    public static final long LabelLargeLetterSpacing;
    public static final FontWeight LabelLargeWeight;
    public static final Typeface LabelMediumFont;
    public static final long LabelMediumLineHeight;
    public static final long LabelMediumSize;
    public static final long LabelMediumLetterSpacing;
    public static final FontWeight LabelMediumWeight;
    public static final Typeface LabelSmallFont;
    public static final long LabelSmallLineHeight;
    public static final long LabelSmallSize;
    public static final long LabelSmallLetterSpacing;
    public static final FontWeight LabelSmallWeight;
    public static final Typeface TitleLargeFont;
    public static final long TitleLargeLineHeight;
    public static final long TitleLargeSize;
    public static final long TitleLargeLetterSpacing;
    public static final FontWeight TitleLargeWeight;
    public static final Typeface TitleMediumFont;
    public static final long TitleMediumLineHeight;
    public static final long TitleMediumSize;
    public static final long TitleMediumLetterSpacing;
    public static final FontWeight TitleMediumWeight;
    public static final Typeface TitleSmallFont;
    public static final long TitleSmallLineHeight;
    public static final long TitleSmallSize;
    public static final long TitleSmallLetterSpacing;
    public static final FontWeight TitleSmallWeight;
    public static final Typeface Style16Font;
    public static final long Style16LineHeight;
    public static final long Style16Size;
    public static final long Style16LetterSpacing;
    public static final FontWeight Style16Weight;
    public static final Typeface Style17Font;
    public static final long Style17LineHeight;
    public static final long Style17Size;
    public static final long Style17LetterSpacing;
    public static final FontWeight Style17Weight;
    public static final Typeface Style18Font;
    public static final long Style18LineHeight;
    public static final long Style18Size;
    public static final long Style18LetterSpacing;
    public static final FontWeight Style18Weight;
    public static final Typeface Style19Font;
    public static final long Style19LineHeight;
    public static final long Style19Size;
    public static final long Style19LetterSpacing;
    public static final FontWeight Style19Weight;
    public static final Typeface Style20Font;
    public static final long Style20LineHeight;
    public static final long Style20Size;
    public static final long Style20LetterSpacing;
    public static final FontWeight Style20Weight;
    public static final Typeface Style21Font;
    public static final long Style21LineHeight;
    public static final long Style21Size;
    public static final long Style21LetterSpacing;
    public static final FontWeight Style21Weight;
    public static final Typeface Style22Font;
    public static final long Style22LineHeight;
    public static final long Style22Size;
    public static final long Style22LetterSpacing;
    public static final FontWeight Style22Weight;
    public static final Typeface Style23Font;
    public static final long Style23LineHeight;
    public static final long Style23Size;
    public static final long Style23LetterSpacing;
    public static final FontWeight Style23Weight;
    public static final Typeface Style24Font;
    public static final long Style24LineHeight;
    public static final long Style24Size;
    public static final long Style24LetterSpacing;
    public static final FontWeight Style24Weight;
    public static final Typeface Style25Font;
    public static final long Style25LineHeight;
    public static final long Style25Size;
    public static final long Style25LetterSpacing;
    public static final FontWeight Style25Weight;
    public static final Typeface Style26Font;
    public static final long Style26LineHeight;
    public static final long Style26Size;
    public static final long Style26LetterSpacing;
    public static final FontWeight Style26Weight;
    public static final Typeface Style27Font;
    public static final long Style27LineHeight;
    public static final long Style27Size;
    public static final long Style27LetterSpacing;
    public static final FontWeight Style27Weight;
    public static final Typeface Style28Font;
    public static final long Style28LineHeight;
    public static final long Style28Size;
    public static final long Style28LetterSpacing;
    public static final FontWeight Style28Weight;
    public static final Typeface Style29Font;
    public static final long Style29LineHeight;
    public static final long Style29Size;
    public static final long Style29LetterSpacing;
    public static final FontWeight Style29Weight;
    public static final Typeface Style30Font;
    public static final long Style30LineHeight;
    public static final long Style30Size;
    public static final long Style30LetterSpacing;
    public static final FontWeight Style30Weight;

    static {
        FontWeight boldWeight = TextWeightDefaults.boldWeight;
        // Every Font field below is copied from the one before it, so all of them hold
        // Typeface.SANS_SERIF.
        BodyLargeFont = Typeface.SANS_SERIF;
        BodyLargeLineHeight = TextUnitKt.getSp(24.0d);
        BodyLargeSize = TextUnitKt.getSp(16);
        BodyLargeLetterSpacing = TextUnitKt.getSp(0.5d);
        // Body sizes and line heights are 16/24, 14/20 and 12/16, with spacing 0.5, 0.2 and 0.4.
        // Their weight is normal, and that weight is copied on through HeadlineSmallWeight.
        BodyLargeWeight = TextWeightDefaults.normalWeight;
        BodyMediumFont = BodyLargeFont;
        BodyMediumLineHeight = TextUnitKt.getSp(20.0d);
        BodyMediumSize = TextUnitKt.getSp(14);
        BodyMediumLetterSpacing = TextUnitKt.getSp(0.2d);
        BodyMediumWeight = BodyLargeWeight;
        BodySmallFont = BodyMediumFont;
        BodySmallLineHeight = TextUnitKt.getSp(16.0d);
        BodySmallSize = TextUnitKt.getSp(12);
        BodySmallLetterSpacing = TextUnitKt.getSp(0.4d);
        BodySmallWeight = BodyMediumWeight;
        // Display sizes and line heights are 57/64, 45/52 and 36/44. Only the large style has
        // nonzero spacing, and that spacing is negative.
        DisplayLargeFont = BodySmallFont;
        DisplayLargeLineHeight = TextUnitKt.getSp(64.0d);
        DisplayLargeSize = TextUnitKt.getSp(57);
        // Negated letter spacing keeps the unit type of the original value
        long spacing = TextUnitKt.getSp(0.2d);
        TextUnitType[] unitKinds = TextUnit.Companion.getTextUnitTypes$ui_unit_release();
        // The mask keeps the unit-type byte of the packed value, in bits 32 to 39. Zero there
        // means unspecified, and that case throws instead of being negated.
        long unitType = spacing & 0xff00000000L;
        if (unitType == 0L) {
            InlineClassHelperKt.throwIllegalArgumentException("Cannot perform operation for Unspecified type.");
        }
        // The negated amount is repacked with the same unit type, so 0.2 becomes -0.2 in the same
        // unit.
        DisplayLargeLetterSpacing = TextUnitKt.pack(unitType, -TextUnitValues.value(spacing));
        DisplayLargeWeight = BodySmallWeight;
        DisplayMediumFont = DisplayLargeFont;
        DisplayMediumLineHeight = TextUnitKt.getSp(52.0d);
        DisplayMediumSize = TextUnitKt.getSp(45);
        DisplayMediumLetterSpacing = TextUnitKt.getSp(0.0d);
        DisplayMediumWeight = DisplayLargeWeight;
        DisplaySmallFont = DisplayMediumFont;
        DisplaySmallLineHeight = TextUnitKt.getSp(44.0d);
        DisplaySmallSize = TextUnitKt.getSp(36);
        DisplaySmallLetterSpacing = TextUnitKt.getSp(0.0d);
        DisplaySmallWeight = DisplayMediumWeight;
        // Headline sizes and line heights are 32/40, 28/36 and 24/32, with zero spacing and normal
        // weight.
        HeadlineLargeFont = DisplaySmallFont;
        HeadlineLargeLineHeight = TextUnitKt.getSp(40.0d);
        HeadlineLargeSize = TextUnitKt.getSp(32);
        HeadlineLargeLetterSpacing = TextUnitKt.getSp(0.0d);
        HeadlineLargeWeight = DisplaySmallWeight;
        HeadlineMediumFont = HeadlineLargeFont;
        HeadlineMediumLineHeight = TextUnitKt.getSp(36.0d);
        HeadlineMediumSize = TextUnitKt.getSp(28);
        HeadlineMediumLetterSpacing = TextUnitKt.getSp(0.0d);
        HeadlineMediumWeight = HeadlineLargeWeight;
        HeadlineSmallFont = HeadlineMediumFont;
        HeadlineSmallLineHeight = TextUnitKt.getSp(32.0d);
        HeadlineSmallSize = TextUnitKt.getSp(24);
        HeadlineSmallLetterSpacing = TextUnitKt.getSp(0.0d);
        HeadlineSmallWeight = HeadlineMediumWeight;
        // Label sizes and line heights are 14/20, 12/16 and 11/16, with spacing 0.1, 0.5 and 0.5.
        LabelLargeFont = HeadlineSmallFont;
        LabelLargeLineHeight = TextUnitKt.getSp(20.0d);
        LabelLargeSize = TextUnitKt.getSp(14);
        LabelLargeLetterSpacing = TextUnitKt.getSp(0.1d);
        // This is the first medium weight. The Label styles share it, and it is later copied into
        // TitleMedium, TitleSmall and Style16 through Style24.
        LabelLargeWeight = TextWeightDefaults.mediumWeight;
        LabelMediumFont = LabelLargeFont;
        LabelMediumLineHeight = TextUnitKt.getSp(16.0d);
        LabelMediumSize = TextUnitKt.getSp(12);
        LabelMediumLetterSpacing = TextUnitKt.getSp(0.5d);
        LabelMediumWeight = LabelLargeWeight;
        LabelSmallFont = LabelMediumFont;
        LabelSmallLineHeight = TextUnitKt.getSp(16.0d);
        LabelSmallSize = TextUnitKt.getSp(11);
        LabelSmallLetterSpacing = TextUnitKt.getSp(0.5d);
        LabelSmallWeight = LabelMediumWeight;
        // Title sizes and line heights are 22/28, 16/24 and 14/20, with spacing 0, 0.2 and 0.1.
        TitleLargeFont = LabelSmallFont;
        TitleLargeLineHeight = TextUnitKt.getSp(28.0d);
        TitleLargeSize = TextUnitKt.getSp(22);
        TitleLargeLetterSpacing = TextUnitKt.getSp(0.0d);
        // TitleLarge takes its weight from HeadlineSmallWeight, so it is normal even though it
        // sits after the medium Label group.
        TitleLargeWeight = HeadlineSmallWeight;
        TitleMediumFont = TitleLargeFont;
        TitleMediumLineHeight = TextUnitKt.getSp(24.0d);
        TitleMediumSize = TextUnitKt.getSp(16);
        TitleMediumLetterSpacing = TextUnitKt.getSp(0.2d);
        // TitleMedium takes its weight from LabelSmallWeight, so it is medium.
        TitleMediumWeight = LabelSmallWeight;
        TitleSmallFont = TitleMediumFont;
        TitleSmallLineHeight = TextUnitKt.getSp(20.0d);
        TitleSmallSize = TextUnitKt.getSp(14);
        TitleSmallLetterSpacing = TextUnitKt.getSp(0.1d);
        TitleSmallWeight = TitleMediumWeight;
        // Style16 to Style18 are 16/24, 14/20 and 12/16, with spacing 0.15, 0.25 and 0.4, all at
        // medium weight.
        Style16Font = TitleSmallFont;
        Style16LineHeight = TextUnitKt.getSp(24.0d);
        Style16Size = TextUnitKt.getSp(16);
        Style16LetterSpacing = TextUnitKt.getSp(0.15d);
        Style16Weight = TitleSmallWeight;
        Style17Font = Style16Font;
        Style17LineHeight = TextUnitKt.getSp(20.0d);
        Style17Size = TextUnitKt.getSp(14);
        Style17LetterSpacing = TextUnitKt.getSp(0.25d);
        Style17Weight = Style16Weight;
        Style18Font = Style17Font;
        Style18LineHeight = TextUnitKt.getSp(16.0d);
        Style18Size = TextUnitKt.getSp(12);
        Style18LetterSpacing = TextUnitKt.getSp(0.4d);
        Style18Weight = Style17Weight;
        // Style19 to Style24 repeat the Display and Headline sizes and line heights, from 57/64
        // down to 24/32, with zero spacing and medium weight.
        Style19Font = Style18Font;
        Style19LineHeight = TextUnitKt.getSp(64.0d);
        Style19Size = TextUnitKt.getSp(57);
        Style19LetterSpacing = TextUnitKt.getSp(0);
        Style19Weight = Style18Weight;
        Style20Font = Style19Font;
        Style20LineHeight = TextUnitKt.getSp(52.0d);
        Style20Size = TextUnitKt.getSp(45);
        Style20LetterSpacing = TextUnitKt.getSp(0);
        Style20Weight = Style19Weight;
        Style21Font = Style20Font;
        Style21LineHeight = TextUnitKt.getSp(44.0d);
        Style21Size = TextUnitKt.getSp(36);
        Style21LetterSpacing = TextUnitKt.getSp(0);
        Style21Weight = Style20Weight;
        Style22Font = Style21Font;
        Style22LineHeight = TextUnitKt.getSp(40.0d);
        Style22Size = TextUnitKt.getSp(32);
        Style22LetterSpacing = TextUnitKt.getSp(0);
        Style22Weight = Style21Weight;
        Style23Font = Style22Font;
        Style23LineHeight = TextUnitKt.getSp(36.0d);
        Style23Size = TextUnitKt.getSp(28);
        Style23LetterSpacing = TextUnitKt.getSp(0);
        Style23Weight = Style22Weight;
        Style24Font = Style23Font;
        Style24LineHeight = TextUnitKt.getSp(32.0d);
        Style24Size = TextUnitKt.getSp(24);
        Style24LetterSpacing = TextUnitKt.getSp(0);
        Style24Weight = Style23Weight;
        Style25Font = Style24Font;
        Style25LineHeight = TextUnitKt.getSp(20.0d);
        Style25Size = TextUnitKt.getSp(14);
        Style25LetterSpacing = TextUnitKt.getSp(0.1d);
        // Style25 to Style27 are 14/20, 12/16 and 11/16 at bold weight.
        Style25Weight = TextWeightDefaults.boldWeight;
        Style26Font = Style25Font;
        Style26LineHeight = TextUnitKt.getSp(16.0d);
        Style26Size = TextUnitKt.getSp(12);
        Style26LetterSpacing = TextUnitKt.getSp(0.5d);
        Style26Weight = Style25Weight;
        Style27Font = Style26Font;
        Style27LineHeight = TextUnitKt.getSp(16.0d);
        Style27Size = TextUnitKt.getSp(11);
        Style27LetterSpacing = TextUnitKt.getSp(0.5d);
        Style27Weight = Style26Weight;
        Style28Font = Style27Font;
        Style28LineHeight = TextUnitKt.getSp(28.0d);
        Style28Size = TextUnitKt.getSp(22);
        Style28LetterSpacing = TextUnitKt.getSp(0);
        // Style28 is 22/28 at medium weight, because it copies Style24Weight and not the bold
        // weight just before it.
        Style28Weight = Style24Weight;
        Style29Font = Style28Font;
        Style29LineHeight = TextUnitKt.getSp(24.0d);
        Style29Size = TextUnitKt.getSp(16);
        Style29LetterSpacing = TextUnitKt.getSp(0.15d);
        // Style29 copies Style27Weight, so Style29 and Style30 are bold.
        Style29Weight = Style27Weight;
        Style30Font = Style29Font;
        Style30LineHeight = TextUnitKt.getSp(20.0d);
        Style30Size = TextUnitKt.getSp(14);
        Style30LetterSpacing = TextUnitKt.getSp(0.1d);
        Style30Weight = Style29Weight;
    }
}

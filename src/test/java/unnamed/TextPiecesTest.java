package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import androidx.compose.ui.unit.TextUnitKt;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TextPiecesTest {

    @Test
    public void fontWeightAcceptsOneToThousandAndOrdersByWeight() {
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> new FontWeight(0));
        assertEquals("Font weight can be in range [1, 1000]. Current value: 0", e.getMessage());
        assertThrows(IllegalArgumentException.class, () -> new FontWeight(1001));
        assertEquals("FontWeight(weight=1000)", new FontWeight(1000).toString());
        assertEquals(new FontWeight(700), FontWeight.BOLD);
        List<FontWeight> shuffled = new ArrayList<>(FontWeight.ALL);
        Collections.reverse(shuffled);
        Collections.sort(shuffled);
        assertEquals(FontWeight.ALL, shuffled);
    }

    @Test
    public void typographyTokensNegateDisplaySpacingAndChainWeights() {
        assertEquals(TextUnitKt.getSp(-0.2d), TypographyTokens.DisplayLargeLetterSpacing);
        assertEquals(FontWeight.NORMAL, TypographyTokens.TitleLargeWeight);
        assertEquals(FontWeight.MEDIUM, TypographyTokens.TitleMediumWeight);
        assertEquals(FontWeight.MEDIUM, TypographyTokens.Style28Weight);
        assertEquals(FontWeight.BOLD, TypographyTokens.Style30Weight);
    }

    @Test
    public void defaultTypographiesAreEqualWithEmphasisOnTheRegularStyles() {
        Typography typography = new Typography();
        assertEquals(typography, new Typography());
        assertEquals(typography.hashCode(), new Typography().hashCode());
        assertSame(typography.labelSmall, typography.labelSmallEmphasized);
        assertTrue(typography.toString(), typography.toString().startsWith(
                "Typography(displayLarge=TextStyle(fontWeight=FontWeight(weight=400), fontSize=57.0, letterSpacing=-0.2, lineHeight=64.0), "));
    }
}

/*
 * Checks that a fixed numeric string id still resolves to Calculatrice, so a resource table that
 * shifts that id fails here.
 */
package fr.sydetia.abaque;

import static org.junit.Assert.assertEquals;

import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    @Test
    public void pinnedStringIdResolves() {
        assertEquals("Calculatrice", RuntimeEnvironment.getApplication().getString(2131624141));
    }
}

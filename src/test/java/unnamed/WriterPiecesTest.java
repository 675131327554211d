/*
 * Tests three writers under Robolectric, which supplies Parcel and Point. First, a LiteMessage
 * subclass is turned into protobuf bytes, and the message checks each write against the size it
 * found before. Second, ParcelableTriple's parcel is read back as ints. Third, PersistentSet walks
 * an ordered set built by hand from Links.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.Point;
import android.os.Parcel;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMap;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.persistentOrderedSet.Links;
import androidx.compose.runtime.external.kotlinx.collections.immutable.internal.EndOfChain;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WriterPiecesTest {
    static final class Sample extends LiteMessage {
        int id = 150;
        String name = "é";
        boolean flag;
        long big = -1;
    }

    @Test
    public void protoMessageWritesTheBytesItsSchemaWrites() {
        byte[] expected = {0x08, (byte) 0x96, 0x01, 0x12, 0x02, (byte) 0xC3, (byte) 0xA9,
                0x20, -1, -1, -1, -1, -1, -1, -1, -1, -1, 0x01};
        assertArrayEquals(expected, new Sample().toByteArray());
    }

    @Test
    public void protoMessageRejectsAWriteThatDisagreesWithItsSize() {
        Sample longer = new Sample();
        // The first call fixes the message's size, so a later change makes the next write disagree
        // with it; "éé" needs two more UTF-8 bytes than "é", so the write runs out of space.
        longer.toByteArray();
        longer.name = "éé";
        assertNull(longer.toByteArray()); // ran out of space: logged, no array
        Sample shorter = new Sample();
        shorter.toByteArray();
        // 150 takes two varint bytes and 1 takes one, so this write ends one byte short and
        // throws.
        shorter.id = 1;
        assertThrows(IllegalStateException.class, shorter::toByteArray);
    }

    @Test
    public void parcelableTripleWritesSafeParcelHeaders() {
        Parcel parcel = Parcel.obtain();
        new ParcelableTriple(7, new Point(1, 2), null).writeToParcel(parcel, 0);
        // Rewinds before reading, because the write left the position at the end.
        parcel.setDataPosition(0);
        int[] ints = new int[parcel.dataSize() / 4];
        for (int i = 0; i < ints.length; i++) ints[i] = parcel.readInt();
        parcel.recycle();
        assertArrayEquals(new int[]{0xFFFF4F45, 24, 4 << 16 | 1, 7, 0xFFFF0002, 8, 1, 2}, ints);
    }

    @Test
    public void persistentSetReadsItsMap() {
        Object end = EndOfChain.INSTANCE;
        // Each value links an element to its previous and next element, and EndOfChain ends the
        // chain, so a is first and b is last, and forEach follows the next links in that order.
        PersistentHashMap map = PersistentHashMap.Companion.emptyOf$runtime_release()
                .put("a", new Links(end, "b")).put("b", new Links("a", end));
        PersistentSet set = new PersistentSet("a", "b", map);
        assertEquals(2, set.size());
        assertTrue(set.contains("b"));
        assertFalse(set.contains("c"));
        List<Object> order = new ArrayList<>();
        set.forEach(order::add);
        assertEquals(List.of("a", "b"), order);
        assertTrue(PersistentSet.EMPTY.isEmpty());
    }
}

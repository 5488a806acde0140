/*
 * Round-trips ad records through its two stream methods and checks each field, the exact bytes
 * written for rows, and what unsupported or absent values become. write and read pair
 * ad.a(DataOutputStream) with ad.a(DataInputStream), so every test depends on both keeping the
 * same field order. Values that are not a String, byte[] or Boolean carry an's tag -1 alone and
 * come back as a bare Object.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Vector;
import org.junit.Test;

public class AdTest {

    private static byte[] write(ad record) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        record.a(new DataOutputStream(bytes));
        return bytes.toByteArray();
    }

    private static ad read(byte[] data) throws IOException {
        // The -1 here is only an initial type; reading replaces type, subType and every other
        // field with what the stream holds.
        ad record = new ad((byte) -1);
        record.a(new DataInputStream(new ByteArrayInputStream(data)));
        return record;
    }

    /**
     * Each row is a two-element Object array ending in Boolean.TRUE, so a String or byte[] first
     * element reads back equal.
     */
    private static Vector twoRows(Object first, Object second) {
        Vector rows = new Vector();
        rows.addElement(new Object[] {first, Boolean.TRUE});
        rows.addElement(new Object[] {second, Boolean.TRUE});
        return rows;
    }

    @Test
    public void recordReadsBackEveryField() throws IOException {
        ad record = new ad((byte) 3, (byte) 7);
        record.bytes1 = new byte[] {1, 2};
        record.text1 = "title";
        record.bytes3 = new byte[0];
        record.int1 = 42;
        record.int2 = -7;
        record.bytes5 = new byte[] {9};
        record.rows = twoRows("x", new byte[] {5});
        ((Object[]) record.rows.elementAt(1))[1] = Integer.valueOf(1);
        record.flag2 = true;
        record.items.addElement("item");
        record.items.addElement(new byte[] {6});
        record.items.addElement(Boolean.FALSE);
        record.items.addElement(Integer.valueOf(2));
        record.properties.put("key", "value");
        record.properties.put("on", Boolean.TRUE);
        record.extra = new byte[] {1, 2, 3};
        record.flag5 = true;

        ad copy = read(write(record));

        assertEquals(3, copy.type);
        assertEquals(7, copy.subType);
        assertArrayEquals(new byte[] {1, 2}, copy.bytes1);
        // Fields never set come back as null arrays or the empty string, and only flag2 and flag5
        // read back true.
        assertNull(copy.bytes2);
        assertEquals("title", copy.text1);
        assertArrayEquals(new byte[0], copy.bytes3);
        assertEquals("", copy.text2);
        assertEquals(42, copy.int1);
        assertEquals(-7, copy.int2);
        assertNull(copy.bytes4);
        assertArrayEquals(new byte[] {9}, copy.bytes5);
        assertEquals(2, copy.rows.size());
        Object[] first = (Object[]) copy.rows.elementAt(0);
        Object[] second = (Object[]) copy.rows.elementAt(1);
        assertEquals("x", first[0]);
        assertEquals(Boolean.TRUE, first[1]);
        assertArrayEquals(new byte[] {5}, (byte[]) second[0]);
        assertSame(Object.class, second[1].getClass());
        assertTrue(!copy.flag1 && copy.flag2 && !copy.flag3 && !copy.flag4 && copy.flag5 && !copy.flag6);
        assertEquals(4, copy.items.size());
        assertEquals("item", copy.items.elementAt(0));
        assertArrayEquals(new byte[] {6}, (byte[]) copy.items.elementAt(1));
        assertEquals(Boolean.FALSE, copy.items.elementAt(2));
        assertSame(Object.class, copy.items.elementAt(3).getClass());
        assertEquals(2, copy.properties.size());
        assertEquals("value", copy.properties.get("key"));
        assertEquals(Boolean.TRUE, copy.properties.get("on"));
        assertArrayEquals(new byte[] {1, 2, 3}, copy.extra);
    }

    @Test
    public void rowsAreWrittenAsTheWorkedExampleSays() throws IOException {
        ad record = new ad((byte) 0);
        record.rows = twoRows("x", "x");

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        // The expected stream is built by hand: type 0 and -1 as header bytes, then nine fields
        // each written as an int length of -1 or an empty UTF string.
        out.writeByte(0);
        out.writeByte(-1);
        out.writeInt(-1);
        out.writeInt(-1);
        out.writeUTF("");
        out.writeInt(-1);
        out.writeUTF("");
        out.writeInt(-1);
        out.writeInt(-1);
        out.writeInt(-1);
        out.writeInt(-1);
        // One byte gives the row count 2; each row then writes its element count 2, tag 4 with the
        // string and tag 13 with the boolean.
        out.writeByte(2);
        for (int i = 0; i < 2; i++) {
            out.writeByte(2);
            out.writeByte(4);
            out.writeUTF("x");
            out.writeByte(13);
            out.writeBoolean(true);
        }
        // Two false booleans, two zero counts, an 8-byte zero block after its length and four zero
        // bytes close the record; changing ad's layout means changing this list.
        out.writeBoolean(false);
        out.writeBoolean(false);
        out.writeInt(0);
        out.writeInt(0);
        out.writeInt(8);
        out.write(new byte[8]);
        out.write(new byte[4]);
        assertArrayEquals(bytes.toByteArray(), write(record));
    }

    @Test
    public void rowsThatAreNotArraysAndNullContainersComeBackEmpty() throws IOException {
        ad record = new ad((byte) 0);
        record.rows = new Vector();
        // A row that is not an Object array is not kept, and null items and properties read back
        // as empty containers rather than null.
        record.rows.addElement("plain");
        assertNull(record.items);
        assertNull(record.properties);

        ad copy = read(write(record));

        assertEquals(0, copy.rows.size());
        assertEquals(0, copy.items.size());
        assertEquals(0, copy.properties.size());
    }
}

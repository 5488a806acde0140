import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Stream helpers for ad, in its format. Tagged values use ad's tags: 4 String, 5 byte[],
 * 13 Boolean, -1 anything else (the tag alone).
 */
public class an {

    /**
     * Writes an int length, then the bytes; null as length -1.
     */
    public static void a(DataOutputStream out, byte[] data) throws IOException {
        if (data == null) {
            out.writeInt(-1);
            return;
        }
        out.writeInt(data.length);
        out.write(data);
    }

    /**
     * Reads what a(DataOutputStream, byte[]) writes; length -1 gives null.
     */
    public static byte[] a(DataInputStream in) throws IOException {
        int length = in.readInt();
        if (length < 0) {
            return null;
        }
        byte[] data = new byte[length];
        in.readFully(data);
        return data;
    }

    public static void a(DataOutputStream out, byte tag) throws IOException {
        out.writeByte(tag);
    }

    public static byte a_13(DataInputStream in) throws IOException {
        return in.readByte();
    }

    /**
     * Writes an int count, then each element as a tagged value; null as count 0.
     */
    public static void a(DataOutputStream out, Vector values) throws IOException {
        int count = values == null ? 0 : values.size();
        out.writeInt(count);
        for (int i = 0; i < count; i++) {
            writeValue(out, values.elementAt(i));
        }
    }

    public static Vector a_16(DataInputStream in) throws IOException {
        int count = in.readInt();
        Vector values = new Vector();
        for (int i = 0; i < count; i++) {
            values.addElement(readValue(in));
        }
        return values;
    }

    /**
     * Writes an int count, then each key and its value as tagged values; null as count 0.
     */
    public static void a(DataOutputStream out, Hashtable table) throws IOException {
        if (table == null) {
            out.writeInt(0);
            return;
        }
        out.writeInt(table.size());
        for (Enumeration keys = table.keys(); keys.hasMoreElements();) {
            Object key = keys.nextElement();
            writeValue(out, key);
            writeValue(out, table.get(key));
        }
    }

    public static Hashtable a_14(DataInputStream in) throws IOException {
        int count = in.readInt();
        Hashtable table = new Hashtable();
        for (int i = 0; i < count; i++) {
            Object key = readValue(in);
            table.put(key, readValue(in));
        }
        return table;
    }

    private static void writeValue(DataOutputStream out, Object value) throws IOException {
        if (value instanceof String) {
            a(out, (byte) 4);
            out.writeUTF((String) value);
        } else if (value instanceof byte[]) {
            a(out, (byte) 5);
            a(out, (byte[]) value);
        } else if (value instanceof Boolean) {
            a(out, (byte) 13);
            out.writeBoolean(((Boolean) value).booleanValue());
        } else {
            a(out, (byte) -1);
        }
    }

    private static Object readValue(DataInputStream in) throws IOException {
        byte tag = a_13(in);
        if (tag == 4) {
            return in.readUTF();
        } else if (tag == 5) {
            return a(in);
        } else if (tag == 13) {
            return in.readBoolean() ? Boolean.TRUE : Boolean.FALSE;
        }
        return new Object();
    }
}

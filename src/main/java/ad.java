/*
 * Holds one message record as a set of typed fields and writes it to, or reads it from, a data
 * stream in one fixed field order. The writer and reader mirror each other field by field, so a
 * field added, removed or moved in one must change the same way in the other, or every later field
 * is misread. The rows vector is stored inline as a row count, then for each row a cell count and
 * tagged cells. Constructors set the type bytes and, for types 3 and 41, allocate items and
 * properties.
 */
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Hashtable;
import java.util.Vector;

public final class ad {
    byte type = -1;
    byte subType = -1;
    byte[] bytes1 = null;
    byte[] bytes2 = null;
    String text1 = null;
    byte[] bytes3 = null;
    String text2 = null;
    int int1 = -1;
    int int2 = -1;
    byte[] bytes4 = null;
    byte[] bytes5 = null;
    Vector rows = null;
    boolean flag1 = false;
    boolean flag2 = false;
    Vector items = null;
    Hashtable properties = null;
    /**
     * Starts as eight zero bytes; reading replaces it with whatever array an.a returns.
     */
    byte[] extra = new byte[8];
    boolean flag3 = false;
    boolean flag4 = false;
    boolean flag5 = false;
    boolean flag6 = false;
    
    public ad(byte typeHead, byte typeMsg) {
        this.type = typeHead;
        this.subType = typeMsg;
        init();
    }

    /**
     * Leaves subType at -1.
     */
    public ad(byte typeHead) {
        this.type = typeHead;
        init();
    }

    /**
     * Writes all fields to the stream.
     *
     * @param out DataOutputStream
     * @throws IOException
     */
    public final void a(DataOutputStream out) throws IOException {
     out.writeByte(this.type);
     out.writeByte(this.subType);
     an.a(out, this.bytes1);
     an.a(out, this.bytes2);
     out.writeUTF(a.a_9(this.text1));
     an.a(out, this.bytes3);
     out.writeUTF(a.a_9(this.text2));
     out.writeInt(this.int1);
     out.writeInt(this.int2);
     an.a(out, this.bytes4);
     an.a(out, this.bytes5);
        // The row count and every cell count are single signed bytes.
        byte counter = 0;
        Vector v = this.rows;
     // Rows are only written when they are stored as Object[] entries
     if ((v == null) || ((v.size() > 0) && !(this.rows.elementAt(0) instanceof Object[]))) {
         out.writeByte(counter);
    } else {
         counter = (byte) (v == null ? 0 : v.size());
         out.writeByte(counter);
         for (int i = 0; (v != null) && (i < counter); i++) {
             Object[] values = (Object[]) v.elementAt(i);
             // A null row is written as zero cells.
             byte count = (byte) (values == null ? 0 : values.length);
             out.writeByte(count);
             for (int j = 0; j < count; j++) {
                 // Example: a row {"a", Boolean.TRUE} writes count 2, then tag 4 and the UTF
                 // string, then tag 13 and one boolean byte.
                 if (values[j] instanceof String) {
                     an.a(out, (byte) 4);
                     out.writeUTF(a.a_9((String) values[j]));
                } else if (values[j] instanceof byte[]) {
                     an.a(out, (byte) 5);
                     an.a(out, (byte[]) values[j]);
                } else if (values[j] instanceof Boolean) {
                     an.a(out, (byte) 13);
                     out.writeBoolean(((Boolean) values[j]).booleanValue());
                } else {
                     // Any other cell type writes only tag -1 and no value, so its content is not
                     // kept.
                     an.a(out, (byte) -1);
                }
            }
        }
    }
     out.writeBoolean(this.flag1);
     out.writeBoolean(this.flag2);
     an.a(out, this.items);
     an.a(out, this.properties);
     an.a(out, this.extra);
     out.writeBoolean(this.flag3);
     out.writeBoolean(this.flag4);
     out.writeBoolean(this.flag5);
     out.writeBoolean(this.flag6);
    }

    /**
     * Reads all fields from the stream.
     *
     * @param in DataInputStream
     * @throws IOException
     */
    public final void a(DataInputStream in) throws IOException {
     this.type = in.readByte();
     this.subType = in.readByte();
     this.bytes1 = an.a(in);
     this.bytes2 = an.a(in);
     this.text1 = in.readUTF();
     this.bytes3 = an.a(in);
     this.text2 = in.readUTF();
     this.int1 = in.readInt();
     this.int2 = in.readInt();
     this.bytes4 = an.a(in);
     this.bytes5 = an.a(in);
     Vector v;
     byte count = in.readByte();
     // A zero row count gives an empty Vector rather than null, so a null rows value comes back as
     // an empty vector after a write and read.
     if (count <= 0) {
         v = new Vector();
    } else {
         v = new Vector(count);
         for (byte i = 0; i < count; i++) {
             byte valueCount = in.readByte();
             Object[] values = new Object[valueCount];
             for (int j = 0; j < valueCount; j++) {
                 // Type tag: 4 = String, 5 = byte[], 13 = Boolean, -1 = other
                 byte tag = an.a_13(in);
                 if (tag == 4) {
                     values[j] = in.readUTF();
                } else if (tag == 5) {
                     values[j] = an.a(in);
                } else if (tag == 13) {
                     values[j] = new Boolean(in.readBoolean());
                } else if (tag == -1) {
                     // A -1 tag reads no data and yields a plain Object; a tag outside the four
                     // known ones leaves the cell null.
                     values[j] = new Object();
                }
            }
             v.addElement(values);
        }

    }
     this.rows = v;
     this.flag1 = in.readBoolean();
     this.flag2 = in.readBoolean();
     this.items = an.a_16(in);
     this.properties = an.a_14(in);
     this.extra = an.a(in);
     this.flag3 = in.readBoolean();
     this.flag4 = in.readBoolean();
     this.flag5 = in.readBoolean();
     this.flag6 = in.readBoolean();
    }

    private void init() {
     // -1 means no type was given, so nothing is allocated.
     if (this.type == -1) {
         return;
         }

     // Only types 3 and 41 start with non-null items and properties; other types keep them null
     // until a read fills them.
     if ((this.type == 3) || (this.type == 41)) {
         this.items = new Vector(3);
         this.properties = new Hashtable();
        }
    }

}

import javax.microedition.lcdui.Font;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

/**
 * The settings. Each row of WebClient.settingLabels has one byte here, at the row of its label:
 * 0 is off, or the first option. They are kept as record 1 of the record store aq.l.
 */
public class a {
    /**
     * The row of "WAP Access via Server" in WebClient.settingLabels.
     */
    private static final int WAP_SERVER = 31;
    private static final int[] fontSizes = {Font.SIZE_SMALL, Font.SIZE_MEDIUM, Font.SIZE_LARGE};
    private static final byte[] settings = new byte[WebClient.settingLabels.length];
    /**
     * The font both screens draw with; null until f picks it.
     */
    static Font font = null;

    /**
     * Creates the store when it is missing, so it is there for the save at exit.
     */
    public static void g() throws RecordStoreException {
        RecordStore.openRecordStore(aq.l, true).closeRecordStore();
    }

    /**
     * Reads record 1 into the settings; without a record the defaults stay.
     */
    public static void a_32() throws RecordStoreException {
        RecordStore store = RecordStore.openRecordStore(aq.l, false);
        try {
            if (store.getNumRecords() > 0) {
                byte[] record = store.getRecord(1);
                System.arraycopy(record, 0, settings, 0, Math.min(record.length, settings.length));
            }
        } finally {
            store.closeRecordStore();
        }
    }

    /**
     * Writes the settings as record 1. An RMS error leaves them unsaved.
     */
    static void save() {
        try {
            RecordStore store = RecordStore.openRecordStore(aq.l, true);
            try {
                if (store.getNumRecords() == 0) {
                    store.addRecord(settings, 0, settings.length);
                } else {
                    store.setRecord(1, settings, 0, settings.length);
                }
            } finally {
                store.closeRecordStore();
            }
        } catch (RecordStoreException e) {
        }
    }

    /**
     * Picks the font from the "Font Size" setting (row 0: Small, Medium or Large).
     */
    public static void f() {
        font = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, fontSizes[settings[0]]);
    }

    public static void b(boolean minimized) {
        WebClient.instance.minimized = minimized;
    }

    /**
     * The "WAP Access via Server" setting; the core is not consulted.
     */
    public static boolean a(r core) {
        return a(WAP_SERVER);
    }

    public static void a(boolean viaServer) {
        settings[WAP_SERVER] = (byte) (viaServer ? 1 : 0);
    }

    /**
     * Whether the setting at row is on.
     */
    public static boolean a(int row) {
        return settings[row] != 0;
    }

    /**
     * The string, or "" for null.
     */
    public static String a_9(String text) {
        return text == null ? "" : text;
    }
}

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

/**
 * The core screen: a status line, shown while starting up and when no other screen is.
 */
public class r extends Canvas {
    /**
     * The row of "Full Screen" in WebClient.settingLabels.
     */
    public static final int f_9 = 23;
    /**
     * The status line that paint shows.
     */
    String status = WebClient.startupLabels[0];

    public r(WebClient midlet) {
    }

    /**
     * Free space of the record store in KB, or -1 when under kb or when it cannot be opened.
     */
    public int a(String name, int kb) {
        try {
            RecordStore store = RecordStore.openRecordStore(name, false);
            int free;
            try {
                free = store.getSizeAvailable() / 1024;
            } finally {
                store.closeRecordStore();
            }
            return free < kb ? -1 : free;
        } catch (RecordStoreException e) {
            return -1;
        }
    }

    /**
     * Start-up reached the main screen: the status becomes a blank page.
     */
    public void a() {
        status = "";
    }

    public void a(boolean fullScreen) {
        setFullScreenMode(fullScreen);
    }

    public void E() {
        repaint();
    }

    /**
     * Saves the settings at exit.
     */
    public void p() {
        a.save();
    }

    protected void paint(Graphics g) {
        paintLine(g, getWidth(), getHeight(), status);
    }

    /**
     * Paints a white screen with one line of black text, in a's font once it is picked.
     */
    static void paintLine(Graphics g, int width, int height, String text) {
        g.setColor(0xFFFFFF);
        g.fillRect(0, 0, width, height);
        g.setColor(0x000000);
        if (a.font != null) {
            g.setFont(a.font);
        }
        g.drawString(text, 0, 0, Graphics.TOP | Graphics.LEFT);
    }
}

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/**
 * The main screen, showing the welcome line.
 */
public class ai extends Canvas {
    /**
     * Full screen.
     */
    public boolean a_12 = false;
    /**
     * The page shown: 0 until the first a(int).
     */
    public int b_4 = 0;

    public ai(WebClient midlet) {
    }

    public void a(int page) {
        b_4 = page;
        setFullScreenMode(a_12);
        repaint();
    }

    protected void paint(Graphics g) {
        r.paintLine(g, getWidth(), getHeight(), WebClient.startupLabels[6]);
    }
}

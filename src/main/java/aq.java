/**
 * Names shared by the MIDlet's classes.
 */
public class aq {
    /**
     * The record store that keeps the settings.
     */
    public static final String l = "WebClient";
}

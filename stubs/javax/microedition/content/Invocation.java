/*
 * Stand-in for the JSR 211 content-handler API, which no registry serves and MicroEmulator lacks.
 * It holds only what WebClient calls.
 */
package javax.microedition.content;

/**
 * A request to a content handler: here only the URL of the content.
 */
public class Invocation {
    private final String url;

    public Invocation(String url) {
        this.url = url;
    }

    public String getURL() {
        return url;
    }
}

/*
 * Stand-in for the JSR 211 content-handler API, which no registry serves and MicroEmulator lacks.
 * It stands for the phone's content-handler registry: it checks the request and hands the URL on
 * to the platform, which here is the list invoked.
 */
package javax.microedition.content;

import java.io.File;
import java.io.IOException;
import java.util.Vector;

/**
 * The content-handler registry of one application.
 */
public class Registry {
    /**
     * The URLs handed on to the platform, in order.
     */
    public static final Vector invoked = new Vector();

    private Registry() {
    }

    /**
     * The registry of the application class classname, which must be loadable.
     */
    public static Registry getRegistry(String classname) {
        try {
            Class.forName(classname);
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException("no class " + classname);
        }
        return new Registry();
    }

    /**
     * Hands a file:// URL of an existing file on to the platform; false: this application need
     * not exit first.
     */
    public boolean invoke(Invocation invocation) throws IOException {
        String url = invocation.getURL();
        if (url == null || !url.startsWith("file://") || !new File(url.substring(7)).isFile()) {
            throw new IOException("no file at " + url);
        }
        invoked.addElement(url);
        return false;
    }
}

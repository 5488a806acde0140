/*
 * Builds a file URL from the given path and hands it to the content handler registry, returning
 * true if invoke returns and false on any Throwable.
 */
import javax.microedition.content.Invocation;
import javax.microedition.content.Registry;

public class UCContentHandler{

    public static boolean open(String path)
    {

        try
        {
            Invocation invocation =  new Invocation("file://" + path);
            Registry registry =  Registry.getRegistry("WebClient");
            registry.invoke(invocation);
            return true;

        }
        catch (Throwable t)
        {
        }
        return false;
    }
}

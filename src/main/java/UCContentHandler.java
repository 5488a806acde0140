import javax.microedition.content.Invocation;
import javax.microedition.content.Registry;

public class UCContentHandler{

    public static boolean open(String paramString)
    {

        try
        {
            String str = "file://" + paramString;
            Invocation invocation =  new Invocation(str);
            Registry registry =  Registry.getRegistry("WebClient");
            registry.invoke(invocation);
            return true;

        }
        catch (Throwable localThrowable)
        {
        }
        return false;
    }
}

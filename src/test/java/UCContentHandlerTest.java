import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import javax.microedition.content.Registry;
import org.junit.Test;

public class UCContentHandlerTest {

    @Test
    public void openHandsAnExistingFileToTheRegistry() throws Exception {
        File file = File.createTempFile("page", ".html");
        file.deleteOnExit();
        assertTrue(UCContentHandler.open(file.getPath()));
        // Registry.invoked keeps URLs in call order, so its last element is the one this open
        // added.
        assertEquals("file://" + file.getPath(), Registry.invoked.lastElement());
        assertFalse(UCContentHandler.open(file.getPath() + ".missing"));
    }
}

/*
 * Launches WebClient in MicroEmulator's headless runner and checks the screen shown after
 * start-up, failed start-up, pause and resume, and that the settings in record 1 of the aq.l store
 * survive save, reload and relaunch. Screen changes apply later, so launch is followed by settle
 * before any check. The MIDlet's static state is shared by all tests, so a test that stores odd
 * settings restores them.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import javax.microedition.lcdui.Form;
import javax.microedition.rms.RecordStore;
import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.MIDletAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Starts WebClient in MicroEmulator, with the settings store in files under a new home folder, so
 * that it outlives one launch.
 */
public class WebClientTest {

    @BeforeClass
    public static void newHome() throws Exception {
        System.setProperty("user.home", Files.createTempDirectory("webclient").toString());
        launch();
    }

    /** Launches a new WebClient and waits for its first screen. */
    private static WebClient launch() throws Exception {
        Headless.main(new String[] {"--rms", "file", "--appclassloader", "system", "WebClient"});
        return settle();
    }

    /** Waits until the display has shown what was asked of it, and returns the MIDlet. */
    private static WebClient settle() throws Exception {
        CountDownLatch done = new CountDownLatch(1);
        // The callback is queued on the display, so when the latch opens getCurrent shows the
        // screens set before it; five seconds without it fails the test.
        WebClient.instance.display.callSerially(done::countDown);
        assertTrue(done.await(5, TimeUnit.SECONDS));
        return WebClient.instance;
    }

    /** Stores record 1 of the settings: every row off but the one given. */
    private static void storeSettings(int row, int value) throws Exception {
        byte[] record = new byte[WebClient.settingLabels.length];
        record[row] = (byte) value;
        RecordStore store = RecordStore.openRecordStore(aq.l, true);
        if (store.getNumRecords() == 0) {
            store.addRecord(record, 0, record.length);
        } else {
            store.setRecord(1, record, 0, record.length);
        }
        store.closeRecordStore();
    }

    @Test
    public void launchShowsMainScreen() throws Exception {
        // Row r.f_9 is Full Screen, so storing 1 should make the main screen full screen; page 1
        // and a status blanked by r.a() are expected too.
        storeSettings(r.f_9, 1);
        WebClient midlet = launch();
        assertSame(midlet.mainScreen, midlet.display.getCurrent());
        assertTrue(midlet.mainScreen.a_12);
        assertEquals(1, midlet.mainScreen.b_4);
        assertEquals("", WebClient.core.status);
    }

    @Test
    public void startUpThatThrowsShowsCore() throws Exception {
        // Font size 3 is past the three entries of a's fontSizes, so picking the font throws and
        // start-up stays on the core screen; the finally restores 0 and rereads the store for
        // later tests.
        storeSettings(0, 3);
        try {
            WebClient midlet = launch();
            assertSame(WebClient.core, midlet.display.getCurrent());
            assertEquals(WebClient.startupLabels[0], WebClient.core.status);
            assertNull(midlet.mainScreen);
        } finally {
            storeSettings(0, 0);
            a.a_32();
        }
    }

    @Test
    public void resumeShowsMainScreen() throws Exception {
        WebClient midlet = launch();
        MIDletAccess access = MIDletBridge.getMIDletAccess();
        midlet.display.setCurrent(WebClient.core);
        settle();
        access.pauseApp();
        access.startApp();
        assertSame(midlet.mainScreen, settle().display.getCurrent());
    }

    @Test
    public void resumeWhenMinimizedFollowsThePageAndTheCurrentScreen() throws Exception {
        WebClient midlet = launch();
        MIDletAccess access = MIDletBridge.getMIDletAccess();
        // When minimized, resume follows b_4 and the current screen: page 0 gives the core,
        // another screen stays, page 1 gives the main screen, and startApp without a pause gives
        // the core.
        midlet.minimized = true;
        midlet.mainScreen.b_4 = 0;
        access.pauseApp();
        access.startApp();
        assertSame(WebClient.core, settle().display.getCurrent());

        Form other = new Form("other");
        midlet.display.setCurrent(other);
        settle();
        access.pauseApp();
        access.startApp();
        assertSame(other, settle().display.getCurrent());

        midlet.mainScreen.b_4 = 1;
        access.pauseApp();
        access.startApp();
        assertSame(midlet.mainScreen, settle().display.getCurrent());

        access.startApp();
        assertSame(WebClient.core, settle().display.getCurrent());
    }

    @Test
    public void exitSavesTheSettingsForTheNextLaunch() throws Exception {
        launch();
        a.a(true);
        MIDletBridge.getMIDletAccess().destroyApp(true);
        // Flipping the value after exit means the check passes only if destroyApp saved true and
        // the relaunch read it back.
        a.a(false);
        launch();
        assertTrue(a.a(WebClient.core));
    }

    @Test
    public void settingsReadBackAfterEachSave() throws Exception {
        a.a(true);
        WebClient.core.p();
        a.a(false);
        a.a_32();
        assertTrue(a.a(WebClient.core));
        a.a(false);
        WebClient.core.p();
        a.a(true);
        a.a_32();
        assertFalse(a.a(WebClient.core));
    }

    @Test
    public void storeCheckRefusesTooLittleSpaceAndAMissingStore() throws Exception {
        // a(name, kb) gives free kilobytes or -1: 5 KB fits, Integer.MAX_VALUE KB never fits, and
        // a store that does not exist cannot be opened.
        assertTrue(WebClient.core.a(aq.l, 5) >= 5);
        assertEquals(-1, WebClient.core.a(aq.l, Integer.MAX_VALUE));
        assertEquals(-1, WebClient.core.a("missing", 5));
    }
}

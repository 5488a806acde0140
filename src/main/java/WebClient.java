/*
 * Runs as the MIDlet entry point: it turns the platform's start, pause and destroy callbacks into
 * calls on a shared core object and a main screen, and holds the static label tables with the
 * browser's user-facing text. The first startApp gets the Display, builds core, runs a fixed chain
 * of static set-up calls on a, and lets core decide whether start-up may go on. It then creates
 * the main screen, makes it current and passes the enabled flag to core. Later startApp calls only
 * choose which Displayable to bring back, steered by the paused and minimized flags. The
 * constructor publishes the instance through a static field, and core is static too, so other code
 * can reach both without being handed a reference.
 */
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class WebClient extends MIDlet {
    /**
     * Null until the first startApp fetches it; nothing resets it, so every resume reuses the same
     * Display.
     */
    public Display display = null;
    /**
     * Set only by pauseApp and cleared at the end of the resume branch of startApp, so it tells a
     * resume apart from a plain repeated startApp.
     */
    private boolean paused = false;
    /**
     * True only until the first startApp begins.
     */
    private boolean firstStart = true;

    // When set, resuming restores the screen that was shown before the pause
    public boolean minimized = false;
    
    /**
     * Copied from mainScreen.a_12 during the first start and handed to core.a; it stays false if
     * start-up stops before that point.
     */
    public boolean enabled = false;

    /**
     * Static and assigned once, in the first startApp, so it is null before then; it is passed to
     * setCurrent, so r must be a Displayable.
     */
    public static r core = null;

    // Main screen
    public ai mainScreen = null;
    
    /**
     * Set by the constructor, so it holds the most recently created WebClient.
     */
    public static WebClient instance = null;

    /**
     * Final fixes the array reference but not its elements. Empty strings and repeated labels such
     * as "Refresh" and "Close Tab" each take their own slot, so deleting or inserting one shifts
     * the index of every entry after it.
     */
    public static final String[] menuLabels = {

        "Open",
        "Navigation",
        "Tools",
        "Mobile",
        "Preference",
        "Exit",
        "Home",
        "URL",
        "Quick Search",
        "Bookmark",
        "Search",
        "Enter URL",
        "Help",
        "Refresh",
        "",
        "Forward",
        "Save As",
        "General Setting",
        "Display Settings",
        "Network Setting",
        "Browser Settings",
        "Forward",
        "Back",
        "Window",
        "Next",
        "Previous",
        "New Window",
        "Close Tab",

        "Open In Background",
        "",
        "",
        "Add Bookmark",
        "Refresh",
        "Send SMS",
        "Setting",
        "Copy",
        "Selected Text",
        "Selected Links",
        "Current Screen",
        "File Manager",
        "File",
        "Download Manager",
        "Save As",
        "Shortcuts",
        "Default Restore",
        "Clear History",
        "Find in Page",
        "Zoom Image",
        "Whole Page",
        "Save to UC Disc",
        "Call",
        "Themes",
        "",
        "Rotate Screen",
        "Check Network",
        "Minimize",
        "Close All Tabs",
        "Save Image",
        "Close Tab",
        "History",
        "Shortcut Menu",
        "Font Size",
        "Large",
        "Medium",
        "Small",
        "About",
        "Auto Refresh",

        "Share",
        "Operation Mode",
        "Common Mode",
        "Mouse Mode",
        "Help",
        "Site Sharing",
        "Share SMS",
        "Report Website"
 };
   
    /**
     * Index 6 is an empty string, which keeps "Return" at index 7 and "Remake" at 13; removing the
     * blank would move both down by one.
     */
    public static final String[] softKeyLabels = {

        "Menu",
        "Cancel",
        "Save",
        "Forward",
        "Back",
        "OK",
        "",
        "Return",
        "Switch",
        "Select",
        "Search",
        "Micro",
        "Images",
        "Remake"
    };
    public static final String[] inputLabels = {
        "OK",
        "Cancel",
        "Empty",
        "Paste",
        "Input History"
    };
    /**
     * The nine empty strings fill indices 5 to 13, which keeps "Loading....." at index 14.
     */
    public static final String[] statusLabels = {
        "Connecting.",
        "Recieve Data ",
        "Download Image",
        "Open Links",
        "Wait : Auto Refresh",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "Loading....."
    };
    /**
     * Index 0 holds "URL" and index 4 an empty string, with the three warning texts at indices 1
     * to 3.
     */
    public static final String[] securityLabels = {
        "URL",
        "There may be Deduction Phenomenon\uff01",
        "May be Fake Website\uff01",
        "There may be Potential Risks\uff01",
        ""
    };
    public static final String[] errorPageLabels= {
        "Page Load Error",
        "Error Code\uff1a",
        "Response Code: ",
        " *Please check the network setting.",
        " *This site not available or too busy.",
        "Please Try Following Steps\uff1a",
        "Back",
        "Return",
        "Check Network",
        "Search Again"
    };
    /**
     * Index 21 is empty, and "No" and "Off" each occur twice, at 5 and 35 and at 19 and 36, as
     * separate entries.
     */
    public static final String[] settingLabels = {

        "Font Size",
        "Small",
        "Medium",
        "Large",
        "Image Quality",
        "No",
        "Micro",
        "Low",
        "Normal",
        "High",
        "Network Type",
        "Monternet",
        "Direct Internet",
        "Cached Page",
        "Page Size",
        "Download Section",
        "Phone Browser",
        "HTTP",
        "Read-type",
        "Off",
        "Open",
        "",
        "Smooth Scrolling",
        "Full Screen",
        "General Setting",
        "Saved Succesfully",
        "Secondary Connection",
        "Save Login Information",
        "Auto Login",
        "Browser Type",
        "User Agent (UA)",
        "WAP Access via Server",
        "Browser",
        "Page Optimization",
        "Folding Patterns",
        "No",
        "Off",
        "UA Type",
        "Shadow Connection (Non-touch screen Sony Ericsson series are Recommended  to select this)",
        "Background Lights",
        "Rotation Setting",
        "Rotate Left",
        "Rotate Right",
        "Scroll Bar Setting",
        "Not Set",
        "Proxy Server Setting",
        "Default Proxy",
        "Pop-up Information",
        "Not Recieved",
        "Receive",
        "Address Bar Auto Complete",
        "Zoom Mode",
        "Audio Tone",
        "",
        "Settings",
        "URL Security Tips",
        "Tips Before Download",
        "Close Security Scan Before Downloading!"
    };
    /**
     * "Prompt" occurs twice; each copy is its own index, so the two cannot be merged without
     * shifting later entries.
     */
    public static final String[] messageLabels = {
        "Submit",
        "Reset",
        "Enter URL",
        "Search",
        "Zoom Ratio",
        "Select",
        "Normal Network",
        "Network Connection Error, Contact Your Operator, Check Network Settings",
        "Recommended that you quit the browser and re-initialize the UC,",
        "Bookmark",
        "History",
        "More",
        "Empty",
        "Tips: Memory Full, Please Clean Some Disc Space!",

        "Theme Manager",
        "Use",
        "> More Themes >",
        "Theme Limit Over",
        "\"OK\" to call the built-in browser to download; attention nokia s40 third edition mobile phones need to exit the program and click the link to download.",
        "Untitled",
        "Please Enter Keyword",
        "Statistics",
        "Theme Not Compatible, Please Download Other Theme.",
        "Open Phone Number",
        "Message Contents",
        "Send",
        "Tell a friend",
        "In Use",
        "Send SMS",
        "Prompt",
        "OK to Exit UC Browser? Unofficial Translation By Alex Morgan, Enjoy.",
        " Pixels",
        "Prompt", 
        "Copy Failed", 
        "Clipboard Empty!", 
        "Clipboard",
        "OK",
        "Modify",
        "Remove",
        "Remove All",
        "Return",
        "Register",
        "Page Info",
        "Page URL",
        "Link URL",
        "Image URL",
        "Available Memory",
        "Total Memory",
        "Operation Succesful!",
        "Sure to Do This?",
        "Operation Failed!",
        "Browse...",
        "No Input Records !",
        "Page URL:",
        "Highlight Image URL:",
        "Highlight Link URL:",
        "Page Title:",
        "Images:",
        "Number of Objects:",
        "Total Memory:",
        "Available Memory:",
        "Upload",
        "Download",
        "Page Cache",
        "Input History",
        "Access History",
        "Access Flow",
        "COOKIES",
        "Successfully Cleared !",
        "Edit",
        "Error",


        "Search Engine",
        "Max Windows Limit is ",
        "\"OK\" to call the built-in browser to download, instant installation; press OK to continue, nokia s40 mobile phones need to exit the program after the download. \"Cancel\" will use the HTTP download, can not immediately install",
        "Hi, I'm playing UC browser, Internet reading news, reading novels, download music videos, fast and provincial traffic, recommend you to use what http://wap.browser.example",
        "Show Original",
        "Screen Adaptation",
        "File Name",
        "Install",
        "Open",
        "Save",
        "Cancel",
        ": Calling native browser to download and install",
        ": Calling own browser download and open the file",
        ": The UC browser to download the file and save it to your phone",
        "Tips",
        "Installation Failed",

        "Theme Download", 
        "Preview: Directly View the Contents of the File",
        ": Not recommended options for advanced users only", 
        "(Recommended)", 
        "(Not Recommended)",
        "Please Enter Refresh Interval (Seconds)",
        "Refresh Interval should be between 30 and 999",        
        "Are You Sure, UC Browser to Restore The Default Setting and Delete All User Data?",
        "Default Key For Zoom ",
        "Copy Succesful", 
        "Copy Failed, Copy of Content Over",
        "Paste Failed, Too Many Contents",
        "Switch",
        "Mode", 
        "Please Enter Contents",
        "Does Not Support",
        "This Feature is Used to Send Normal Messages will Not Result Extra Charges.",
        "Upload Photos",
        "Initializating Camera...",
        "Picture Size:",
        "Camera to Upload Photos",
        "Initialization Failed!",
        "Processing The Picture...",
        "Starting Camera Failed, We Recommend You That Restart Browser and Try Again",
        "\u3010Tips\u3011",
        "1. Sony Ericsson mobile phone camera for the first time will need to restart your browser",
        "2. System calls asking whether to allow the camera, select a", 
        "Select Share Site",
        "Updating, Please Wait....",
        "Scan Operation Failed!",
        "OK to Delete All Clipboard Entries\uff1f"
    };
    /**
     * "Add Bookmark" sits at both 5 and 17 and "List" at both 18 and 26.
     */
    public static final String[] bookmarkLabels = {
        "Bookmark",
        "Menu",
        "Return",
        "Open",
        "New",
        "Add Bookmark",
        "New Folder",
        "Manage",
        "Edit",
        "Move Up",
        "Move Down",
        "Move to Folder",
        "Sync Manager",
        "Remove",
        "Remove All",
        "Export",
        "Import",
        "Add Bookmark",
        "List",
        "Title",
        "Path",
        "Save",
        "Edit Bookmark",
        "Modify Folder",
        "OK",
        "OK to Delete Bookmark?",
        "List",
        "/",
        "OK to Delete All Bookmarks?",
        "Input Not Complete, Please Continue After Complete!",
        "Bookmark Sync",
        "Open In Background",
        "Bookmark Name Already Exits, Want Overwrite?",
        "Move to Top ",
        "Move to Bottom",
        "Share Bookmark"
    };
    public static final String[] shortcutSettingLabels = {
        "Default Restore",
        "Empty",
        "Shortcut Key Can Not be Modified!",
        "Saved Succesfully!"
    };
    /**
     * Index 4 is empty, leaving the last two entries at indices 5 and 6.
     */
    public static final String[] updateLabels = {
        "Check for Updates",
        "View Details",
        "Server Busy, Please Wait for Update\uff01",
        "Download Update(Download with Phone Browser):",
        "",
        "Download Installation Address",
        "Clint Upgrade"
    };
    public static final String[] omaLabels = {
        "OMA Download",
        "OK by Agreement to Download OMA?",
        "Type",
        "Name",
        "Size",
        "Vendor",
        "ObjectURI",
        "InstallNotifyURI",
        "NextURI",
        "InstallParam",
        "OMA Describes Error\uff0cOjbectURI does not Exit."
    };
    /**
     * "Select Folder" occurs at index 19 and again at 27.
     */
    public static final String[] fileLabels= {
        "File System",
        "Return",
        "Menu",
        "Open",
        "Remove",
        "Copy",
        "Paste",
        "Rename",
        "Operation",
        "Properties",
        "Location",
        "Size",
        "Modified",
        "Read",
        "Writable",
        "Hidden",
        "Name",
        "Copy Succesful, Select Folder for Paste.",
        "Please Copy The File!",
        "Select Folder",
        "Exit",
        "Select File",
        "File Operation Failed!",
        "Download",
        "File Name",
        "Please Enter File Name",
        "Save Path",
        "Select Folder",
        "Save",
        "* Check the file name is too long",
        "* Check the file name if it contains special characters",
        "File Name Already Exists, So Change File Name if Want to Save!",
        "Create File Failed\uff1a",
        "OK to Change the File Manager Rights.",
        "Please Try Another Folder",
        "*Due to Phone Restrictions, UC Browser will Rename File for Download\uff1b",
        "Multimedia Data into Memory Card or Download in Folder, The File \u201c_\u201d Was Revised to \u201c.\u201d Can be Properly Installed. ",
        "Download Task Succesfully Added.",
        "File Downloaded Succesfully",
        "This File Not Support Resume, Restart After Re-download, Want to Continue?",
        "Downloading File, Sure You Want to Exit?",
        "Images",
        "Music",
        "Ringtones",
        "Photo", 
        "Video",
        "Select",
        "Save Page",
        "Saved Pages",
        "*Tips*",
        "* Some phones restrict file name can not be too long",
        "* Some phones restrict file name can not be Chinese", 
        "* Some phones restrict file name can not contain special characters", 
        "* Make sure save the path of non-root directory", 
        "Saved Succesfully, in \"Menu/Open/Saved Page\" for Later Open"
    };
    /**
     * Index 14 is empty, and the entry at 18 ends with a newline that is part of the stored text.
     */
    public static final String[] downloadLabels = {
        "Switch",
        "Exit",
        "Download Manager",
        "Pause Download",
        "Resume Download",
        "Re-download",
        "Remove Task",
        "Wait",
        "Pause",
        "Complete",
        "Error",
        "Remove File",
        "The Task has been Downloaded",
        "Downloading",
        "",
        "Details",
        "Save Path",
        "File Size",
        "Downloaded\n",
        "Speed", 
        "File Manager",
        "Support HTTP",
        "Remove All",
        "Create File Failed",
        "Upload",
        "Disc Space",
        "Surplus",
        "New Download", 
        "Download",
        "Downloaded", 
        "Start All",
        "Pause All",
        "UC Browser",
        "Phone Browser",
        "Theme Downloaded, Want to Install?",
        "Install Theme",
        "Theme Downloaded, Use Download Manager to Install.",
        "Downloaded, Want Open?",
        "Open File",
        "Download Completed",
        "Optimization Tips",
        "Close Tips",
        "Open Tips",
        "Comment"
    };
    public static final String[] themeLabels = {
        "Themes",
        "Classic",
        "Night"
    };
    /**
     * Indices 13 and 15 are empty, and most entries begin with a space that is part of the stored
     * text.
     */
    public static final String[] startupLabels= {
        "Initialize : ",
        " UC Browser ",
        " Config Data",
        " Dynamic Data",
        " Checking for Update",
        " Updating Data",
        " Welcome in UC Browser",
        " Cancel",
        " Testing Network",
        " Welcome in UC Browser ",
        " Startup : ",
        " Network Test Complete",
        "Please wait, Checking Phone Fonts",
        "",
        "Time",
        "",
        "Network Failure",
        "Contact Your Operator to Active Data Service Packages",
        "Mobile Card: ",
        "Unicom Card: ",
        "Telecom Card\uff1a",
        "tel:10086",
        "tel:10010",
        "tel:10000",
        "Click Dail-up",
        "Click Here For Home Page"
    };
    public static final String[] inputMenuLabels = {
        "OK", 
        "Open New Window",
        "Symbol/Paste(*)", 
        "Empty", 
        "Return", 
        "Remove"
    };
   /**
    * The array holds text only and binds no keys; "Press '1' For New Window" appears at both index
    * 4 and 7.
    */
   public static final String[] keyTips = {
        "Press '0' For Home Page",
        "Press '9' For Forward",
        "Press '7' For Back",
        "Press '*' For Refresh",
        "Press '1' For New Window",
        "Press '3' For Switch Tabs", 
        "Press '#+2' For Open Bookmark", 
        "Press '1' For New Window", 
        "Press '1' For Add Bookmark"
 };
    /**
     * Thirty-two labels, at indices 0 to 31.
     */
    public static final String[] shortcutKeyLabels = {
        "Home",
        "Shortcut Menu",
        "Move Up",
        "Switch Tab",
        "Page Up/Move Left",
        "Confirm",
        "Page Down/Move Right",
        "Back",
        "Move Down",
        "Forward",
        "Refresh",
        "Enter URL",
        "New Background Tab", 
        "Bookmark",
        "Previous Tab", 
        "Add Bookmark", 
        "Quick Search", 
        "Close Tab",
        "File Manager", 
        "Copy",
        "Top/Bottom",
        "Not to Switch",
        "Switch FullScreen", 
        "General Setting",
        "Pop-up Menu",
        "Page Info",
        "Clear History",
        "Download Manager",
        "Theme Change",
		"Rotate Screen", 
        "Save Image",
        "Open Read Link"
    };
    
	/**
	 * The platform creates the MIDlet through this public no-argument constructor before any
	 * lifecycle call, so instance is set before startApp runs, while display and core are still
	 * null.
	 */
	public WebClient() {
		instance = this;
	}

    /**
     * The platform calls this on first start and again on each resume after pauseApp; firstStart
     * and paused pick one of three branches.
     */
    public void startApp() {

        if( firstStart ) {
            // Cleared before any set-up runs, so a start-up that fails partway is not rerun on a
            // later call; later calls go to the resume or plain branch instead.
            firstStart = false;
            try {
                // getDisplay returns the single Display tied to this MIDlet, so later calls reach
                // the same object through the field.
                display = Display.getDisplay(this);
                core = new r(this);
                // These static set-up calls run in this fixed order before core is asked whether
                // start-up may continue; the result of a.a(core) is passed straight back into
                // a.a(boolean).
                a.g();
                a.a_32();
                a.f();
                a.b(false);
                boolean viaServer = a.a(core);
                a.a(viaServer);
                // A negative result cleans up, asks the platform to destroy the MIDlet and
                // ends start-up.
                if( core.a(aq.l, 5) < 0 ) {
                    destroyApp(true);
                    notifyDestroyed();
                    return;
                }
                // The main screen is created only after the check above lets start-up go on.
                this.mainScreen= new ai(this);
                // This one value is stored on the main screen, kept in enabled and passed to
                // core.a(boolean) at the end of the sequence.
                this.mainScreen.a_12 = a.a(r.f_9);
                this.enabled = this.mainScreen.a_12;
                // The main screen becomes current before mainScreen.a(1) and the two core calls
                // run.
                display.setCurrent(this.mainScreen);
                this.mainScreen.a(1);
                core.a();
                core.a(enabled);
                
            } catch (Throwable t) {
                // Any Throwable from the set-up chain is swallowed and core is shown instead;
                // whatever was built before the failure is kept.
                display.setCurrent(core);
            } finally {
                // The finally block runs on every exit from the try, including the early return
                // after notifyDestroyed, so core.E is called whenever core was built, even on that
                // path.
                if (null != core) {
                    core.E();
                }
            }
        } else if (paused) {
            // When minimized, the main screen is restored only if its b_4 equals 1; otherwise a
            // current screen that is not an ai is set again, and if there is none or it is an ai,
            // core is shown.
            if (minimized) {
                if (this.mainScreen != null && this.mainScreen.b_4 == 1){
                    display.setCurrent(this.mainScreen);
                }else if( display.getCurrent() != null && !(display.getCurrent() instanceof ai) ) {
                    // Passing the current Displayable back to setCurrent brings that same screen
                    // to the foreground again.
                    display.setCurrent(display.getCurrent());
                } else {
                    display.setCurrent(core);
                }
            } else {
                // Without minimized, only the main screen is restored; if it was never built, no
                // setCurrent call is made and the display stays as it is.
                if (this.mainScreen != null) {
                    display.setCurrent(this.mainScreen);
                }
            }
            
            // Cleared after the screen choice, so the next startApp without a pause in between
            // goes to the last branch.
            paused = false;
        } else {
            // Reached when startApp runs again with no pause in between; core is shown.
            display.setCurrent(core);
        }
    }
    
    /**
     * Only records the pause; no screen or core state is touched, and the next startApp reads the
     * flag to choose a screen to restore.
     */
    public void pauseApp() {
        paused = true;
    }
    
    /**
     * Called directly by the early-exit path of startApp as well as by the platform.
     */
    public void destroyApp(boolean unconditional) {
        // unconditional is not consulted, and cleanup is delegated to core.p in every case.
        core.p();
    }
}

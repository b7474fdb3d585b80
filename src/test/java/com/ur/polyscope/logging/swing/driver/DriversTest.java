/*
 * Runs the log-tab and MyUR drivers against a freshly started application window for each test,
 * with a temporary folder as the place files are saved, and checks both what the drivers report
 * and which files land there.
 */
package com.ur.polyscope.logging.swing.driver;

import static org.junit.Assert.*;

import com.google.inject.Guice;
import com.google.inject.Injector;
import com.ur.polyscope.driver.api.MainScreen;
import com.ur.polyscope.filemanager.swing.driver.OpenFileDialogDriver;

import javax.swing.JFrame;
import javax.swing.JToggleButton;

import org.junit.*;
import org.junit.rules.TemporaryFolder;
import org.netbeans.jemmy.operators.ComponentOperator;
import org.netbeans.jemmy.util.NameComponentChooser;

import standin.RobotApplication;

public class DriversTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private JFrame main;
    /**
     * JUnit builds a new test instance per test, so each test gets its own injector and drivers.
     */
    private Injector injector = Guice.createInjector();
    private LogTabDriver logTab = injector.getInstance(LogTabDriver.class);
    private MyURDriver myUR = injector.getInstance(MyURDriver.class);

    @Before
    public void start() throws Exception {
        main = RobotApplication.start(folder.getRoot());
        logTab.select();
    }

    @After
    public void stop() {
        // Disposing the main frame also disposes the dialogs it owns, leaving no window for the
        // next test's name lookups.
        main.dispose();
    }

    @Test
    public void selectShowsTheLogTab() {
        assertSame(main, new MainScreen().findWindowHolding(LogTabDriver.LOG_ENTRIES));
    }

    @Test
    public void enableInformationFilterLeavesTheSelectorSelected() {
        logTab.enableInformationFilter();
        // The second call must leave the selector on, so enabling is not a toggle.
        logTab.enableInformationFilter();
        assertTrue(((JToggleButton) ComponentOperator.findComponent(main,
                new NameComponentChooser(LogTabDriver.INFORMATION_LOG_SELECTOR))).isSelected());
    }

    @Test
    public void exportRunsFromSaveUntilTheResultIsAccepted() {
        myUR.pressMyURButton();
        myUR.acceptConsentDialog();
        assertTrue(logTab.isExportAttachmentButtonEnabled());
        // The folder must hold exactly one file, the one whose name acceptCurrentFileName
        // returned.
        assertArrayEquals(new String[] {myUR.acceptCurrentFileName()}, folder.getRoot().list());
        assertTrue(logTab.exportAttachmentWorking());
        assertFalse(logTab.exportAttachmentCompleted());
        myUR.acceptSaveResultDialog();
        // Accepting the result dialog must leave no window holding its OK button.
        assertNull(new MainScreen().findWindowHolding(MyURDriver.OK_BUTTON));
        assertTrue(logTab.exportAttachmentCompleted());
    }

    @Test
    public void savesUnderTheTypedNameOnceTheConsentIsAccepted() {
        myUR.pressMyURButton();
        // Cancelling consent must not lead on to the file dialog.
        myUR.cancelConsentDialog();
        assertTrue(injector.getInstance(OpenFileDialogDriver.class).isNotShowing());
        myUR.pressMyURButton();
        assertFalse(myUR.acceptConsentDialog().isNotShowing());
        myUR.acceptWithFileName("typed.zip");
        assertArrayEquals(new String[] {"typed.zip"}, folder.getRoot().list());
    }
}

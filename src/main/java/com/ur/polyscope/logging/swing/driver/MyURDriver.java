/*
 * Walks through the support-file export flow started by the myUR button. pressMyURButton opens the
 * Support File dialog, the consent dialog is then accepted or cancelled, and a file name is kept
 * or typed into the file chooser and saved. The result dialog is dismissed last. Each dialog step
 * finds the Support File dialog again by its title rather than keeping a handle, so the steps must
 * run in the order the dialogs appear. The injected OpenFileDialogDriver is shared by every
 * chooser step.
 */
package com.ur.polyscope.logging.swing.driver;

import com.ur.polyscope.driver.api.BaseDriver;
import com.ur.polyscope.driver.api.MainScreen;
import com.ur.polyscope.driver.api.dialog.DialogDriver;
import com.ur.polyscope.driver.api.dialog.DialogRegistry;
import com.ur.polyscope.filemanager.swing.driver.OpenFileDialogDriver;
import com.ur.swing.JemmyUtils;
import com.ur.util.Waiting;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class MyURDriver extends BaseDriver {
    private static final String MYUR_BUTTON = "myURButton.logTab";
    private static final String SUPPORT_FILE_TITLE = "Support File";
    private static final String CONFIRM_CONFIRM_MESSAGE_DIALOG = "confirm.confirmMessageDialog";
    private static final String CANCEL_CONFIRM_MESSAGE_DIALOG = "cancel.confirmMessageDialog";
    public static final String OK_BUTTON = "rightArrowKey.MessageDialogPanel";
    private final DialogRegistry dialogRegistry;
    private final OpenFileDialogDriver openFileDialogDriver;


    @Inject
    public MyURDriver(MainScreen mainScreen, DialogRegistry dialogRegistry, OpenFileDialogDriver openFileDialogDriver) {
        super(mainScreen, MYUR_BUTTON);
        this.dialogRegistry = dialogRegistry;
        this.openFileDialogDriver = openFileDialogDriver;
    }

    public DialogDriver pressMyURButton() {
        buttonNamed(MYUR_BUTTON).push();
        // The push comes first so that the dialog titled Support File exists when the registry is
        // asked for a driver for it.
        return dialogRegistry.inDialog(SUPPORT_FILE_TITLE);
    }

    public OpenFileDialogDriver acceptConsentDialog() {
        DialogDriver dialogDriver = new DialogDriver(JemmyUtils.getDialogByTitle(SUPPORT_FILE_TITLE));
        dialogDriver.pushButton(CONFIRM_CONFIRM_MESSAGE_DIALOG);
        // Confirming consent brings up the file chooser, and this wait, with a five-second limit,
        // keeps the caller from using the returned driver before it shows. The wait's outcome is
        // not checked, so the driver is returned either way.
        Waiting.until(new Waiting.ItHappens() {
            @Override
            public boolean itHappened() {
                return !openFileDialogDriver.isNotShowing();
            }
        }, 5, TimeUnit.SECONDS);
        return openFileDialogDriver;
    }

    public void cancelConsentDialog() {
        DialogDriver dialogDriver = new DialogDriver(JemmyUtils.getDialogByTitle(SUPPORT_FILE_TITLE));
        dialogDriver.pushButton(CANCEL_CONFIRM_MESSAGE_DIALOG);
    }

    public String acceptCurrentFileName() {
        // The name is read before saveFile, so the caller learns what the chooser's name field
        // held when the save was triggered.
        String fileName = textFieldNamed("FileNameField.URFileChooser").getText();
        openFileDialogDriver.saveFile();
        return fileName;
    }

    public void acceptWithFileName(final String filename) {
        // Typing replaces the chooser's current name, and clickOkToClose is chained on the same
        // driver before saveFile is called.
        openFileDialogDriver.clearAndType(filename).clickOkToClose();
        openFileDialogDriver.saveFile();
    }

    public void acceptSaveResultDialog() {
        // Pushes the button named for the right-arrow key in the Support File dialog. It then
        // waits, as after consent, for the open-file driver to report itself showing.
        DialogDriver dialogDriver = new DialogDriver(JemmyUtils.getDialogByTitle(SUPPORT_FILE_TITLE));
        dialogDriver.pushButton(OK_BUTTON);
        Waiting.until(new Waiting.ItHappens() {
            @Override
            public boolean itHappened() {
                return !openFileDialogDriver.isNotShowing();
            }
        }, 5, TimeUnit.SECONDS);
    }

}

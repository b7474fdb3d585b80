/*
 * Drives a file dialog's name field and the on-screen keyboard that clicking it opens;
 * clearAndType must come before the returned Keyboard's clickOkToClose, which presses the keyboard
 * window's OK button.
 */
package com.ur.polyscope.filemanager.swing.driver;

import com.ur.polyscope.driver.api.BaseDriver;
import com.ur.polyscope.driver.api.MainScreen;

import javax.inject.Inject;

import org.netbeans.jemmy.operators.JTextFieldOperator;

public class OpenFileDialogDriver extends BaseDriver {
    private static final String FILE_NAME_FIELD = "FileNameField.URFileChooser";
    private static final String KEYBOARD_OK_BUTTON = "ok.Keyboard";

    @Inject
    public OpenFileDialogDriver(MainScreen mainScreen) {
        super(mainScreen, FILE_NAME_FIELD);
    }

    /**
     * Checks once, without waiting, that no window holds the file-name field.
     */
    public boolean isNotShowing() {
        return mainScreen.findWindowHolding(FILE_NAME_FIELD) == null;
    }

    public void saveFile() {
        push(buttonNamed("saveButton.URFileChooser"));
    }

    public Keyboard clearAndType(String text) {
        textFieldNamed(FILE_NAME_FIELD).clickMouse();
        // Waits for the window holding the keyboard's OK button and takes its first text field,
        // not the file-name field.
        JTextFieldOperator field = new JTextFieldOperator(mainScreen.windowHolding(KEYBOARD_OK_BUTTON));
        field.clearText();
        field.typeText(text);
        return new Keyboard();
    }

    public class Keyboard {
        public void clickOkToClose() {
            push(buttonNamed(KEYBOARD_OK_BUTTON));
        }
    }
}

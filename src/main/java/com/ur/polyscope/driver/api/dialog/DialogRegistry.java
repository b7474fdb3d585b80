/*
 * Waits for a dialog with this exact title and returns a driver for it.
 */
package com.ur.polyscope.driver.api.dialog;

import com.ur.swing.JemmyUtils;

public class DialogRegistry {

    public DialogDriver inDialog(String title) {
        return new DialogDriver(JemmyUtils.getDialogByTitle(title));
    }
}

/*
 * Wraps one given dialog for Jemmy and pushes its buttons by component name.
 */
package com.ur.polyscope.driver.api.dialog;

import javax.swing.JDialog;

import org.netbeans.jemmy.operators.JButtonOperator;
import org.netbeans.jemmy.operators.JDialogOperator;
import org.netbeans.jemmy.util.NameComponentChooser;

public class DialogDriver extends JDialogOperator {

    public DialogDriver(JDialog dialog) {
        super(dialog);
    }

    /**
     * Waits for a JButton with this name inside the dialog before pushing it.
     */
    public void pushButton(String name) {
        new JButtonOperator(this, new NameComponentChooser(name)).push();
    }
}

/*
 * Stand-in for the robot application, the drivers' host: a plain window with the names and titles
 * that they look up.
 */
package standin;

import java.awt.*;
import java.awt.event.*;
import java.io.*;
import java.nio.file.Files;

import javax.swing.*;

public final class RobotApplication {

    public static JFrame start(File folder) throws Exception {
        JFrame[] main = new JFrame[1];
        SwingUtilities.invokeAndWait(() -> main[0] = build(folder));
        return main[0];
    }

    private static JFrame build(File folder) {
        // Title bars take the click with which Jemmy activates a window, as under a window manager.
        JFrame.setDefaultLookAndFeelDecorated(true);
        JDialog.setDefaultLookAndFeelDecorated(true);
        JFrame main = new JFrame();
        JPanel logTab = new JPanel();
        logTab.setName("logEntries.logTab");
        button("logScreen.HeaderMenu", main, () -> {
            main.add(logTab);
            main.pack();
        });
        JToggleButton information = new JToggleButton();
        information.setName("informationSelector.logEntries.logTab");
        logTab.add(information);
        JButton export = button("exportButton.logEntries.logTab", logTab, () -> { });

        JDialog fileDialog = new JDialog(main, "Save");
        JTextField fileName = new JTextField("support.zip");
        fileName.setName("FileNameField.URFileChooser");
        fileName.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                JDialog keyboard = new JDialog(main, "Keyboard");
                JTextField typed = new JTextField(fileName.getText());
                keyboard.add(typed);
                button("ok.Keyboard", keyboard, () -> fileName.setText(typed.getText()));
                show(keyboard);
            }
        });
        fileDialog.add(fileName);
        button("saveButton.URFileChooser", fileDialog, () -> {
            export.setEnabled(false);
            try {
                Files.write(new File(folder, fileName.getText()).toPath(), "Support file\n".getBytes());
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            JDialog result = new JDialog(main, "Support File");
            button("rightArrowKey.MessageDialogPanel", result, () -> export.setEnabled(true));
            show(result);
        });

        button("myURButton.logTab", logTab, () -> {
            JDialog consent = new JDialog(main, "Support File");
            button("confirm.confirmMessageDialog", consent, () -> show(fileDialog));
            button("cancel.confirmMessageDialog", consent, () -> { });
            show(consent);
        });
        show(main);
        return main;
    }

    private static JButton button(String name, Container parent, Runnable action) {
        JButton button = new JButton(name);
        button.setName(name);
        button.addActionListener(e -> {
            if (parent instanceof JDialog) {
                ((JDialog) parent).dispose();
            }
            action.run();
        });
        parent.add(button);
        return button;
    }

    private static void show(Window window) {
        window.setLayout(new FlowLayout());
        window.pack();
        window.setVisible(true);
    }
}

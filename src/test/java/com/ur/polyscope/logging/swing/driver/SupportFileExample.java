/*
 * Command-line run of one export: starts the application on folder args[0], goes through the log
 * tab and dialogs with file name args[1], then prints that file's path and exits.
 */
package com.ur.polyscope.logging.swing.driver;

import com.google.inject.Guice;
import com.google.inject.Injector;

import java.io.File;

import standin.RobotApplication;

public class SupportFileExample {
    public static void main(String[] args) throws Exception {
        RobotApplication.start(new File(args[0]));
        Injector injector = Guice.createInjector();
        MyURDriver myURDriver = injector.getInstance(MyURDriver.class);
        injector.getInstance(LogTabDriver.class).select();
        myURDriver.pressMyURButton();
        myURDriver.acceptConsentDialog();
        myURDriver.acceptWithFileName(args[1]);
        myURDriver.acceptSaveResultDialog();
        System.out.println(new File(args[0], args[1]).getAbsolutePath());
        // Open Swing windows would otherwise keep the JVM running.
        System.exit(0);
    }
}

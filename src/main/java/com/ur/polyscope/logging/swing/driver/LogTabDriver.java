/*
 * Drives the log tab of the screen under test. select opens it through the header menu button and
 * lets the UI settle. The export methods poll the export button's enabled state to tell whether an
 * export is running or finished. enableInformationFilter turns the information filter on without
 * switching an already-active filter off. Components are found by the name strings in the
 * constants, and the base driver is given the log-entries name.
 */
package com.ur.polyscope.logging.swing.driver;

import com.ur.polyscope.driver.api.BaseDriver;
import com.ur.polyscope.driver.api.MainScreen;
import com.ur.polyscope.driver.api.ScreenComponentDriver;
import com.ur.swing.JemmyUtils;
import com.ur.util.Waiting;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.swing.ButtonModel;
import javax.swing.JToggleButton;

public class LogTabDriver extends BaseDriver implements ScreenComponentDriver {
    public static final String LOG_SCREEN = "logScreen.HeaderMenu";
    public static final String LOG_ENTRIES = "logEntries.logTab";
    public static final String INFORMATION_LOG_SELECTOR = "informationSelector.logEntries.logTab";
    public static final String WARNING_LOG_SELECTOR = "warningSelector.logEntries.logTab";
    public static final String ERROR_LOG_SELECTOR = "errorSelector.logEntries.logTab";
    public static final String ATTACHMENT_LOG_SELECTOR = "attachmentSelector.logEntries.logTab";
    public static final String CLEAR_LOG = "clearLog.logEntires.logTab";
    public static final String EXPORT_BUTTON = "exportButton.logEntries.logTab";

    @Inject
    LogTabDriver(MainScreen mainScreen) {
        super(mainScreen, LOG_ENTRIES);
    }

    @Override
    public void select() {
        push(buttonNamed(LOG_SCREEN));
        // Gives the UI three seconds to go idle after the push, so callers work with the tab only
        // once the switch has settled.
        JemmyUtils.waitForIdle(3, TimeUnit.SECONDS);
    }

    public boolean isExportAttachmentButtonEnabled() {
        return buttonNamed(EXPORT_BUTTON).isEnabled();
    }

    /**
     * The export button is enabled again once an export ends, so completion is judged by polling
     * that state within a one-second span. The result is whatever Waiting.until reports.
     */
    public boolean exportAttachmentCompleted() {
        return Waiting.until(new Waiting.ItHappens() {
            @Override
            public boolean itHappened() {
                return isExportAttachmentButtonEnabled();
            }
        }, 1, TimeUnit.SECONDS);
    }

    /**
     * True once the export button turns disabled, meaning an export is running. It looks ten
     * times, a second apart.
     */
    public boolean exportAttachmentWorking() {
        return Waiting.until(new Waiting.ItHappens() {
            @Override
            public boolean itHappened() {
                return !isExportAttachmentButtonEnabled();
            }
        }, 10, 1, TimeUnit.SECONDS);
    }
    
    /**
     * Pushing toggles the selector, so it is pushed only when the model reports it not selected.
     */
    public void enableInformationFilter() {        
        // The source is cast to JToggleButton to reach its ButtonModel, whose selected flag holds
        // the filter's current state. A source that is not a toggle button throws
        // ClassCastException here.
        JToggleButton selector = (JToggleButton) buttonNamed(INFORMATION_LOG_SELECTOR).getSource();
        ButtonModel model = selector.getModel();
        if (!model.isSelected()) {
            push(buttonNamed(INFORMATION_LOG_SELECTOR));
        }
    }
}

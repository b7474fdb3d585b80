/*
 * Static Jemmy helpers for waiting.
 */
package com.ur.swing;

import java.util.concurrent.TimeUnit;

import javax.swing.JDialog;

import org.netbeans.jemmy.QueueTool;
import org.netbeans.jemmy.operators.JDialogOperator;

public final class JemmyUtils {

    public static void waitForIdle(long timeout, TimeUnit unit) {
        QueueTool queueTool = new QueueTool();
        // Bounds the following waitEmpty, which blocks until the event queue is empty, by the
        // given duration.
        queueTool.getTimeouts().setTimeout("QueueTool.WaitQueueEmptyTimeout", unit.toMillis(timeout));
        queueTool.waitEmpty();
    }

    public static JDialog getDialogByTitle(String title) {
        // The title must match exactly and case-sensitively, and the call waits until such a
        // dialog appears.
        return JDialogOperator.waitJDialog(title, true, true);
    }
}

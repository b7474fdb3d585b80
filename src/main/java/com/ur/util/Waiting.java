/*
 * Polls a condition until it holds or the attempts run out, pausing between checks.
 */
package com.ur.util;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.LockSupport;

public final class Waiting {

    public interface ItHappens {
        boolean itHappened();
    }

    public static boolean until(ItHappens itHappens, long timeout, TimeUnit unit) {
        // Turns a timeout into checks 100 ms apart: 250 ms gives 250 / 100 + 1 = 3 checks, and 0
        // still gives one.
        return until(itHappens, (int) unit.toMillis(timeout) / 100 + 1, 100, TimeUnit.MILLISECONDS);
    }

    public static boolean until(ItHappens itHappens, int count, long interval, TimeUnit unit) {
        for (int i = 0; i < count; i++) {
            if (itHappens.itHappened()) {
                return true;
            }
            LockSupport.parkNanos(unit.toNanos(interval));
        }
        return false;
    }
}

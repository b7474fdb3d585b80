/*
 * Declares select(), the single operation shared by drivers of screen parts.
 */
package com.ur.polyscope.driver.api;

public interface ScreenComponentDriver {
    void select();
}

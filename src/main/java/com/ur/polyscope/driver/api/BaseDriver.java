/*
 * Base for screen drivers: keeps the shared MainScreen and builds Jemmy operators for named
 * buttons and text fields inside the window that holds a component of that name.
 */
package com.ur.polyscope.driver.api;

import org.netbeans.jemmy.operators.AbstractButtonOperator;
import org.netbeans.jemmy.operators.JTextFieldOperator;
import org.netbeans.jemmy.util.NameComponentChooser;

public abstract class BaseDriver {
    protected final MainScreen mainScreen;

    protected BaseDriver(MainScreen mainScreen, String name) {
        this.mainScreen = mainScreen;
    }

    /**
     * Waits until some window holds this name, then looks up the button by that same name within
     * it.
     */
    protected AbstractButtonOperator buttonNamed(String name) {
        return new AbstractButtonOperator(mainScreen.windowHolding(name), new NameComponentChooser(name));
    }

    protected JTextFieldOperator textFieldNamed(String name) {
        return new JTextFieldOperator(mainScreen.windowHolding(name), new NameComponentChooser(name));
    }

    protected void push(AbstractButtonOperator button) {
        button.push();
    }
}

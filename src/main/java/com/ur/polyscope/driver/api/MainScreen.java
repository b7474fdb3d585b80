/*
 * Finds top-level windows by content: a window matches a name when a component with that name lies
 * inside it.
 */
package com.ur.polyscope.driver.api;

import java.awt.Component;
import java.awt.Window;

import org.netbeans.jemmy.operators.ComponentOperator;
import org.netbeans.jemmy.operators.ContainerOperator;
import org.netbeans.jemmy.operators.WindowOperator;
import org.netbeans.jemmy.util.NameComponentChooser;

/**
 * The main window and the dialogs over it, looked up as the window holding a showing component.
 */
public class MainScreen {

    /**
     * Waits for a matching window, failing with Jemmy's timeout if none appears, and wraps it for
     * searching.
     */
    public ContainerOperator windowHolding(String name) {
        return new ContainerOperator(WindowOperator.waitWindow(holding(name)));
    }

    /**
     * Checks once without waiting and gives null when no window holds the name.
     */
    public Window findWindowHolding(String name) {
        return WindowOperator.findWindow(holding(name));
    }

    private static NameComponentChooser holding(final String name) {
        return new NameComponentChooser(name) {
            @Override
            public boolean checkComponent(Component window) {
                return ComponentOperator.findComponent((Window) window, new NameComponentChooser(name)) != null;
            }
        };
    }
}

// Stand-in for Firebase (not served): watches components as they are created. Nothing is traced here.
package com.google.firebase.tracing;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;

public final class ComponentMonitor {
    private ComponentMonitor() {
    }

    /** Passes the component through unchanged. */
    public static Object a(String componentName, Component component, ComponentContainer container) {
        return component;
    }
}

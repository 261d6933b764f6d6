// Stand-in for Firebase (not served): finds a component registrar by its class name.
package com.google.firebase.components;

public final class ComponentDiscovery {
    private ComponentDiscovery() {
    }

    /** Makes an instance of the registrar class of that name. */
    public static Object a(String className) {
        try {
            return Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Could not make the component registrar " + className, e);
        }
    }
}

// Stand-in for Firebase (not served): creates a component's instance from the container.
package com.google.firebase.components;

public interface ComponentFactory {
    Object create(ComponentContainer container);
}

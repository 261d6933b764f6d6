// Stand-in for Firebase (not served): the container components are created from.
package com.google.firebase.components;

public interface ComponentContainer {
}

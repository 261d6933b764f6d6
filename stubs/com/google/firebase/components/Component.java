// Stand-in for Firebase (not served): a component the app's registry can create.
package com.google.firebase.components;

public final class Component {
}

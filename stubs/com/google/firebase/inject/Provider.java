// Stand-in for Firebase (not served): gives a value when asked.
package com.google.firebase.inject;

public interface Provider {
    Object get();
}

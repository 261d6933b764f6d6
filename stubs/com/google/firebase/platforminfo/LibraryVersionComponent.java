// Stand-in for Firebase (not served): the component that names a library's version.
package com.google.firebase.platforminfo;

import com.google.firebase.components.ComponentContainer;

public final class LibraryVersionComponent {
    private LibraryVersionComponent() {
    }

    /** The library's version entry; here it is known by the library's name only. */
    public static Object a(String libraryName, VersionExtractor extractor, ComponentContainer container) {
        return libraryName;
    }

    /** Reads a library's version. */
    public interface VersionExtractor {
    }
}

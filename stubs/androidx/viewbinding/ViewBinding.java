// Stand-in for androidx.viewbinding (not served by the registry): the binding interface that
// generated and hand-written view bindings implement.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}

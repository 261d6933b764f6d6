/*
 * Factory whose create method builds one of two component kinds, chosen by an integer tag, from a
 * stored name and a stored object.
 */
package unnamed;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.firebase.tracing.ComponentMonitor;

public final class ComponentCreator implements ComponentFactory {
    public final int $derived$classId;
    public final String qualifiedName;
    public final Object proxyClass;

    public ComponentCreator(String componentName, Object proxiedClass, int classId) {
        this.$derived$classId = classId;
        this.qualifiedName = componentName;
        this.proxyClass = proxiedClass;
    }

    @Override
    public final Object create(ComponentContainer componentContainer) {
        // Tag 0 treats the stored object as a version extractor for LibraryVersionComponent, and
        // any other tag treats it as a Component for ComponentMonitor. If the tag does not match
        // the stored object's type, create fails with a ClassCastException.
        switch (this.$derived$classId) {
            case 0:
                return LibraryVersionComponent.a(this.qualifiedName, (LibraryVersionComponent.VersionExtractor) this.proxyClass, componentContainer);
            default:
                return ComponentMonitor.a(this.qualifiedName, (Component) this.proxyClass, componentContainer);
        }
    }
}

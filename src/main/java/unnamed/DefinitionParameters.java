/*
 * Holds a list of values for a definition and prints them after the word DefinitionParameters.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class DefinitionParameters {
    public final List<Object> values;

    static {
        new Marker(0);
    }

    public static final class Marker {
        private Marker() {
        }

        public Marker(int i) {
            this();
        }
    }

    public DefinitionParameters(Object value) {
        // Values always starts as a new empty list, whatever argument is passed.
        ArrayList arrayList = new ArrayList();
        this.values = arrayList;
    }

    public DefinitionParameters() {
        this(null);
    }

    /**
     * Copies values with toList before printing, so a list holding 1 and 2 prints as
     * DefinitionParameters[1, 2].
     */
    public final String toString() {
        return "DefinitionParameters" + CollectionsKt.toList(this.values);
    }
}

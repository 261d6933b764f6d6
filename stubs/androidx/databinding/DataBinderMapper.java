// Stand-in for the data-binding runtime (androidx.databinding, not served): the base of the
// mappers that data binding generates. This app binds its views by hand, so no mapper maps any.
package androidx.databinding;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {
    /** The mappers this one brings along. */
    public List<DataBinderMapper> getMappers() {
        return Collections.emptyList();
    }
}

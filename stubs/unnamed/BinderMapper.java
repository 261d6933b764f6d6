// Stand-in for the data-binding runtime (androidx.databinding, not served): the base of the
// mappers that data binding generates. This app binds its views by hand, so no mapper maps any.
package unnamed;

import java.util.Collections;
import java.util.List;

public abstract class BinderMapper {
    /** The mappers this one brings along. */
    public List<BinderMapper> getMappers() {
        return Collections.emptyList();
    }
}

// Stand-in for the data-binding runtime (androidx.databinding, not served): the library's mapper
// of its base adapters, with nothing to map here.
package androidx.databinding.library.baseAdapters;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
}

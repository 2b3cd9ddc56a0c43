// Stand-in for androidx.databinding's runtime (not served here): androidx.databinding.DataBinderMapperImpl,
// which the real build generates per app; DataBindingUtil looks bindings up through it.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.brimevex.carrental.DataBinderMapperImpl());
    }
}

package androidx.databinding;

/**
 * The mapper that DataBindingUtil creates by this name. It merges in the app's own mapper,
 * com.elrino.DataBinderMapperImpl, which it finds by name, and through that one the binding
 * adapters library's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.elrino");
    }
}

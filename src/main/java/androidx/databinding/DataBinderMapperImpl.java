/*
 * Registers the app's binding mapper in its package-private constructor, so every layout lookup
 * delegates there.
 */
package androidx.databinding;

/**
 * The mapper DataBindingUtil looks up by this name; it hands every layout on to the app's own
 * BindingMapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new app.binding.BindingMapper());
    }
}

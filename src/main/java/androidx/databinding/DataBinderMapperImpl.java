package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by this name: it joins the app's mapper, which adds the
 * base adapters library's mapper through collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.zenrador.fismobile.DataBinderMapperImpl());
    }
}

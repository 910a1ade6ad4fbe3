package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads; it hands on to the app's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.fentavo.DataBinderMapperImpl());
    }
}

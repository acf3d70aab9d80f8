package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by this name: it joins the app's own mapper, which brings
 * in the mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.calvilio.ieltspractice.DataBinderMapperImpl());
    }
}

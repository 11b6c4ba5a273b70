package androidx.databinding;

/**
 * The class DataBindingUtil loads: it joins the binding mappers of the app's modules (each adds the
 * mappers it depends on). A module's line joins when its mapper is in the build; in the end the
 * app's mapper, com.p97.mfp.DataBinderMapperImpl, brings in all of them.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.p97.base.DataBinderMapperImpl());
    addMapper(new com.p97.ui.languages.DataBinderMapperImpl());
    addMapper(new com.p97.transactions.DataBinderMapperImpl());
  }
}

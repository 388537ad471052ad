package androidx.databinding;

/**
 * The merged mapper that DataBindingUtil loads by this name: it asks the app's mapper, which
 * brings in the mappers it depends on (the library's, BRVAH's and the binding adapters').
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // Only the app's mapper is added here; the other mappers come in through it.
    addMapper(new com.sellenix.hotel.DataBinderMapperImpl());
  }
}

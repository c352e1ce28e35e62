package androidx.databinding;

// The mapper DataBindingUtil loads by this name: it merges the app's mapper, whose
// collectDependencies() brings in the libraries' mappers.
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.evvotec.app.hiclass.android.DataBinderMapperImpl());
  }
}

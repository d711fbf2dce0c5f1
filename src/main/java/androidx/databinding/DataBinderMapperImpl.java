package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads: it merges the app's own mapper (and, through it, the
 * library adapters' mapper).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  public DataBinderMapperImpl() {
    addMapper(new com.selvivex.hagelapp.DataBinderMapperImpl());
  }
}

package androidx.databinding;

/**
 * Written by hand in the form the data-binding compiler gives it: the mapper that DataBindingUtil
 * loads, joining the app's mapper and, through its dependencies, the library's.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.bravalia.qualetec.DataBinderMapperImpl());
    addMapper(new databinding.DataBinderMapperImpl());
  }
}

package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil loads: it merges the app module's mapper, which chains
 * the feature modules' mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * Package-private: DataBindingUtil creates this class by reflection and never calls it directly.
   */
  DataBinderMapperImpl() {
    // Added in the constructor so that every lookup already sees the app module's layouts.
    addMapper(new ru.zenvifen.checkin.DataBinderMapperImpl());
  }
}

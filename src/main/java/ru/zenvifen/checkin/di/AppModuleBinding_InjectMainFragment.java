/*
 * Adds MainFragment's injector factory to the class-keyed injector map. The subcomponent carries
 * FragmentScoped, so bindings of that scope are shared within each subcomponent instance.
 */
package ru.zenvifen.checkin.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.zenvifen.main_feature.MainFragment;

@dagger.Module(subcomponents = AppModuleBinding_InjectMainFragment.MainFragmentSubcomponent.class)
public abstract class AppModuleBinding_InjectMainFragment {
  private AppModuleBinding_InjectMainFragment() {}

  /**
   * A MainFragment with no entry in this map cannot be injected through the dispatching injector.
   */
  @Binds
  @IntoMap
  @ClassKey(MainFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MainFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScoped
  public interface MainFragmentSubcomponent extends AndroidInjector<MainFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MainFragment> {
    }
  }
}

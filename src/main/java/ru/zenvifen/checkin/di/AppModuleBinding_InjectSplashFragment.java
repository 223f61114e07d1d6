/*
 * Adds SplashFragment's injector factory to the class-keyed map read by dispatching injection.
 * Because the subcomponent is FragmentScoped, bindings of that scope are shared within one
 * subcomponent instance.
 */
package ru.zenvifen.checkin.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.zenvifen.startup_loading_feature.SplashFragment;

@dagger.Module(subcomponents = AppModuleBinding_InjectSplashFragment.SplashFragmentSubcomponent.class)
public abstract class AppModuleBinding_InjectSplashFragment {
  private AppModuleBinding_InjectSplashFragment() {}

  /**
   * Keyed by the exact class, so a subclass of SplashFragment is not matched by this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(SplashFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SplashFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScoped
  public interface SplashFragmentSubcomponent extends AndroidInjector<SplashFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SplashFragment> {
    }
  }
}

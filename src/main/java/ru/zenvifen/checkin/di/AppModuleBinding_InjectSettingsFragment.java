/*
 * A Dagger module that adds one entry to the class-keyed map of injector factories, from which
 * DispatchingAndroidInjector picks the factory when a SettingsFragment is injected.
 */
package ru.zenvifen.checkin.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.zenvifen.main_feature.settings.SettingsFragment;

/**
 * Registers the SettingsFragment injector factory under its class key. The subcomponent is
 * fragment-scoped, so scoped bindings live per fragment.
 */
@dagger.Module(subcomponents = AppModuleBinding_InjectSettingsFragment.SettingsFragmentSubcomponent.class)
public abstract class AppModuleBinding_InjectSettingsFragment {
  /**
   * Only Dagger reads this module, and the private constructor stops it from being instantiated.
   */
  private AppModuleBinding_InjectSettingsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SettingsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SettingsFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScoped
  public interface SettingsFragmentSubcomponent extends AndroidInjector<SettingsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SettingsFragment> {
    }
  }
}

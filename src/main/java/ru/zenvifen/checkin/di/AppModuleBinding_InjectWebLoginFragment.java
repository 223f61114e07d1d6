/*
 * Adds WebLoginFragment's injector factory to the class-keyed map used by dispatching injection.
 * Its FragmentScoped subcomponent shares bindings of that scope within one subcomponent instance.
 */
package ru.zenvifen.checkin.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.zenvifen.login_feature.WebLoginFragment;

@dagger.Module(subcomponents = AppModuleBinding_InjectWebLoginFragment.WebLoginFragmentSubcomponent.class)
public abstract class AppModuleBinding_InjectWebLoginFragment {
  private AppModuleBinding_InjectWebLoginFragment() {}

  /**
   * Dagger rejects a second binding under WebLoginFragment.class; without this entry, the fragment
   * cannot be injected through dispatch.
   */
  @Binds
  @IntoMap
  @ClassKey(WebLoginFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WebLoginFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScoped
  public interface WebLoginFragmentSubcomponent extends AndroidInjector<WebLoginFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WebLoginFragment> {
    }
  }
}

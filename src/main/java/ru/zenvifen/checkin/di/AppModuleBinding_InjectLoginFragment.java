/*
 * Adds LoginFragment's injector factory to the class-keyed map read by dispatching injection. Its
 * FragmentScoped subcomponent shares bindings of that scope within one subcomponent instance.
 */
package ru.zenvifen.checkin.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.zenvifen.login_feature.LoginFragment;

@dagger.Module(subcomponents = AppModuleBinding_InjectLoginFragment.LoginFragmentSubcomponent.class)
public abstract class AppModuleBinding_InjectLoginFragment {
  private AppModuleBinding_InjectLoginFragment() {}

  @Binds
  @IntoMap
  @ClassKey(LoginFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LoginFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScoped
  public interface LoginFragmentSubcomponent extends AndroidInjector<LoginFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoginFragment> {
    }
  }
}

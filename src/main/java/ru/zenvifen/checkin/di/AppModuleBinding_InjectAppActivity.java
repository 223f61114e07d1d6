/*
 * Registers the AndroidInjector factory for AppActivity in a map keyed by AppActivity.class, so
 * that a dispatching injector can find the subcomponent that injects that activity.
 */
package ru.zenvifen.checkin.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.zenvifen.checkin.AppActivity;

@dagger.Module(subcomponents = AppModuleBinding_InjectAppActivity.AppActivitySubcomponent.class)
public abstract class AppModuleBinding_InjectAppActivity {
  private AppModuleBinding_InjectAppActivity() {}

  /**
   * Dagger rejects a second binding under the same class key, so each injectable class may appear
   * in only one such module.
   */
  @Binds
  @IntoMap
  @ClassKey(AppActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AppActivitySubcomponent.Factory builder);

  @Subcomponent
  @ActivityScoped
  public interface AppActivitySubcomponent extends AndroidInjector<AppActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AppActivity> {
    }
  }
}

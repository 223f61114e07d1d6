/*
 * Adds TicketsFragment's injector factory to the class-keyed map read by dispatching injection.
 * The subcomponent is FragmentScoped, so bindings of that scope are shared within a single
 * subcomponent instance.
 */
package ru.zenvifen.checkin.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.zenvifen.main_feature.tickets.TicketsFragment;

@dagger.Module(subcomponents = AppModuleBinding_InjectTicketsFragment.TicketsFragmentSubcomponent.class)
public abstract class AppModuleBinding_InjectTicketsFragment {
  private AppModuleBinding_InjectTicketsFragment() {}

  /**
   * The key is the exact class: Dagger rejects a duplicate entry, and subclasses of
   * TicketsFragment are not matched.
   */
  @Binds
  @IntoMap
  @ClassKey(TicketsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TicketsFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScoped
  public interface TicketsFragmentSubcomponent extends AndroidInjector<TicketsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TicketsFragment> {
    }
  }
}

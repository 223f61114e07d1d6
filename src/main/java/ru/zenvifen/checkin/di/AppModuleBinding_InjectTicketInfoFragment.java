/*
 * Adds TicketInfoFragment's injector factory to the class-keyed map that dispatching injection
 * reads. The FragmentScoped subcomponent shares bindings of that scope within one subcomponent
 * instance.
 */
package ru.zenvifen.checkin.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.zenvifen.main_feature.tickets.TicketInfoFragment;

@dagger.Module(subcomponents = AppModuleBinding_InjectTicketInfoFragment.TicketInfoFragmentSubcomponent.class)
public abstract class AppModuleBinding_InjectTicketInfoFragment {
  private AppModuleBinding_InjectTicketInfoFragment() {}

  @Binds
  @IntoMap
  @ClassKey(TicketInfoFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TicketInfoFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScoped
  public interface TicketInfoFragmentSubcomponent extends AndroidInjector<TicketInfoFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TicketInfoFragment> {
    }
  }
}

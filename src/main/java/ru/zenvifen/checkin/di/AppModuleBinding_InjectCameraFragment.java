/*
 * Adds CameraFragment's injector factory to the class-keyed map that dispatching injection reads.
 * The subcomponent carries FragmentScoped, so bindings with that scope are shared within one
 * subcomponent instance.
 */
package ru.zenvifen.checkin.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.zenvifen.main_feature.camera.CameraFragment;

@dagger.Module(subcomponents = AppModuleBinding_InjectCameraFragment.CameraFragmentSubcomponent.class)
public abstract class AppModuleBinding_InjectCameraFragment {
  private AppModuleBinding_InjectCameraFragment() {}

  /**
   * The key must be unique across the map: Dagger rejects a duplicate CameraFragment.class entry.
   */
  @Binds
  @IntoMap
  @ClassKey(CameraFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CameraFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScoped
  public interface CameraFragmentSubcomponent extends AndroidInjector<CameraFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CameraFragment> {
    }
  }
}

/*
 * Adds QuestionsFragment's injector factory to the class-keyed map used by dispatching injection.
 * The subcomponent is marked FragmentScoped, so bindings of that scope are shared within one
 * subcomponent instance.
 */
package ru.zenvifen.checkin.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.zenvifen.main_feature.questions.QuestionsFragment;

@dagger.Module(subcomponents = AppModuleBinding_InjectQuestionsFragment.QuestionsFragmentSubcomponent.class)
public abstract class AppModuleBinding_InjectQuestionsFragment {
  private AppModuleBinding_InjectQuestionsFragment() {}

  /**
   * Dagger rejects a second entry under QuestionsFragment.class; the abstract method only aliases
   * the factory and has no body.
   */
  @Binds
  @IntoMap
  @ClassKey(QuestionsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      QuestionsFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScoped
  public interface QuestionsFragmentSubcomponent extends AndroidInjector<QuestionsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<QuestionsFragment> {
    }
  }
}

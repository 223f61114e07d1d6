/*
 * Registers the injection targets for dagger.android. Each ContributesAndroidInjector method
 * generates a subcomponent that injects that activity or fragment and is scoped per instance. The
 * Binds method exposes SimpleViewModelFactory as the ViewModelProvider.Factory those screens
 * receive.
 */
package ru.zenvifen.checkin.di

import androidx.lifecycle.ViewModelProvider

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

import ru.zenvifen.checkin.AppActivity
import ru.zenvifen.login_feature.LoginFragment
import ru.zenvifen.login_feature.WebLoginFragment
import ru.zenvifen.main_feature.MainFragment
import ru.zenvifen.main_feature.camera.CameraFragment
import ru.zenvifen.main_feature.questions.QuestionsFragment
import ru.zenvifen.main_feature.settings.SettingsFragment
import ru.zenvifen.main_feature.tickets.TicketInfoFragment
import ru.zenvifen.main_feature.tickets.TicketsFragment
import ru.zenvifen.startup_loading_feature.SplashFragment

@Module
abstract class AppModuleBinding {
    /**
     * Binds needs no body. Each request for ViewModelProvider.Factory gets a new
     * SimpleViewModelFactory, since the factory carries no scope.
     */
    @Binds
    abstract fun bindViewModelFactory(factory: SimpleViewModelFactory): ViewModelProvider.Factory

    /**
     * ActivityScoped bindings inside the generated AppActivity subcomponent live as long as that
     * activity's injector.
     */
    @ActivityScoped
    @ContributesAndroidInjector()
    abstract fun injectAppActivity(): AppActivity


    /**
     * Each fragment gets its own FragmentScoped subcomponent. These subcomponents are children of
     * the app component, not of the activity one.
     */
    @FragmentScoped
    @ContributesAndroidInjector()
    abstract fun injectCameraFragment(): CameraFragment

    @FragmentScoped
    @ContributesAndroidInjector()
    abstract fun injectLoginFragment(): LoginFragment

    @FragmentScoped
    @ContributesAndroidInjector()
    abstract fun injectMainFragment(): MainFragment

    @FragmentScoped
    @ContributesAndroidInjector()
    abstract fun injectQuestionsFragment(): QuestionsFragment

    @FragmentScoped
    @ContributesAndroidInjector()
    abstract fun injectSettingsFragment(): SettingsFragment

    @FragmentScoped
    @ContributesAndroidInjector()
    abstract fun injectSplashFragment(): SplashFragment

    @FragmentScoped
    @ContributesAndroidInjector()
    abstract fun injectTicketInfoFragment(): TicketInfoFragment

    @FragmentScoped
    @ContributesAndroidInjector()
    abstract fun injectTicketsFragment(): TicketsFragment

    @FragmentScoped
    @ContributesAndroidInjector()
    abstract fun injectWebLoginFragment(): WebLoginFragment
}

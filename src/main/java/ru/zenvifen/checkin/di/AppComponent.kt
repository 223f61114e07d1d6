/*
 * Root Dagger component scoped as Singleton. It combines Android injection support with both app
 * modules, injects AppApplication, and is built through a factory that binds the application
 * Context.
 */
package ru.zenvifen.checkin.di

import android.content.Context

import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjector
import dagger.android.support.AndroidSupportInjectionModule

import javax.inject.Singleton

import ru.zenvifen.checkin.AppApplication

@Component(
    modules = [
        AndroidSupportInjectionModule::class,
        AppModule::class,
        AppModuleBinding::class
    ]
)
@Singleton
interface AppComponent : AndroidInjector<AppApplication> {
    @Component.Factory
    interface Factory {
        fun create(@BindsInstance applicationContext: Context): AppComponent
    }
}

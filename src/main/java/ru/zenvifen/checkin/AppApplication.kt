/*
 * Application entry that builds the Dagger graph from the application context. On create it plants
 * a logging tree and installs a global RxJava error handler.
 */
package ru.zenvifen.checkin

import com.crashlytics.android.Crashlytics
import dagger.android.AndroidInjector
import dagger.android.support.DaggerApplication
import io.reactivex.plugins.RxJavaPlugins
import ru.zenvifen.checkin.di.AppComponent
import ru.zenvifen.checkin.di.DaggerAppComponent
import timber.log.Timber

class AppApplication : DaggerApplication() {

    override fun applicationInjector(): AndroidInjector<out AppApplication> {
        return DaggerAppComponent.factory().create(applicationContext)
    }

    override fun onCreate() {
        super.onCreate()

        Timber.plant(ReleaseLogTree())
        // Receives errors RxJava cannot deliver to any subscriber, which it would otherwise
        // rethrow. Each one is logged and reported to Crashlytics.
        RxJavaPlugins.setErrorHandler { e ->
            Timber.e("Rx not implemented: $e")
            Crashlytics.logException(e)
        }
    }
}

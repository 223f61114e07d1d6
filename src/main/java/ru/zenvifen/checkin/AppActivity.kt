/*
 * Single activity that hosts every screen in R.id.host and implements Router. onCreate injects
 * dependencies, makes itself the bridge of the injected RouterImpl and shows toasts for errors
 * from ErrorHandler. On a fresh start it opens startup loading if a user exists and login
 * otherwise. On recreation it leaves the restored screen in place and only reloads data in the
 * background. The subscriptions are cleared in onDestroy.
 */
package ru.zenvifen.checkin

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import dagger.android.AndroidInjection
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import javax.inject.Inject
import ru.zenvifen.core_ui.ErrorHandler
import ru.zenvifen.core_ui.Router
import ru.zenvifen.core_ui.toast
import ru.zenvifen.login_feature.LoginFragment
import ru.zenvifen.main_feature.MainFragment
import ru.zenvifen.startup_loading_feature.SplashFragment
import ru.zenvifen.usecases.GetUserUseCase
import ru.zenvifen.usecases.NoInternetException
import ru.zenvifen.usecases.StartupLoadingUseCase
import timber.log.Timber

class AppActivity : AppCompatActivity(), HasAndroidInjector, Router {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var errorHandler: ErrorHandler
    @Inject
    lateinit var router: Router
    @Inject
    lateinit var startupLoadingUseCase: StartupLoadingUseCase
    @Inject
    lateinit var getUserUseCase: GetUserUseCase

    override fun androidInjector() = androidInjector

    private val disposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so the fields are set before any fragments are
        // restored.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        (router as RouterImpl).routerBridge = this

        setContentView(R.layout.app_activity_layout)
        findViewById<TextView>(R.id.gitHash).visibility = View.GONE

        val host = findViewById<View>(R.id.host)
        // Lets the layout extend behind the status and navigation bars while keeping insets
        // stable.
        host.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

        // Toasts touch the UI, so the stream is observed on the main thread.
        disposable.add(errorHandler.errorsStream
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // NoInternetException and IOException both show the same no-internet message, and
                // any other throwable is passed to toast as is.
                when (it) {
                    is NoInternetException ->
                        toast(getString(R.string.common_error_no_internet), this)
                    is IOException ->
                        toast(getString(R.string.common_error_no_internet), this)
                    else ->
                        toast(it, this)
                }
            })

        // A non-null bundle means recreation, when the fragment manager restores the previous
        // screen, so there is no navigation here.
        savedInstanceState?.let {
            restoreAppStateIfNeeded()
        } ?: run {
            // Fresh start: a stored user goes to the splash loader without forcing a remote load.
            if (getUserUseCase.hasUser()) navigateToStartupLoading(forceFromRemote = false)
            else navigateToLogin()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes the error subscription and any pending state restore.
        disposable.clear()
    }

    /**
     * Does nothing without a user. The outcome is only logged, so no main-thread observer is
     * needed.
     */
    private fun restoreAppStateIfNeeded() {
        if (getUserUseCase.hasUser()) {
            Timber.d("Restore app state")
            disposable.add(startupLoadingUseCase.execute(forceFromRemote = false)
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { result ->
                        if (result is StartupLoadingUseCase.StartupLoadingResult.Success) Timber.d("App state restored")
                        else if (result is StartupLoadingUseCase.StartupLoadingResult.Error) Timber.e(
                            "App state restore failed"
                        )
                    },
                    { error -> Timber.w("App state restore failed, e: $error") }
                )
            )
        }
    }

    /**
     * Each navigation replaces whatever fragment is in the host. commitAllowingStateLoss lets it
     * run after state has been saved, at the cost that the change may not survive recreation.
     */
    override fun navigateToStartupLoading(forceFromRemote: Boolean) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.host, SplashFragment.newInstance(forceFromRemote))
            .commitAllowingStateLoss()
    }

    override fun navigateToMainFragment() {
        supportFragmentManager.beginTransaction()
            .replace(R.id.host, MainFragment())
            .commitAllowingStateLoss()
    }

    override fun navigateToLogin() {
        supportFragmentManager.beginTransaction()
            .replace(R.id.host, LoginFragment())
            .commitAllowingStateLoss()
    }
}

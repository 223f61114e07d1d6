/*
 * Runs the startup loading use case on the io scheduler and, back on the main thread, navigates to
 * the main fragment on success or passes the error to ErrorHandler. Subscriptions are held until
 * the view model is cleared.
 */
package ru.zenvifen.startup_loading_feature

import androidx.lifecycle.ViewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import ru.zenvifen.core_ui.ErrorHandler
import ru.zenvifen.core_ui.Router
import ru.zenvifen.usecases.StartupLoadingUseCase

class StartupLoadingViewModel @Inject constructor(
    private val startupLoadingUseCase: StartupLoadingUseCase,
    private val router: Router,
    private val errorHandler: ErrorHandler
) : ViewModel() {
    private val compositeDisposable = CompositeDisposable()

    /**
     * Each call adds a new subscription, so a recreated splash view starts loading again.
     */
    fun load(forceFromRemote: Boolean) {
        compositeDisposable.add(
            startupLoadingUseCase.execute(forceFromRemote).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    router.navigateToMainFragment()
                }, {
                    errorHandler.proceed(it)
                })
        )
    }

    /**
     * Clearing stops a pending load, so the router and error handler are not called after this
     * view model is gone.
     */
    override fun onCleared() {
        super.onCleared()
        compositeDisposable.clear()
    }
}

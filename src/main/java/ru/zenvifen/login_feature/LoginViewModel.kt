/*
 * Holds the login screen's state as observable fields for data binding and runs the sign-in.
 * loginClicked sends codeObs to AuthUseCase on an io thread and maps each result either to
 * navigation or to an error text; failures of the stream itself go to ErrorHandler. The server
 * choice goes through EndpointsUseCase, and the web-login request leaves as a UIEvent on uiStream.
 */
package ru.zenvifen.login_feature

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.google.android.material.textfield.TextInputLayout
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.processors.PublishProcessor
import io.reactivex.schedulers.Schedulers
import ru.zenvifen.core_ui.ErrorHandler
import ru.zenvifen.core_ui.ResourcesProvider
import ru.zenvifen.core_ui.Router
import ru.zenvifen.usecases.AuthUseCase
import ru.zenvifen.usecases.EndpointsUseCase

class LoginViewModel(
    private val resourcesProvider: ResourcesProvider,
    private val authUseCase: AuthUseCase,
    private val router: Router,
    private val errorHandler: ErrorHandler,
    private val endpointsUseCase: EndpointsUseCase
) : ViewModel() {

    /**
     * This text is shown under the code field through errorInputLayout, and a null value clears
     * it.
     */
    val error = ObservableField<String>()
    val loading = ObservableBoolean(false)
    /**
     * The binding only writes this into the code field; LoginFragment feeds typed text back.
     */
    val codeObs = ObservableField<String>("")
    /**
     * Starts with the server that is current at creation and is refreshed only by endpointChosen.
     */
    val endpointServer = ObservableField<String>(endpointsUseCase.getEndpoints().currentEndpoint)

    /**
     * A PublishProcessor keeps no events, so a ShowWebLogin sent while no fragment view subscribes
     * is lost.
     */
    private val _uiStream: PublishProcessor<UIEvent> = PublishProcessor.create()
    val uiStream: Flowable<UIEvent> = _uiStream

    private val disposable = CompositeDisposable()

    fun loginClicked() {
        // The old error is cleared and loading is set before the request, so each attempt starts
        // from a clean state.
        error.set(null)
        loading.set(true)
        // A null code is sent as an empty string. doFinally runs on the main thread after success,
        // error or disposal, so loading is reset in each case.
        disposable.add(
            authUseCase.execute(codeObs.get() ?: "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { loading.set(false) }
                .subscribe({
                    // Completed moves on to startup loading with forceFromRemote set to true. The
                    // other results keep the user on this screen with a message, and
                    // UnknownError's message includes the server's text.
                    when (it) {
                        is AuthUseCase.Result.Completed -> router.navigateToStartupLoading(true)
                        is AuthUseCase.Result.EmptyCode ->
                            error.set(resourcesProvider.getString(R.string.login_error_empty_code))
                        is AuthUseCase.Result.BadAuth ->
                            error.set(resourcesProvider.getString(R.string.login_error_bad_code))
                        is AuthUseCase.Result.UnknownError ->
                            error.set(resourcesProvider.getString(R.string.login_error_server, it.serverError))
                    }
                }, {
                    // Only exceptions raised by the stream reach this handler; rejected codes
                    // arrive as results above.
                    errorHandler.proceed(it)
                })
        )
    }

    fun loginSpecialClicked() {
        _uiStream.onNext(UIEvent.ShowWebLogin)
    }

    /**
     * Selects the server by its index in EndpointsUseCase.getEndpoints().
     */
    fun endpointChosen(index: Int) {
        endpointsUseCase.setEndpoint(index)
        endpointServer.set(endpointsUseCase.getEndpoints().currentEndpoint)
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels a running login when the view model is destroyed.
        disposable.clear()
    }

    sealed class UIEvent {
        object ShowWebLogin : UIEvent()
    }
}

/**
 * Binding adapter of the code's input layout: shows the error, or clears it when null.
 */
fun errorInputLayout(view: TextInputLayout, error: String?) {
    view.error = error
}

/*
 * Supplies the settings screen with the user's code name and event name, the current endpoint and
 * the auto-checking flag, all read once when the view model is created. Screen actions are
 * forwarded to use cases. RecognizeControlUseCase is set in init and reset in onCleared.
 */
package ru.zenvifen.main_feature.settings

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel

import ru.zenvifen.core_ui.Router
import ru.zenvifen.data.UserData
import ru.zenvifen.usecases.EndpointsUseCase
import ru.zenvifen.usecases.EventsUseCase
import ru.zenvifen.usecases.GetUserUseCase
import ru.zenvifen.usecases.LogoutUseCase
import ru.zenvifen.usecases.RecognizeControlUseCase

class SettingsViewModel(
    private val getUserUseCase: GetUserUseCase,
    private val eventsUseCase: EventsUseCase,
    private val router: Router,
    private val logoutUseCase: LogoutUseCase,
    private val recognizeControlUseCase: RecognizeControlUseCase,
    private val endpointsUseCase: EndpointsUseCase
) : ViewModel() {

    /**
     * Snapshot taken at construction and not updated by onAutoChekingChanged, so it can differ
     * from the stored setting afterwards.
     */
    val isAutoCheckin: Boolean

    private val data: UserData?
    val endpointServer: String = endpointsUseCase.getEndpoints().currentEndpoint
    val codeName: ObservableField<String>
    val eventName: ObservableField<String>

    init {
        // Recognizing stays paused for the whole life of this view model and is released only in
        // onCleared, so the two calls must stay paired.
        recognizeControlUseCase.setRecognizing(true)
        isAutoCheckin = eventsUseCase.isAutoChecking()
        data = getUserUseCase.getUser()
        // A missing user or missing codeInfo falls back to an empty string, so the binding never
        // receives null.
        codeName = ObservableField(data?.codeInfo?.codeName ?: "")
        eventName = ObservableField(data?.codeInfo?.eventName ?: "")
    }

    fun logoutClicked() {
        // Logout runs before navigation, so the login screen opens after logout has been
        // requested.
        logoutUseCase.execute()
        router.navigateToLogin()
    }

    fun onAutoChekingChanged(autoCheckin: Boolean) {
        eventsUseCase.setAutoChecking(autoCheckin)
    }

    override fun onCleared() {
        super.onCleared()
        // Resets the flag that init set to true.
        recognizeControlUseCase.setRecognizing(false)
    }
}

/*
 * Creates the app's view models by matching the requested class and passing each one its use
 * cases, router and handlers. Dagger resolves every constructor dependency once, when the factory
 * itself is built, so all the use cases are created even if only one view model is ever requested.
 */
package ru.zenvifen.checkin.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject

import ru.zenvifen.core_ui.ErrorHandler
import ru.zenvifen.core_ui.ResourcesProvider
import ru.zenvifen.core_ui.Router
import ru.zenvifen.login_feature.LoginViewModel
import ru.zenvifen.main_feature.MainViewModel
import ru.zenvifen.main_feature.SharedMainViewModel
import ru.zenvifen.main_feature.settings.SettingsViewModel
import ru.zenvifen.main_feature.tickets.TicketInfoViewModel
import ru.zenvifen.startup_loading_feature.StartupLoadingViewModel
import ru.zenvifen.usecases.AuthUseCase
import ru.zenvifen.usecases.EndpointsUseCase
import ru.zenvifen.usecases.EventsUseCase
import ru.zenvifen.usecases.GetMergedTicketsUseCase
import ru.zenvifen.usecases.GetUserUseCase
import ru.zenvifen.usecases.LogoutUseCase
import ru.zenvifen.usecases.QuestionsUseCases
import ru.zenvifen.usecases.RecognizeControlUseCase
import ru.zenvifen.usecases.StartupLoadingUseCase
import ru.zenvifen.usecases.SyncUseCase

/**
 * The SharedMainViewModel and Router held here are the same singletons AppModule provides, so
 * state set through them is seen app-wide.
 */
class SimpleViewModelFactory @Inject constructor(
    private val startupLoadingUseCase: StartupLoadingUseCase,
    private val errorHandler: ErrorHandler,
    private val router: Router,
    private val resourcesProvider: ResourcesProvider,
    private val authUseCase: AuthUseCase,
    private val getMergedTicketsUseCase: GetMergedTicketsUseCase,
    private val sharedMainViewModel: SharedMainViewModel,
    private val syncUseCase: SyncUseCase,
    private val logoutUseCase: LogoutUseCase,
    private val getUserUseCase: GetUserUseCase,
    private val endpointsUseCase: EndpointsUseCase,
    private val eventsUseCase: EventsUseCase,
    private val recognizeControlUseCase: RecognizeControlUseCase,
    private val questionsUseCases: QuestionsUseCases
) : ViewModelProvider.Factory {
    /**
     * ViewModelProvider calls this only when its store has no instance for the class yet, so each
     * call builds a fresh view model.
     */
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // Matching uses Class equality, so only the exact class is found. A subclass, or any view
        // model not listed, falls to the else branch and throws RuntimeException.
        return when (modelClass) {
            // The cast to T is unchecked but holds, because each branch builds exactly the class
            // it matched.
            StartupLoadingViewModel::class.java -> StartupLoadingViewModel(
                startupLoadingUseCase, router, errorHandler
            ) as T
            LoginViewModel::class.java -> LoginViewModel(
                resourcesProvider, authUseCase, router, errorHandler, endpointsUseCase
            ) as T
            SettingsViewModel::class.java -> SettingsViewModel(
                getUserUseCase,
                eventsUseCase,
                router,
                logoutUseCase,
                recognizeControlUseCase,
                endpointsUseCase
                ) as T
            TicketInfoViewModel::class.java -> TicketInfoViewModel(
                errorHandler,
                getUserUseCase,
                getMergedTicketsUseCase,
                eventsUseCase,
                recognizeControlUseCase
            ) as T
            // MainViewModel receives the singleton SharedMainViewModel, so separate MainViewModel
            // instances see the same shared state.
            MainViewModel::class.java -> MainViewModel(
                getMergedTicketsUseCase,
                eventsUseCase,
                errorHandler,
                sharedMainViewModel,
                syncUseCase,
                recognizeControlUseCase
            ) as T
            else -> throw RuntimeException("Viewmodel not found")
        }
    }

}

/*
 * Supplies the app-wide singletons. The application Context passed to the component factory feeds
 * resources, user storage, endpoints and the database. These build up in layers: ApiService and
 * MainDB feed the tickets and events controllers, those feed their merged view, and all of it
 * feeds the QR ticket controller. Because every provider is Singleton, each type is created once
 * per component and shared by every fragment and view model that asks for it.
 */
package ru.zenvifen.checkin.di

import android.content.Context

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import ru.zenvifen.api.ApiFactory
import ru.zenvifen.api.ApiService
import ru.zenvifen.api.EndpointProvider
import ru.zenvifen.checkin.RouterImpl
import ru.zenvifen.core_ui.ErrorHandler
import ru.zenvifen.core_ui.ResourcesProvider
import ru.zenvifen.core_ui.Router
import ru.zenvifen.domain.EventsController
import ru.zenvifen.domain.InternetChecker
import ru.zenvifen.domain.MergedTicketsController
import ru.zenvifen.domain.QrTicketEventsController
import ru.zenvifen.domain.TicketsController
import ru.zenvifen.domain.db.MainDB
import ru.zenvifen.domain.qr.QRBarRecognizer
import ru.zenvifen.domain.qr.QRDecoder
import ru.zenvifen.domain.qr.QrBarRecognizerImageDataParser
import ru.zenvifen.domain.qr.QrPipeline
import ru.zenvifen.domain.user.UserDataController
import ru.zenvifen.domain.user.UserDataHolderImpl
import ru.zenvifen.main_feature.SharedMainViewModel
import ru.zenvifen.usecases.RecognizeControlUseCase

@Module
class AppModule {

    @Provides
    @Singleton
    fun provideResourcesProvider(context: Context): ResourcesProvider {
        return ResourcesProvider(context)
    }

    @Provides
    @Singleton
    fun provideUserDataHolder(context: Context): UserDataController.UserDataHolder {
        return UserDataHolderImpl(context)
    }

    @Provides
    @Singleton
    fun provideErrorHandler(): ErrorHandler {
        return ErrorHandler()
    }

    /**
     * UserDataController pairs network calls with the user data from provideUserDataHolder, so
     * both share the same holder instance.
     */
    @Provides
    @Singleton
    fun provideUserDataController(
        apiService: ApiService,
        userDataHolder: UserDataController.UserDataHolder
    ): UserDataController {
        return UserDataController(apiService, userDataHolder)
    }

    @Provides
    @Singleton
    fun provideEndpointProvider(
        context: Context
    ) = EndpointProvider(context)

    /**
     * The API client is built once from EndpointProvider, and every controller below receives this
     * same ApiService instance.
     */
    @Provides
    @Singleton
    fun provideApiService(
        endpointProvider: EndpointProvider
    ): ApiService {
        return ApiFactory(endpointProvider).create()
    }

    @Provides
    @Singleton
    fun provideTicketsController(
        apiService: ApiService,
        userDataController: UserDataController,
        mainDB: MainDB,
        context: Context
    ): TicketsController {
        return TicketsController(
            apiService,
            userDataController,
            mainDB,
            context
        )
    }

    @Provides
    @Singleton
    fun provideEventsController(
        apiService: ApiService,
        userDataController: UserDataController,
        mainDB: MainDB
    ): EventsController {
        // Arguments follow the constructor order, which differs from this method's parameter
        // order: the database comes first and the API service last.
        return EventsController(
            mainDB,
            userDataController,
            apiService
        )
    }

    @Provides
    @Singleton
    fun provideRouter(): Router {
        // RouterImpl is constructed directly rather than through its Inject constructor. Being
        // Singleton, this one instance is the one whose routerBridge must be set before
        // navigation.
        return RouterImpl()
    }

    @Provides
    @Singleton
    fun provideMainDB(context: Context): MainDB {
        return MainDB.create(context)
    }

    @Provides
    @Singleton
    fun provideInternetChecker(): InternetChecker {
        return InternetChecker()
    }

    @Provides
    @Singleton
    fun provideQRBarRecognizerImageDataParser(): QrBarRecognizerImageDataParser {
        return QrBarRecognizerImageDataParser()
    }

    @Provides
    @Singleton
    fun provideQRBarRecognizer(
        qrBarRecognizerImageDataParser: QrBarRecognizerImageDataParser
    ): QRBarRecognizer {
        return QRBarRecognizer(qrBarRecognizerImageDataParser)
    }

    /**
     * Combines the recognizer and decoder into one pipeline, which is passed on to
     * QrTicketEventsController.
     */
    @Provides
    @Singleton
    fun provideQrPipeline(
        qrBarRecognizer: QRBarRecognizer,
        qrDecoder: QRDecoder
    ): QrPipeline {
        return QrPipeline(
            qrBarRecognizer,
            qrDecoder
        )
    }

    @Provides
    @Singleton
    fun provideMergedTicketsController(
        eventsController: EventsController,
        ticketsController: TicketsController
    ): MergedTicketsController {
        // The tickets controller comes first in the constructor, the reverse of this method's
        // parameter order.
        return MergedTicketsController(
            ticketsController,
            eventsController
        )
    }

    @Provides
    @Singleton
    fun provideQrTicketEventsController(
        context: Context,
        mergedTicketsController: MergedTicketsController,
        ticketsController: TicketsController,
        eventsController: EventsController,
        qrPipeline: QrPipeline,
        userDataController: UserDataController
    ): QrTicketEventsController {
        return QrTicketEventsController(
            context,
            mergedTicketsController,
            ticketsController,
            eventsController,
            qrPipeline,
            userDataController
        )
    }

    /**
     * A single SharedMainViewModel is kept outside any ViewModelStore, so every MainViewModel the
     * factory builds shares its state for the app's lifetime.
     */
    @Provides
    @Singleton
    fun provideSharedMainViewModel(
    ): SharedMainViewModel {
        return SharedMainViewModel()
    }

    /**
     * Uses the same QRBarRecognizer singleton that feeds QrPipeline.
     */
    @Provides
    @Singleton
    fun provideRecognizeControlUseCase(
        qrBarRecognizer: QRBarRecognizer
    ) = RecognizeControlUseCase(qrBarRecognizer)
}

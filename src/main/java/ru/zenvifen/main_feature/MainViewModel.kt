package ru.zenvifen.main_feature

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.processors.PublishProcessor
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import ru.zenvifen.core_ui.ErrorHandler
import ru.zenvifen.usecases.EventsUseCase
import ru.zenvifen.usecases.GetMergedTicketsUseCase
import ru.zenvifen.usecases.RecognizeControlUseCase
import ru.zenvifen.usecases.SyncUseCase

/**
 * Uses the injected SharedMainViewModel as the channel for flash and search events that other
 * screens listen to.
 */
class MainViewModel @Inject constructor(
    private val getMergedTicketsUseCase: GetMergedTicketsUseCase,
    private val eventsUseCase: EventsUseCase,
    private val errorHandler: ErrorHandler,
    private val sharedMainViewModel: SharedMainViewModel,
    private val syncUseCase: SyncUseCase,
    private val recognizeControlUseCase: RecognizeControlUseCase
) :
    ViewModel() {

    private val disposable = CompositeDisposable()


    val ticketsOpened = ObservableBoolean(false)

    sealed class UIEvent {
        data class EventResultEvent(val eventResult: EventsUseCase.Event) : UIEvent()
        object ShowSettings : UIEvent()
        object CancelClicked : UIEvent()
    }

    /**
     * PublishProcessor does not replay, so UI events sent before a subscriber attaches are lost.
     */
    val uiEvents: PublishProcessor<UIEvent> = PublishProcessor.create()


    /**
     * Starts as "0/0" until getShortInfo emits its first value.
     */
    val count = ObservableField<String>("0/0")

    /**
     * Recognition is forced on first, dropping any pause requests left from earlier screens.
     */
    init {
        recognizeControlUseCase.setRecognizing(false, true)
        disposable.add(eventsUseCase.subscribe()
            .map { UIEvent.EventResultEvent(it) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                // Pause recognizing for each event result and resume it after two seconds
                recognizeControlUseCase.setRecognizing(true)
                // The timer's subscription is not added to the composite disposable, so the
                // release still fires two seconds later even after onCleared. Each event starts
                // its own timer, which releases only its own event's request.
                Flowable.timer(2, TimeUnit.SECONDS).subscribe {
                    recognizeControlUseCase.setRecognizing(false)
                }
            }
            .subscribe(uiEvents::onNext, uiEvents::onError, uiEvents::onComplete))

        // An error from getShortInfo goes to the error handler, which shows it.
        disposable.add(
            getMergedTicketsUseCase.getShortInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    count.set(it)
                }, {
                    errorHandler.proceed(it)
                })
        )

        syncUseCase.startPeriodicSync()
    }


    fun focusChanged(onFocused: Boolean) {
        ticketsOpened.set(onFocused)
    }

    fun onSettingsClicked() {
        uiEvents.onNext(UIEvent.ShowSettings)
    }

    fun onCancelClicked() {
        uiEvents.onNext(UIEvent.CancelClicked)
    }

    fun onFlashClicked() {
        sharedMainViewModel.send(SharedMainViewModel.UIEvent.FlashTurn(true))
    }

    fun searchUpdated(text: String) {
        sharedMainViewModel.send(SharedMainViewModel.UIEvent.SearchUpdated(text))
    }

    override fun onCleared() {
        super.onCleared()
        // Recognition is forced back on before the subscriptions are cleared and periodic sync is
        // stopped.
        recognizeControlUseCase.setRecognizing(false, true)
        disposable.clear()
        syncUseCase.stopPeriodicSync()
    }
}

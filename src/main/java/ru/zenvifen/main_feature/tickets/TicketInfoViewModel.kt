/*
 * Shows one ticket's details on a screen, switching scanning on through the recognize-control use
 * case for as long as the model lives. load fetches the ticket by id on the IO scheduler, stores
 * it, emits TicketLoaded on uiStream and fills the observable fields the layout binds to. The
 * stored ticket is what checkinClicked later passes to the events use case. moreInfoClicked
 * toggles a flag and reports it on the same stream, and onCleared drops the subscription before
 * switching scanning off.
 */
package ru.zenvifen.main_feature.tickets

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.processors.PublishProcessor
import io.reactivex.schedulers.Schedulers

import ru.zenvifen.core_ui.ErrorHandler
import ru.zenvifen.data.Ticket
import ru.zenvifen.data.UserData
import ru.zenvifen.usecases.EventsUseCase
import ru.zenvifen.usecases.GetMergedTicketsUseCase
import ru.zenvifen.usecases.GetUserUseCase
import ru.zenvifen.usecases.RecognizeControlUseCase

import timber.log.Timber

/**
 * Opening the ticket screen pauses recognizing; onCleared releases the pause, so scanning stays
 * paused exactly while this model is alive.
 */
class TicketInfoViewModel(
    private val errorHandler: ErrorHandler,
    private val getUserUseCase: GetUserUseCase,
    private val getMergedTicketsUseCase: GetMergedTicketsUseCase,
    private val eventsUseCase: EventsUseCase,
    private val recognizeControlUseCase: RecognizeControlUseCase
) : ViewModel() {

    /**
     * Set only when the loaded ticket arrives; checkinClicked before that throws, and its catch
     * logs it and passes it to the error handler.
     */
    private lateinit var ticket: Ticket
    /**
     * A PublishProcessor keeps no history, so events sent before the view subscribes are lost.
     */
    private val _uiStream: PublishProcessor<UIEvent> = PublishProcessor.create()

    val uiStream: Flowable<UIEvent> =  _uiStream

    private val disposable = CompositeDisposable()
    /**
     * Read once at construction and may be null; ticket-type lookups then give null, and
     * isAllowCheckin gives false.
     */
    private val userData = getUserUseCase.getUser()
    val hasMoreQuestions = userData?.eventHasMoreQuestions

    var name = ObservableField<String>("")
    var ticketName = ObservableField<String>("")
    var someIds = ObservableField<String>("")
    var email = ObservableField<String>("")
    var dirtyFlag = ObservableField<Int>(View.GONE)
    var moreInfoShown =  ObservableBoolean(false)

    init {
        recognizeControlUseCase.setRecognizing(true)
    }

    fun load(ticketId: Long) {
        // The subscription is held in disposable, so onCleared can stop results from arriving
        // after the model is gone.
        disposable.add(
            getMergedTicketsUseCase.getByTicketId(ticketId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    try {
                        ticket = it.ticket

                        // The event goes out before the bound fields are filled.
                        _uiStream.onNext(UIEvent.TicketLoaded(ticket))

                        name.set(ticket.name)
                        // Uses the first ticket type whose reId equals ticket.ticketType; it is
                        // null when nothing matches.
                        ticketName.set(
                            userData?.ticketTypes?.firstOrNull { it.reId == ticket.ticketType }?.reName
                        )
                        // For example, id 12 and barcode "AB" give "#12:AB".
                        someIds.set("#${ticket.id}:${ticket.barcode}")
                        email.set(ticket.mail)
                    } catch (e: Exception) {
                        errorHandler.proceed(e)
                    }
                }, {
                    // Errors from the stream itself are handled here; the catch above covers
                    // failures while filling the fields.
                    errorHandler.proceed(it)
                })
        )
    }

    fun checkinClicked(toCheckin: Boolean) {
        try {
            eventsUseCase.addCustomEvent(ticket, toCheckin)
        } catch (e: Exception) {
            Timber.e("Perform checkin failed: $e")
            errorHandler.proceed(e)
        }
    }

    fun moreInfoClicked() {
        // Each call flips the flag; from false it becomes true and ShowMoreInfo(true) is emitted.
        val shown = !moreInfoShown.get()
        moreInfoShown.set(shown)
        _uiStream.onNext(UIEvent.ShowMoreInfo(shown))
    }

    override fun onCleared() {
        super.onCleared()
        disposable.clear()
        // Runs after the subscription is cleared, so no late result touches the fields once
        // scanning is off.
        recognizeControlUseCase.setRecognizing(false)
    }

    /**
     * True only if some ticket type matches the ticket's type and allows check-in.
     */
    fun isAllowCheckin(ticket: Ticket): Boolean =
        userData?.ticketTypes?.any { it.reId == ticket.ticketType && it.allowCheckin } ?: false

    sealed class UIEvent {
        data class ShowMoreInfo(val show: Boolean) : UIEvent()
        data class TicketLoaded(val ticket: Ticket) : UIEvent()
    }
}

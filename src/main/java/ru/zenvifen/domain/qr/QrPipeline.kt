/*
 * Turns raw scan results from the recognizer into typed events: QR text is decoded into a ticket
 * id, and barcode text is passed on unchanged. The chain is wired once in the constructor and
 * feeds a shared publish processor, so each subscriber sees only the events emitted after it
 * subscribes.
 */
package ru.zenvifen.domain.qr

import io.reactivex.Flowable
import io.reactivex.processors.PublishProcessor

import javax.inject.Inject

class QrPipeline @Inject constructor(
    private val qrBarRecognizer: QRBarRecognizer,
    private val qrDecoder: QRDecoder
) {

    sealed class QrEvent {
        data class Qr(val ticketId: Long) : QrEvent()
        data class Bar(val barcode: String) : QrEvent()
        object QrError : QrEvent()
    }

    private val stream = PublishProcessor.create<QrEvent>()

    init {
        qrBarRecognizer.subscribe()
            .flatMap {
                when (it.type) {
                    QRBarRecognizer.Type.QR -> {
                        // A decode result with no ticket id becomes QrError instead of being
                        // dropped.
                        qrDecoder.decode(it.text)
                            .toFlowable()
                            .map { ticketId ->
                                ticketId.ticketId?.let { QrEvent.Qr(it) } ?: QrEvent.QrError
                            }
                    }
                    QRBarRecognizer.Type.BAR -> {
                        Flowable.just(QrEvent.Bar(it.text))
                    }
                }
            }
            .subscribe(stream)
    }


    fun subscribe(): Flowable<QrEvent> = stream
}

package ru.zenvifen.domain.qr

import io.reactivex.Flowable
import io.reactivex.processors.PublishProcessor
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Finds QR codes and barcodes in camera frames. Results go to subscribers of one stream that never
 * ends; frames are parsed one at a time off the main thread, and a frame that arrives while another
 * is parsed or while recognition is off is dropped.
 */
class QRBarRecognizer(private val parser: QrBarRecognizerImageDataParser) {

    class ImageData(val buffer: ByteArray, val width: Int, val height: Int)

    data class Result(val text: String, val type: Type)

    enum class Type { QR, BAR }

    /**
     * A PublishProcessor keeps nothing: results emitted before subscribe are lost, and onComplete
     * is never sent.
     */
    private val results = PublishProcessor.create<Result>()

    @Volatile
    private var enabled = true

    private val busy = AtomicBoolean(false)

    fun subscribe(): Flowable<Result> = results

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    fun recognize(data: ImageData) {
        // compareAndSet takes the single busy slot. A frame that finds it taken is dropped, not
        // queued.
        if (!enabled || !busy.compareAndSet(false, true)) return
        Schedulers.computation().scheduleDirect {
            try {
                // enabled is checked again because recognition may have been switched off during
                // parsing. A null result emits nothing.
                parser.recognize(data)?.let { if (enabled) results.onNext(it) }
            } finally {
                // The slot is cleared in finally so that a parser exception does not block every
                // later frame.
                busy.set(false)
            }
        }
    }
}

/*
 * Counts outstanding requests to turn QR/bar recognition off, so recognition resumes only after
 * every disabling caller has asked to enable it again.
 */
package ru.zenvifen.usecases

import javax.inject.Inject
import kotlin.math.max
import ru.zenvifen.domain.qr.QRBarRecognizer
import timber.log.Timber

class RecognizeControlUseCase @Inject constructor(
    private val qrBarRecognizer: QRBarRecognizer
) {

    @Volatile
    private var wishDisabledCount = 0

    /**
     * Disable, disable, enable leaves the count at 1 with recognition off; one more enable brings
     * it to 0 and turns recognition on.
     */
    @Synchronized
    fun setRecognizing(disabled: Boolean, force: Boolean = false) {
        Timber.d("setRecognizing disabled: $disabled, force: $force, wishDisabledCount: $wishDisabledCount, thread: ${Thread.currentThread().name}")
        // Force drops all pending requests and applies the flag directly.
        if (force) {
            wishDisabledCount = 0
            qrBarRecognizer.setEnabled(!disabled)
        } else {
            if (disabled) {
                wishDisabledCount++
                qrBarRecognizer.setEnabled(false)
            } else {
                wishDisabledCount--
                wishDisabledCount = max(wishDisabledCount, 0)
                if (wishDisabledCount == 0) {
                    qrBarRecognizer.setEnabled(true)
                }
            }
        }
        Timber.d("recognize control wishes: $wishDisabledCount")
    }
}

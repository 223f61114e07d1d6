/*
 * Wraps a raw image buffer with its width and height into QRBarRecognizer.ImageData and hands it
 * to the recognizer; nothing is returned here.
 */
package ru.zenvifen.usecases

import javax.inject.Inject
import ru.zenvifen.domain.qr.QRBarRecognizer

class RecognizeImageUseCase @Inject constructor(
    private val qrBarRecognizer: QRBarRecognizer
) {

    fun recognize(buffer: ByteArray, width: Int, height: Int) {
        qrBarRecognizer.recognize(
            QRBarRecognizer.ImageData(
                buffer,
                width,
                height
            )
        )
    }

}

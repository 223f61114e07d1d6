/*
 * Decodes a barcode or QR code from one camera frame with ZXing. The frame buffer is wrapped with
 * a crop of its whole width and height, rotated counterclockwise and binarized. The result goes to
 * a shared MultiFormatReader limited to the listed formats. A frame with no readable code, or any
 * other error, gives null.
 */
package ru.zenvifen.domain.qr

import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.Result
import com.google.zxing.common.HybridBinarizer
import javax.inject.Inject
import timber.log.Timber

class QrBarRecognizerImageDataParser @Inject constructor() {

    private val allReader = MultiFormatReader()

    /**
     * Limiting the formats lets the reader skip the others, so a code in an unlisted format is
     * never found.
     */
    private val hints = mapOf(
        DecodeHintType.POSSIBLE_FORMATS to listOf(
            BarcodeFormat.QR_CODE,
            BarcodeFormat.UPC_A,
            BarcodeFormat.UPC_E,
            BarcodeFormat.EAN_13,
            BarcodeFormat.EAN_8,
            BarcodeFormat.CODABAR,
            BarcodeFormat.CODE_39,
            BarcodeFormat.CODE_93,
            BarcodeFormat.CODE_128,
            BarcodeFormat.ITF,
            BarcodeFormat.RSS_14,
            BarcodeFormat.RSS_EXPANDED
        )
    )

    fun recognize(img: QRBarRecognizer.ImageData): QRBarRecognizer.Result? {
        return try {
            val source =
                MyPlanarYUVLuminanceSource(
                    img.buffer,
                    img.width,
                    img.height,
                    0,
                    0,
                    img.width,
                    img.height
                )
            val r: Result = allReader.decode(
                BinaryBitmap(HybridBinarizer(source.rotateCounterClockwise())),
                hints
            )
            // Only QR_CODE maps to QR, and every linear format in the hint list maps to BAR.
            val type: QRBarRecognizer.Type =
                if (r.barcodeFormat == BarcodeFormat.QR_CODE) QRBarRecognizer.Type.QR
                else QRBarRecognizer.Type.BAR
            QRBarRecognizer.Result(r.text, type)
        } catch (e: Exception) {
            Timber.d("zxing exception: $e")
            null
        }
    }
}

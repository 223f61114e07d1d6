package ru.zenvifen.domain.qr

import com.google.zxing.LuminanceSource

/**
 * Luminance of a camera frame: the first dataWidth * dataHeight bytes (the Y plane, as in NV21),
 * cropped to the given rectangle. Unlike zxing's PlanarYUVLuminanceSource it can be rotated.
 */
class MyPlanarYUVLuminanceSource(
    private val yuvData: ByteArray,
    private val dataWidth: Int,
    private val dataHeight: Int,
    private val left: Int,
    private val top: Int,
    width: Int,
    height: Int
) : LuminanceSource(width, height) {

    init {
        // Example: with dataWidth 640, left 100 and width 600, the sum is 700, which is over 640,
        // so this throws.
        require(left + width <= dataWidth && top + height <= dataHeight) {
            "Crop rectangle does not fit within image data."
        }
    }

    override fun getRow(y: Int, row: ByteArray?): ByteArray {
        // y counts from the top of the crop, not from the top of the frame.
        require(y in 0 until height) { "Requested row is outside the image: $y" }
        // A caller's row is reused when it is large enough; only its first width bytes are
        // written.
        val result = if (row == null || row.size < width) ByteArray(width) else row
        // The row starts at (y + top) * dataWidth + left. Example: dataWidth 640, top 10, left 20
        // and y 0 give 6420.
        System.arraycopy(yuvData, (y + top) * dataWidth + left, result, 0, width)
        return result
    }

    override fun getMatrix(): ByteArray {
        val matrix = ByteArray(width * height)
        for (y in 0 until height) {
            System.arraycopy(yuvData, (y + top) * dataWidth + left, matrix, y * width, width)
        }
        return matrix
    }

    override fun isCropSupported() = true

    override fun crop(left: Int, top: Int, width: Int, height: Int): LuminanceSource =
        MyPlanarYUVLuminanceSource(
            yuvData, dataWidth, dataHeight, this.left + left, this.top + top, width, height
        )

    override fun isRotateSupported() = true

    /**
     * The top right corner becomes the top left one: pixel (x, y) of the result is pixel
     * (width - 1 - y, x) of this source.
     */
    override fun rotateCounterClockwise(): LuminanceSource {
        val matrix = matrix
        val rotated = ByteArray(width * height)
        for (y in 0 until width) {
            for (x in 0 until height) {
                // Example: with width 4 and height 2, result (x 1, y 0) reads source column 3, row
                // 1, which is index 1 * 4 + 3 = 7.
                rotated[y * height + x] = matrix[x * width + (width - 1 - y)]
            }
        }
        // The rotated buffer holds only the cropped pixels, so it starts at 0,0 with width and
        // height swapped.
        return MyPlanarYUVLuminanceSource(rotated, height, width, 0, 0, height, width)
    }
}

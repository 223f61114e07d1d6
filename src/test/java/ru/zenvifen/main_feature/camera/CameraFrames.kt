package ru.zenvifen.main_feature.camera

import android.hardware.Camera
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import org.robolectric.util.ReflectionHelpers
import ru.zenvifen.checkin.AppActivity
import ru.zenvifen.checkin.R
import ru.zenvifen.main_feature.MainFragment

/** The camera the main screen opened: Robolectric's shadow camera. */
@Suppress("DEPRECATION")
fun AppActivity.camera(): Camera {
    val main = supportFragmentManager.findFragmentById(R.id.host) as MainFragment
    val cameraFragment = main.childFragmentManager.findFragmentById(ru.zenvifen.main_feature.R.id.cameraHost)!!
    // Reads the camera fragment's private field "camera" by reflection, so renaming that field
    // breaks this helper.
    return ReflectionHelpers.getField(cameraFragment, "camera")
}

/**
 * An NV21 preview frame showing the code upright on a portrait screen: the sensor frame is the
 * picture turned clockwise, as the app turns frames counterclockwise.
 */
@Suppress("DEPRECATION")
fun cameraFrame(camera: Camera, text: String, format: BarcodeFormat): ByteArray {
    val size = camera.parameters.previewSize
    val width = size.width
    val height = size.height
    // Encoded turned on its side: the picture's width spans the frame's height and its height half
    // the frame's width, with a 4-module quiet zone.
    val picture = MultiFormatWriter().encode(text, format, height, width / 2, mapOf(EncodeHintType.MARGIN to 4))
    // NV21 is width*height luma bytes followed by width*height/2 interleaved chroma bytes. For
    // 640x480 that is 460800 bytes. 128 is neutral chroma, and only luma is overwritten.
    val frame = ByteArray(width * height * 3 / 2) { 128.toByte() }
    for (y in 0 until height) for (x in 0 until width) {
        // Frame row y maps to picture column px and frame column x to picture row py counted from
        // the right, both centred, so turning the frame counterclockwise gives the upright
        // picture.
        val px = y - (height - picture.width) / 2
        val py = width - 1 - x - (width - picture.height) / 2
        val dark = px in 0 until picture.width && py in 0 until picture.height && picture[px, py]
        frame[y * width + x] = if (dark) 0 else 255.toByte()
    }
    return frame
}

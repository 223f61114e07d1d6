/*
 * Owns a Camera from onResume to onPause. It asks for the CAMERA permission when needed, opens the
 * camera, and starts the preview once both the camera and the surface exist, whichever comes last.
 * Each preview frame is passed with the preview size to RecognizeImageUseCase. The torch state is
 * held in flashOn, toggled by FlashTurn events and reapplied whenever the camera is reopened.
 */
package ru.zenvifen.main_feature.camera

import android.Manifest
import android.content.pm.PackageManager
import android.hardware.Camera
import android.os.Bundle
import android.view.LayoutInflater
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import ru.zenvifen.core_ui.BaseFragment
import ru.zenvifen.main_feature.R
import ru.zenvifen.main_feature.SharedMainViewModel
import ru.zenvifen.usecases.RecognizeImageUseCase
import timber.log.Timber

/**
 * Camera preview; every preview frame (NV21) goes to the recognizer. A FlashTurn event toggles the
 * torch.
 */
@Suppress("DEPRECATION")
class CameraFragment : BaseFragment(), SurfaceHolder.Callback, Camera.PreviewCallback {

    @Inject
    lateinit var recognizeImageUseCase: RecognizeImageUseCase

    @Inject
    lateinit var sharedMainViewModel: SharedMainViewModel

    /**
     * Null while paused or after a failed open; each use checks it.
     */
    private var camera: Camera? = null

    /**
     * Set between surfaceCreated and surfaceDestroyed; openCamera uses it when the surface came
     * first.
     */
    private var holder: SurfaceHolder? = null

    /**
     * The wanted torch state, kept across pauses so that a reopened camera gets it back.
     */
    private var flashOn = false

    /**
     * Read when the camera opens; onPreviewFrame needs it to give the recognizer the frame's width
     * and height.
     */
    private var previewSize: Camera.Size? = null

    private val disposable = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.camera_fragment_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<SurfaceView>(R.id.cameraPreview).holder.addCallback(this)
        // FlashTurn events are moved to the main thread, where the camera is also opened and
        // released, so toggleFlash runs in turn with onPause.
        disposable.add(
            sharedMainViewModel.uiEvents
                .ofType(SharedMainViewModel.UIEvent.FlashTurn::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { toggleFlash() }
        )
    }

    override fun onResume() {
        super.onResume()
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA)
            == PackageManager.PERMISSION_GRANTED
        ) {
            openCamera()
        } else {
            requestPermissions(arrayOf(Manifest.permission.CAMERA), CAMERA_PERMISSION_REQUEST)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // isResumed ignores a grant that arrives after the fragment paused; an empty result, as on
        // a cancelled request, gives null and opens nothing.
        if (requestCode == CAMERA_PERMISSION_REQUEST &&
            grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED && isResumed
        ) {
            openCamera()
        }
    }

    override fun onPause() {
        super.onPause()
        camera?.let {
            // The callback is removed first so that no frame reaches the recognizer while the
            // camera is being released.
            it.setPreviewCallback(null)
            it.stopPreview()
            it.release()
        }
        camera = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        disposable.clear()
    }

    private fun openCamera() {
        // Skips a second open when both onResume and a permission result try to open the camera.
        if (camera != null) return
        camera = try {
            // If the camera is busy or unavailable, opening it throws, and camera stays null with
            // no preview.
            Camera.open()
        } catch (e: RuntimeException) {
            Timber.e("Camera cannot be opened: $e")
            null
        }
        camera?.let {
            previewSize = it.parameters.previewSize
            if (flashOn) applyFlash(it)
            // Rotates only the displayed preview for portrait; the frames passed to the callback
            // keep the sensor's orientation.
            it.setDisplayOrientation(90)
            it.setPreviewCallback(this)
            // The preview starts here only if the surface already exists; otherwise surfaceCreated
            // starts it.
            holder?.let { h -> startPreview(h) }
        }
    }

    private fun startPreview(holder: SurfaceHolder) {
        camera?.let {
            try {
                it.setPreviewDisplay(holder)
                it.startPreview()
            } catch (e: Exception) {
                Timber.e("Camera preview cannot start: $e")
            }
        }
    }

    private fun toggleFlash() {
        flashOn = !flashOn
        camera?.let { applyFlash(it) }
    }

    private fun applyFlash(camera: Camera) {
        val parameters = camera.parameters
        parameters.flashMode = if (flashOn) Camera.Parameters.FLASH_MODE_TORCH else Camera.Parameters.FLASH_MODE_OFF
        camera.parameters = parameters
    }

    override fun onPreviewFrame(data: ByteArray, camera: Camera) {
        val size = previewSize ?: return
        recognizeImageUseCase.recognize(data, size.width, size.height)
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        this.holder = holder
        startPreview(holder)
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        this.holder = null
        // The preview must stop before its surface goes away; the camera itself stays open until
        // onPause.
        camera?.stopPreview()
    }

    companion object {
        private const val CAMERA_PERMISSION_REQUEST = 1
    }
}

/*
 * Inflates a layout holding a barcode preview and an overlay, links the overlay to the preview,
 * and sets continuous focus. It then injects a QrScanner from a component fetched off the
 * Application by reflection. performScan hands the preview to the scanner and buzzes once a result
 * arrives. The preview is resumed on window attach and paused on detach.
 */
package com.talmetec.services.feature.qrscanner.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import app.modules.services.ServicesIds
import app.modules.services.ServicesLayouts
import app.modules.services.feature.qrscanner.Buzzer
import app.modules.services.feature.qrscanner.scanner.QrScanner

import melnorex.ActivityModule
import app.models.findActivity
import com.talmetec.services.domain.dagger.ServicesComponent
import com.journeyapps.barcodescanner.BarcodeView
import com.journeyapps.barcodescanner.CameraPreview as d

import io.reactivex.Single

import javax.inject.Inject

class QrScanView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    @Inject
    lateinit var qrScanner: QrScanner

    private val buzzer: Buzzer

    init {
        inflate(context, ServicesLayouts.view_qr_scan, this)

        // The overlay needs the preview to read its framing rect and to hear previewSized.
        findViewById<QrScanOverlayView>(ServicesIds.qrScanOverlayView)
            .setCameraPreview(findViewById<BarcodeView>(ServicesIds.qrBarcodeView))

        buzzer = Buzzer(context)

        // Configure barcode scanner.
        findViewById<d>(ServicesIds.qrBarcodeView).cameraSettings.setFocusMode(
            com.journeyapps.barcodescanner.camera.CameraSettings.FocusMode.CONTINUOUS
        )

        // The application exposes the component through a getter named after its type.
        val componentGetter = "get" + ServicesComponent::class.java.simpleName
        val applicationContext = this.context.applicationContext
        val component = try {
            // This calls a public no-argument getter on the application object, named "get" plus
            // the component's simple class name. A missing method, a failed invoke or a failed
            // cast is caught and rethrown as IllegalStateException, so constructing the view
            // fails.
            applicationContext.javaClass.getMethod(componentGetter).invoke(applicationContext) as ServicesComponent
        } catch (e: Exception) {
            throw IllegalStateException("Unable to find $componentGetter", e)
        }
        // findActivity resolves the Activity behind the view's context for the ActivityModule.
        // qrScanner is usable only after this injection.
        component
            .documentsComponent(ActivityModule(this.context.findActivity()))
            .inject(this)
    }

    /**
     * The buzz runs only on success. An error reaches the subscriber without a buzz.
     */
    fun performScan(): Single<String> {
        return qrScanner
            .scan(findViewById(ServicesIds.qrBarcodeView))
            .doOnSuccess {
                buzzer.buzz()
            }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        findViewById<BarcodeView>(ServicesIds.qrBarcodeView).resume()
    }

    override fun onDetachedFromWindow() {
        // The preview is paused before super.onDetachedFromWindow, mirroring the resume in
        // onAttachedToWindow, which runs after super.
        findViewById<BarcodeView>(ServicesIds.qrBarcodeView).pause()
        super.onDetachedFromWindow()
    }
}

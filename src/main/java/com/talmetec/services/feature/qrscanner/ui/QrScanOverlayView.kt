/*
 * Draws a scan overlay over a camera preview: a mask colour outside the preview's framing
 * rectangle, a stroked border on the rectangle, and a frame drawable inset inside it. The
 * rectangle comes from the CameraPreview passed to setCameraPreview, and until that preview
 * reports one, onDraw draws nothing. The preview's previewSized callback refreshes the rectangle
 * and invalidates the view, and onDraw re-reads the rectangle on every pass too. Mask colour,
 * inset and border width come from styled attributes with resource fallbacks, while the border
 * colour always comes from a resource.
 */
package com.talmetec.services.feature.qrscanner.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat

import app.modules.services.ServicesColors
import app.modules.services.ServicesDimens
import app.modules.services.ServicesDrawables
import app.modules.services.ServicesStyleables

import com.journeyapps.barcodescanner.CameraPreview

class QrScanOverlayView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val maskPaint: Paint
    private val borderPaint: Paint
    /**
     * This is nullable because getDrawable can return null, and in that case onDraw skips the
     * frame.
     */
    private val frameDrawable: Drawable?
    private val frameInset: Int

    /**
     * This caches the last known rectangle. updateFramingRect only overwrites it with a non-null
     * value, so if the preview later reports null, the old rectangle keeps being drawn.
     */
    private var framingRect: Rect? = null
    private var cameraPreview: CameraPreview? = null

    init {
        val styles = context.obtainStyledAttributes(attrs, ServicesStyleables.QrScanOverlayView)

        Paint(Paint.ANTI_ALIAS_FLAG)

        frameDrawable = AppCompatResources.getDrawable(context, ServicesDrawables.qr_scan_frame)
        // getDimensionPixelSize rounds the attribute to whole pixels. Without the attribute, the
        // dimension resource is used.
        frameInset = styles.getDimensionPixelSize(
                ServicesStyleables.QrScanOverlayView_frameInset,
                resources.getDimensionPixelOffset(ServicesDimens.qr_scan_frame_inset)
        )

        maskPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            strokeWidth = 0f
            color = styles.getColor(
                    ServicesStyleables.QrScanOverlayView_maskColor,
                    ContextCompat.getColor(context, ServicesColors.qr_scan_mask)
            )
        }

        borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            // The width is kept as a float, unlike frameInset. A stroke is centred on the
            // rectangle's edges, so half of it lies over the masked area.
            strokeWidth = styles.getDimension(
                    ServicesStyleables.QrScanOverlayView_borderWidth,
                    context.resources.getDimension(ServicesDimens.qr_scan_border_width)
            )
            color = ContextCompat.getColor(context, ServicesColors.qr_scan_border)
        }

        // Every styled value is read above this line, because a TypedArray must not be used after
        // recycle().
        styles.recycle()
    }

    /**
     * Nothing happens without a preview or while its framingRect is null, which keeps the cached
     * rectangle.
     */
    private fun updateFramingRect() {
        cameraPreview
                ?.framingRect
                ?.let { framingRect = it }
    }

    override fun onDraw(canvas: Canvas) {
        updateFramingRect()
        framingRect?.let { framingRect ->
            val width = canvas.width.toFloat()
            val height = canvas.height.toFloat()

            canvas.apply {
                // Mask the four sides around the framing rect
                drawRect(0f, 0f, width, framingRect.top.toFloat(), maskPaint)
                // The side and bottom bands start one pixel past right and bottom. Example: a rect
                // (100,200,300,400) on a 500x800 canvas gives a top band y 0..200, a left band x
                // 0..100 and a right band x 301..500 (both y 200..401), and a bottom band y
                // 401..800. That leaves x 100..301, y 200..401 unmasked.
                drawRect(
                        0f,
                        framingRect.top.toFloat(),
                        framingRect.left.toFloat(),
                        (framingRect.bottom + 1).toFloat(),
                        maskPaint
                )
                drawRect(
                        (framingRect.right + 1).toFloat(),
                        framingRect.top.toFloat(),
                        width,
                        (framingRect.bottom + 1).toFloat(),
                        maskPaint
                )
                // The border is drawn after the four bands, so it paints over the inner edge of
                // the mask.
                drawRect(0f, (framingRect.bottom + 1).toFloat(), width, height, maskPaint)
                // Draw a border around the framing rect
                drawRect(
                        framingRect.left.toFloat(),
                        framingRect.top.toFloat(),
                        framingRect.right.toFloat(),
                        framingRect.bottom.toFloat(),
                        borderPaint
                )
            }
            // Draw the frame drawable inset inside the framing rect
            frameDrawable
                    ?.let { frameDrawable ->
                        frameDrawable.setBounds(
                                framingRect.left + frameInset,
                                framingRect.top + frameInset,
                                framingRect.right - frameInset,
                                framingRect.bottom - frameInset
                        )
                        // The bounds shrink by frameInset on every side. With an inset of 16, the
                        // example rect gives bounds (116,216,284,384).
                        frameDrawable.draw(canvas)
                    }
        }
    }

    /**
     * Only previewSized() acts: it re-reads the framing rect and redraws; the other callbacks are ignored.
     */
    fun setCameraPreview(previewView: CameraPreview) {
        // The preview is kept so that onDraw can pull its framing rect on every draw, not only
        // after previewSized.
        cameraPreview = previewView
        previewView.addStateListener(
                object : CameraPreview.StateListener {
                    override fun cameraClosed() {
                    }

                    override fun previewStopped() {
                    }

                    override fun cameraError(error: Exception?) {
                    }

                    override fun previewStarted() {
                    }

                    override fun previewSized() {
                        // Re-draw with the framing rectangle
                        this@QrScanOverlayView.updateFramingRect()
                        // invalidate() schedules onDraw, which reads the rectangle once more
                        // before drawing.
                        this@QrScanOverlayView.invalidate()
                    }
                }
        )
    }
}

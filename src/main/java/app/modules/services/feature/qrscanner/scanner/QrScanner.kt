package app.modules.services.feature.qrscanner.scanner

import com.google.zxing.BarcodeFormat
import com.journeyapps.barcodescanner.BarcodeView
import com.journeyapps.barcodescanner.DefaultDecoderFactory
import io.reactivex.Single
import javax.inject.Inject

/**
 * Reads one QR code from the camera preview of a [BarcodeView] and emits its text; disposing the
 * scan stops decoding.
 */
class QrScanner @Inject constructor() {

    fun scan(barcodeView: BarcodeView): Single<String> =
        Single.create { emitter ->
            barcodeView.decoderFactory = DefaultDecoderFactory(listOf(BarcodeFormat.QR_CODE))
            barcodeView.decodeSingle { result -> emitter.onSuccess(result.text) }
            emitter.setCancellable { barcodeView.stopDecoding() }
        }
}

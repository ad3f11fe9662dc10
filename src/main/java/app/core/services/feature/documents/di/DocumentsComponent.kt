package app.core.services.feature.documents.di

import com.talmetec.services.feature.qrscanner.ui.QrScanView
import dagger.Subcomponent
import melnorex.ActivityModule

/**
 * A subcomponent of the services components, built from the screen's ActivityModule; it injects
 * the QR scan view.
 */
@Subcomponent(modules = [ActivityModule::class])
interface DocumentsComponent {
    fun inject(qrScanView: QrScanView)
}

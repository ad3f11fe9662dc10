/*
 * Shows a scan view and writes each scanned text into a text view once camera permission is
 * available. If permission is missing, it is requested, and scanning starts only on GRANTED; any
 * other status leaves the screen idle. Every subscription goes into one CompositeDisposable, which
 * onDestroy disposes.
 */
package com.talmetec.services.feature.qrscanner.ui

import android.os.Bundle
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import app.modules.core.system.permissions.Permission
import app.modules.core.system.permissions.PermissionChecker
import app.modules.core.system.permissions.PermissionProvider
import app.modules.services.ServicesIds
import app.modules.services.ServicesLayouts

import com.talmetec.core.domain.repositories.PermissionRepository

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo

class DevQrScannerActivity : AppCompatActivity() {
    private lateinit var barcodeView: QrScanView

    private val disposables = CompositeDisposable()
    /**
     * This starts as an already-disposed placeholder, so startScanning can dispose it
     * unconditionally on its first call.
     */
    private var scanDisposable: Disposable = Disposables.disposed()

    /**
     * A PermissionRepository whose hasPermission always returns false and whose requestPermission
     * does nothing. It is passed to PermissionProvider as the fourth constructor argument.
     */
    private class NoOpPermissionHandler : PermissionRepository {

        override fun hasPermission(permission: String): Boolean {
            return false
        }

        override fun requestPermission(permission: String) {

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(ServicesLayouts.activity_dev_qr_scanner)

        barcodeView = findViewById(ServicesIds.dev_scan_view)

        val permissionProvider = PermissionProvider(this, PermissionChecker(), PermissionProvider.Options(), NoOpPermissionHandler())

        if (!permissionProvider.hasPermission(Permission.Type.CAMERA)) {
            permissionProvider
                    .requestPermission(Permission.Type.CAMERA)
                    .subscribe {
                        if (it == Permission.Status.GRANTED) {
                            startScanning()
                        }
                    }
                    .addTo(disposables)
        } else {
            startScanning()
        }
    }

    private fun startScanning() {
        // The previous scan is disposed before a new one starts, so at most one scan subscription
        // is live through scanDisposable.
        scanDisposable.dispose()
        scanDisposable = barcodeView
                .performScan()
                .subscribe(
                    {
                        // The text view is looked up again on every result and shows only the
                        // latest scanned string.
                        findViewById<TextView>(ServicesIds.dev_text).text = it
                    },
                    ErrorLogger
                )
                .apply { addTo(disposables) }
    }

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }

    /**
     * Scan errors are only logged. Nothing is shown on screen and no new scan is started.
     */
    private object ErrorLogger : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            timber.log.Timber.e(t)
        }
    }
}

package com.talmetec.services.feature.qr.network

/**
 * What the QR code interpreter reads from a code; no caller reads its fields yet.
 */
class QrInterpreterResponse

package com.talmetec.services.feature.qr.network

/**
 * The body that asks the QR code interpreter to read a code; no caller builds one yet.
 */
class QrInterpreterRequest

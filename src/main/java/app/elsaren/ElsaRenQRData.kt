package app.elsaren

import org.joda.time.DateTime

/**
 * Holds a QR code string with its DateTime. Data-class equality compares both fields.
 */
data class ElsaRenQRData(val qrCode: String, val date: DateTime)

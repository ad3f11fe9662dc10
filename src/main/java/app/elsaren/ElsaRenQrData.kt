/*
 * Holds a QR code string together with a Joda DateTime as one immutable value.
 */
package app.elsaren

import org.joda.time.DateTime

data class ElsaRenQrData(val qrCode: String, val date: DateTime)

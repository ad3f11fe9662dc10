/*
 * One shared exception instance marking a failed QR code fetch, with no message.
 */
package com.talmetec.meals.domain.repository.elsaren

object QRCodeFetchException : Exception()

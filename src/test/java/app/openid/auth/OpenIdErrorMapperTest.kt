/*
 * Checks OpenIdErrorMapper.toThrowable with a GenericErrorMapper. Code 404 gets its own not-found
 * message, and an unknown code such as 503 falls back to a request-failure message that includes
 * the code.
 */
package app.openid.auth

import app.openid.auth.OpenIdErrorMapper.OpenIdErrorType.GenericErrorType
import org.junit.Assert.assertEquals
import org.junit.Test

class OpenIdErrorMapperTest {
  private val mapper = OpenIdErrorMapper(GenericErrorMapper())

  @Test
  fun mapsKnownCodesAndKeepsUnknownOnesAsRequestFailures() {
    assertEquals("Resource was not found", mapper.toThrowable(GenericErrorType(404)).message)
    assertEquals("Request failure with HTTP code: 503", mapper.toThrowable(GenericErrorType(503)).message)
  }
}

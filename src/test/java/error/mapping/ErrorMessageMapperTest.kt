/*
 * Maps exceptions to user messages using real Android strings under Robolectric; each expected
 * text is a resource formatted with the given prefix followed by a digit chosen by the exception
 * type.
 */
package error.mapping

import app.config.ResourceIdsPrimary
import app.resources.AndroidStringResolver
import java.io.EOFException
import java.io.IOException
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ErrorMessageMapperTest {
  @Test
  fun aConnectionFailureAndABadResponseGetTheirMessagesWithThePrefixedCode() {
    val context = RuntimeEnvironment.getApplication()
    val mapper = ErrorMessageMapper(AndroidStringResolver(context))

    assertEquals(
      context.getString(ResourceIdsPrimary.connectionErrorWithCode, "M3"),
      mapper.getErrorMessage(IOException(), "M", 0)
    )
    // EOFException is a subclass of IOException, yet it gets the generic message and digit 2, so
    // the mapper tells it apart from the plain connection failure, which gets digit 3.
    assertEquals(
      context.getString(ResourceIdsPrimary.genericErrorWithCode, "M2"),
      mapper.getErrorMessage(EOFException(), "M", 0)
    )
  }
}

/*
 * Builds Gson with the factory from DynamicContentModule.provideContentAdapterFactory and checks
 * that a WebLinkModel is read with its uri and link type, while JSON without uri fails with
 * JsonFieldNoKeyException instead of giving a model.
 */
package app.di.dynamiccontent

import app.common.media.LinkType
import app.common.media.WebLinkModel
import com.google.gson.GsonBuilder
import gsonpath.exception.JsonFieldNoKeyException
import org.junit.Assert.assertEquals
import org.junit.Test

class DynamicContentModuleTest {
  @Test
  fun theDynamicContentFactoryReadsAWebLinkWithItsGeneratedAdapter() {
    val gson = GsonBuilder()
      .registerTypeAdapterFactory(DynamicContentModule.provideContentAdapterFactory())
      .create()

    assertEquals(
      WebLinkModel("https://localhost/faq", LinkType.EXTERNAL),
      gson.fromJson("""{"uri":"https://localhost/faq","link_type":"external"}""", WebLinkModel::class.java)
    )
    // The AssertionError is reached only if the read succeeds; the expected exception skips it,
    // and the empty catch ends the test.
    try {
      gson.fromJson("""{"link_type":"external"}""", WebLinkModel::class.java)
      throw AssertionError("a web link without its uri was read")
    } catch (expected: JsonFieldNoKeyException) {
    }
  }
}

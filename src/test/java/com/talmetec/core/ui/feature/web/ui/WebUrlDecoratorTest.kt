/*
 * Calls WebUrlDecorator directly. mask appends fromApp=true after any existing query parameters,
 * maskWithCode adds the code as src, and text that is not a URL comes back unchanged.
 */
package com.talmetec.core.ui.feature.web.ui

import org.junit.Assert.assertEquals
import org.junit.Test

class WebUrlDecoratorTest {
  private val decorator = WebUrlDecorator()

  @Test
  fun marksPagesOpenedFromTheAppAndLeavesUnparseableUrlsAlone() {
    assertEquals("https://www.example.com/help?topic=a&fromApp=true", decorator.mask("https://www.example.com/help?topic=a"))
    assertEquals("https://www.example.com/help?src=ABC", decorator.maskWithCode("https://www.example.com/help", "ABC"))
    assertEquals("not a url", decorator.mask("not a url"))
  }
}

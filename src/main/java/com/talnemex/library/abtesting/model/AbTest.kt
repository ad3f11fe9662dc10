/*
 * Names a test, gives a default T, and maps raw content into T.
 */
package com.talnemex.library.abtesting.model

interface AbTest<T> {

   val defaultConfig: T

   val abTestName: String

   fun mapContent(content: Map<String, Any>): T
}

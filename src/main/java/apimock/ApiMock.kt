/*
 * Describes a mocked API endpoint: requests match by HTTP method, a path regex and an optional
 * body regex, and the endpoint holds named responses plus an optional default name.
 */
package apimock

import com.talmetec.common.mocks.storage.MockPreference

data class ApiMock(
    val name: String,
    val description: String,
    val httpMethod: String,
    val exampleMatchingPath: String,
    val pathMatchingRegex: String,
    val bodyMatchingRegex: String?,
    val defaultMockResponseName: String?,
    val mockResponses: Map<String, MockResponse>,
    val mockPreference: MockPreference,
) {
    /**
     * One entry of mockResponses, keyed by response name, with a result code and an optional file
     * path and content type.
     */
    data class MockResponse(
        val description: String,
        val resultCode: Int,
        val filePath: String?,
        val contentType: String?,
    )
}

package com.talmetec.common.mocks.models.data

import androidx.annotation.Keep

/**
 * Data class representing configuration for a mock endpoint.
 */
@Keep
data class MockConfig(
    /**
     * Name/identifier for the set of responses.
     */
    val name: String,
    /**
     * A description to use for the mock scenario.
     */
    val description: String,
    /**
     * The HTTP method to use.
     */
    val httpMethod: String,
    /**
     * An example path to match the endpoint.
     */
    val exampleMatchingPath: String,
    /**
     * A regex pattern to match the endpoint path.
     */
    val pathMatchingRegex: String,
    /**
     * An optional regex pattern to match the request body.
     */
    val bodyMatchingRegex: String?,
    /**
     * A map of response names to response configuration objects.
     */
    val responses: Map<String, ResponseConfig>,
    /**
     * The default response name to use.
     */
    val defaultResponse: String?
) {
    /**
     * Data class representing configuration for a mock response.
     */
    @Keep
    data class ResponseConfig(
        /**
         * Human-readable description.
         */
        val description: String,
        /**
         * HTTP result code.
         */
        val resultCode: Int,
        /**
         * Optional path to the response file.
         */
        val filePath: String?,
        /**
         * Content type for the response.
         */
        val contentType: String?
    )
}

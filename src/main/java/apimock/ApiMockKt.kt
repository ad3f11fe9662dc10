/*
 * Resolves the response name to use: the preference's selected name if non-null, else the endpoint
 * default, which may itself be null.
 */
package apimock

fun ApiMock.mockResponseName(): String? {
    return mockPreference.selectedMockResponseName ?: defaultMockResponseName
}

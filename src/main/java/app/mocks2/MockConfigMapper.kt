/*
 * Converts a MockConfig into an ApiMock by copying its fields, converting each response through
 * ResponseConfigMapper and attaching the preference stored for that mock. The mock's name is the
 * only link between a config and its stored preference.
 */
package app.mocks2

import apimock.ApiMock
import app.di.context2.DebugMockStorage
import com.talmetec.common.mocks.models.data.MockConfig
import javax.inject.Inject

class MockConfigMapper @Inject constructor(
    private val responseConfigMapper: ResponseConfigMapper,
    private val mockResponsePreferenceStorage: DebugMockStorage
) {

    /**
     * The preference is looked up by name on each call, so two configs with the same name read the
     * same stored preference.
     */
    fun toMockData(mockConfig: MockConfig): ApiMock {
        return ApiMock(
            name = mockConfig.name,
            description = mockConfig.description,
            httpMethod = mockConfig.httpMethod,
            exampleMatchingPath = mockConfig.exampleMatchingPath,
            pathMatchingRegex = mockConfig.pathMatchingRegex,
            bodyMatchingRegex = mockConfig.bodyMatchingRegex,
            defaultMockResponseName = mockConfig.defaultResponse,
            mockResponses = mockConfig.responses.mapValues { (_, responseConfig) ->
                responseConfigMapper.toResponseData(responseConfig)
            },
            mockPreference = mockResponsePreferenceStorage.getMockPreference(mockConfig.name)
        )
    }

    /**
     * Copies fields one to one; filePath keeps its name.
     */
    class ResponseConfigMapper @Inject constructor() {

        fun toResponseData(responseConfig: MockConfig.ResponseConfig) = ApiMock.MockResponse(
            description = responseConfig.description,
            resultCode = responseConfig.resultCode,
            filePath = responseConfig.filePath,
            contentType = responseConfig.contentType
        )
    }
}

/*
 * Loads mock API configurations and converts each one into an ApiMock, delivered through a Single.
 */
package app.mocks

import app.di.bindings2.MockConfigLoader
import app.mocks2.MockConfigMapper
import apimock.ApiMock
import com.talmetec.common.mocks.models.data.MockConfig
import io.reactivex.Single
import javax.inject.Inject

class MockConfigRepository @Inject constructor(
    private val mockConfigLoader: MockConfigLoader,
    private val mockConfigMapper: MockConfigMapper
) {

    fun fetchMockConfigs(): Single<List<ApiMock>> {
        // Loading and mapping wait until subscription and run on the subscribing thread, and an
        // exception from the loader or mapper becomes an error signal instead of being thrown
        // here.
        return Single
            .fromCallable { mapConfigs() }
    }

    private fun mapConfigs(): List<ApiMock> {
        return fetchConfigs().map { config -> mapConfig(config) }
    }

    private fun fetchConfigs(): List<MockConfig> {
        return mockConfigLoader.loadMockConfigs();
    }

    private fun mapConfig(config: MockConfig): ApiMock {
        return mockConfigMapper.toMockData(config)
    }
}

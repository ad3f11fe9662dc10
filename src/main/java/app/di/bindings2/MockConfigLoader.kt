/*
 * Reads the bundled mock configuration list from a JSON asset and parses it with Gson.
 */
package app.di.bindings2

import android.content.Context
import com.talmetec.common.mocks.models.data.MockConfig
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.io.InputStreamReader
import javax.inject.Inject
import com.google.gson.Gson as JsonMapper

class MockConfigLoader @Inject constructor(
    private val context: Context,
    private val gson: JsonMapper,
) {
    /**
     * A missing asset raises an IOException and malformed JSON raises a JsonSyntaxException;
     * neither is caught here.
     */
    @Throws(IOException::class, JsonSyntaxException::class)
    fun loadMockConfigs(): List<MockConfig> {
        return context.assets.open("mocks/api_mocks_config.json")
            .use { inputStream ->
                val reader = InputStreamReader(inputStream)
                // The anonymous TypeToken subclass keeps the generic List<MockConfig> type at
                // runtime, which erasure would otherwise drop.
                gson.fromJson(reader, object : TypeToken<List<MockConfig>>() {}.type)
            }
    }
}

/*
 * Maps an Environment to its Tealium name: "prod" when it uses production integration, otherwise
 * "dev".
 */
package app.json

import com.talmetec.common.util.Environment
import javax.inject.Inject

class EnvironmentNameMapper @Inject constructor() {

    fun toTealiumName(environment: Environment): String {
        return if (environment.useProdIntegration) {
            "prod"
        } else {
            "dev"
        }
    }
}

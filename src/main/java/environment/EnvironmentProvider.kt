/*
 * Exposes the current Environment through a single getter.
 */
package environment

import com.talmetec.common.util.Environment

interface EnvironmentProvider {
    fun getEnvironment(): Environment
}

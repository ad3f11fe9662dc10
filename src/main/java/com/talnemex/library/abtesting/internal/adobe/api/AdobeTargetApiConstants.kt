/*
 * Maps the configured environment to the Adobe Target base address; both environments resolve to
 * the same host.
 */
package com.talnemex.library.abtesting.internal.adobe.api

import com.talnemex.library.abtesting.model.AbTestingEnvironment

class AdobeTargetApiConstants {
    fun getBaseUrl(environment: AbTestingEnvironment): String {
        return when (environment) {
            AbTestingEnvironment.Development -> "https://exampleclient.tt.example"
            AbTestingEnvironment.Production -> "https://exampleclient.tt.example"
        }
    }
}

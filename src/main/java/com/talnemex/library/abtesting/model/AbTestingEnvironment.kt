/*
 * Two environments, chosen through the configuration's environment field.
 */
package com.talnemex.library.abtesting.model

enum class AbTestingEnvironment {
    Development, Production
}

/*
 * Supplies a complete list of LicensedLibrary entries through one read-only property.
 */
package app.comparison2

import com.talmetec.core.domain.models.LicensedLibrary

interface LicensedLibrariesSource {
    val all: List<LicensedLibrary>
}

package app.account4

import app.comparison2.LicensedLibrariesSource
import com.talmetec.core.domain.models.LicensedLibrary
import javax.inject.Inject

/**
 * Loads the licensed libraries that the licences screen lists.
 */
class LoadLicensedLibrariesUseCase @Inject constructor(
    private val licensedLibrariesSource: LicensedLibrariesSource,
) {
    fun execute(): List<LicensedLibrary> = licensedLibrariesSource.all
}

/*
 * Makes PoliciesRepositoryImpl the PoliciesRepository and includes the module that builds
 * PoliciesService.
 */
package di.session

import dagger.Binds
import dagger.Module
import policies.PoliciesRepository
import policies.PoliciesRepositoryImpl

@Module(includes = [PoliciesServiceModule::class])
interface DiSessionModule {

    @Binds
    fun bindPoliciesRepository(impl: PoliciesRepositoryImpl): PoliciesRepository
}

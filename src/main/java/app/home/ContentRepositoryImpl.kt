/*
 * Implements the repository by delegating each fetch to an injected use case. The use case's
 * Result is unwrapped with getOrThrow inside runCatching, so a failed Result and a thrown
 * exception both reach onFailure.
 */
package app.home

import app.content2.AccountType
import app.content2.HomeFeed
import app.content2.PolicyDao
import app.content2.ProductFeed
import app.mapping2.AppErrorMapper
import content.domain.ContentUseCase
import content.domain.FeaturedContentUseCase
import content.domain.UserContentUseCase
import content.domain.UserSettingsUseCase
import javax.inject.Inject

internal class ContentRepositoryImpl @Inject constructor(
    private val fetchFeaturedContentUseCase: ContentUseCase,
    private val fetchHomeContentUseCase: UserContentUseCase,
    private val fetchProductFeedUseCase: UserSettingsUseCase,
    private val fetchPoliciesUseCase: FeaturedContentUseCase,
    private val exceptionMapper: AppErrorMapper,
) : ContentRepository {

    override suspend fun fetchHomeContent(
        userState: AccountType,
    ): Result<HomeFeed> = runCatching {
        fetchHomeContentUseCase.fetchContentForState(userState).getOrThrow()
    }.onFailure {
        // This return leaves fetchHomeContent early with the mapper's converted error instead of
        // the raw one. On success, onFailure does nothing and the runCatching result is returned
        // unchanged.
        return Result.failure(exceptionMapper.toAppError(it))
    }

    override suspend fun fetchPolicies(): Result<List<PolicyDao>> = runCatching {
        fetchPoliciesUseCase.fetchFeaturedContent().getOrThrow()
    }.onFailure {
        return Result.failure(exceptionMapper.toAppError(it))
    }

    override suspend fun fetchProductFeed(): Result<ProductFeed> = runCatching {
        fetchProductFeedUseCase.fetchUserSettings().getOrThrow()
    }.onFailure {
        return Result.failure(exceptionMapper.toAppError(it))
    }
}

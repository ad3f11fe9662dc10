/*
 * Resolves the signed-in user's current voucher, issuing a new one when none exists, and reports
 * its status to analytics. execute refreshes the identity first; a missing identity activates the
 * pending sign-out toggle and fails the Single. Otherwise getLatestCode fetches the already
 * generated code, and only when that yields NoVoucher does issueCode request a new one. Both paths
 * wrap rewards repository Results in Singles and call sendStatusAnalytics for each code they
 * return.
 */
package app.tracking.membership

import app.di.singletons2.ToggleState
import app.discovery.MoviesVoucher
import app.discovery.MoviesVoucher.VoucherStatus.Issued
import app.discovery.MoviesVoucher.VoucherStatus.Redeemed
import app.dispatch.VoucherScreenCallbacks
import app.dispatch.VoucherScreenCallbacks.StatusType.ISSUED
import app.dispatch.VoucherScreenCallbacks.StatusType.USED
import app.errors.ApiException.VoucherCodeNotFoundException
import app.identity.Identity
import app.voucher.VoucherState
import app.voucher.VoucherState.NoVoucher
import app.voucher.VoucherState.VoucherCode
import com.talmetec.common.product.domain.repositories.RewardsRepository
import io.reactivex.Single
import javax.inject.Inject
import kotlinx.coroutines.rx2.rxSingle
import analytics5.Clock
import account.AuthRepository
import timber.log.Timber

class GetVoucherCodeInteractor @Inject constructor(
    private val userSessionRepository: AuthRepository,
    private val pendingSignOutDataSource: ToggleState,
    private val voucherCodeAnalytics: VoucherScreenCallbacks,
    private val dateTimeProvider: Clock,
    private val rewardsRepository: RewardsRepository
) {

    fun execute(): Single<VoucherState> {
        return rxSingle { userSessionRepository.refreshIdentity() }
            .flatMap { authResult ->
                val identity = authResult.getOrNull()
                // getOrNull also yields null when the refresh failed, so any refresh failure takes
                // this sign-out path.
                if (identity == null) {
                    pendingSignOutDataSource.activate()
                    Single.error<VoucherState>(IllegalStateException("Authentication should not be null"))
                } else {
                    getLatestCode(identity).flatMap { latestCode: VoucherState ->
                        if (latestCode == NoVoucher) {
                            issueCode(identity)
                        } else {
                            Single.just(latestCode)
                        }
                    }
                }
            }
    }

    private fun getLatestCode(identity: Identity): Single<VoucherState> {
        return rxSingle { rewardsRepository.getGeneratedCode(identity, dateTimeProvider) }
            .flatMap { generatedCode ->
                Timber.v("GetVoucherCodeInteractor getLatestCode: $generatedCode")

                generatedCode
                    .mapCatching {
                        if (it != null) {
                            sendStatusAnalytics(it)
                            Single.just<VoucherState>(VoucherCode(it))
                        } else {
                            Single.just<VoucherState>(NoVoucher)
                        }
                    }
                    .getOrElse {
                        // A not-found error counts as no voucher, which makes execute go on to
                        // issue a new code; any other failure errors the Single.
                        if (it is VoucherCodeNotFoundException) {
                            Single.just<VoucherState>(NoVoucher)
                        } else {
                            Single.error<VoucherState>(it)
                        }
                    }
            }
    }

    private fun issueCode(identity: Identity): Single<VoucherState> {
        return rxSingle { rewardsRepository.getNewCode(identity, dateTimeProvider) }
            .flatMap { getNewCode ->
                val newCode = getNewCode.getOrNull()

                Timber.v("GetVoucherCodeInteractor issuedVoucherCode: $newCode")

                // A failed or empty issue result is reported as NoVoucher rather than as an error.
                if (newCode == null) {
                    Single.just<VoucherState>(NoVoucher)
                } else {
                    sendStatusAnalytics(newCode)
                    Single.just<VoucherState>(VoucherCode(newCode))
                }
            }
            .onErrorReturn {
                Timber.e(it, "GetVoucherCodeInteractor issuedVoucherCode failure")
                NoVoucher
            }
    }

    /**
     * Issued reports the ISSUED status and Redeemed reports USED; any other status sends no status
     * event, but the voucher code is still reported.
     */
    private fun sendStatusAnalytics(moviesVoucher: MoviesVoucher) {
        when (moviesVoucher.status) {
            Issued -> voucherCodeAnalytics.showStatus(ISSUED)

            Redeemed -> voucherCodeAnalytics.showStatus(USED)

            else -> {
                // Do nothing
            }
        }
        voucherCodeAnalytics.showVoucherCode(moviesVoucher.voucherCode)
    }
}

/*
 * Builds a VoucherCodeViewModel over a real GetVoucherCodeInteractor, resumes its screen and
 * checks the voucher state that results. load overrides only refreshIdentity, getGeneratedCode,
 * getNewCode and the string resolver. Every other collaborator comes from fakes.fake, so those few
 * answers steer each case. The test then reads the calls fakes records to see what the model asked
 * its collaborators to do. All loads within one test share the single Fakes instance held in the
 * field.
 */
package app.vellenix.ui

import account.AuthRepository
import analytics5.StringResolver
import app.discovery.MoviesVoucher
import app.discovery.MoviesVoucher.VoucherStatus
import app.errors.ApiException.VoucherCodeNotFoundException
import app.identity.Identity
import app.lorrabex.Fakes
import app.tracking.membership.GetVoucherCodeInteractor
import app.vellenix.model.VoucherCodeStatus
import com.talmetec.common.product.domain.repositories.RewardsRepository
import analytics5.Clock
import java.time.Duration
import java.time.Instant
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The movies voucher: with no code yet one is issued and shown and can be copied; a used code shows as
 * redeemed; without a session the pending sign-out is flagged and the load error shown.
 */
@RunWith(RobolectricTestRunner::class)
class VoucherCodeViewModelTest {
    private val fakes = Fakes()
    /**
     * Returned by refreshIdentity when load runs with signedIn = true; the test never reads its
     * fields itself.
     */
    private val identity = Identity("a", "r", Duration.ofHours(1), "Bearer", "i", null, "c1", "v1", null)

    /**
     * Every voucher carries the code ABC123 and only the status varies, so the shown code and the
     * copied code are both ABC123.
     */
    private fun voucher(status: VoucherStatus) =
        MoviesVoucher("ABC123", status, Instant.EPOCH, Instant.EPOCH, "c1", "m1", null, null, null)

    /**
     * latest is what getGeneratedCode answers. getNewCode always answers with an Issued voucher,
     * which is the case expected when latest reports that no code exists.
     */
    private fun load(signedIn: Boolean, latest: Result<MoviesVoucher?>): VoucherCodeViewModel {
        val auth = object : AuthRepository by fakes.fake<AuthRepository>() {
            // Being signed out is modelled as a failed refresh, not as a null identity.
            override suspend fun refreshIdentity() = if (signedIn) Result.success(identity) else Result.failure(IllegalStateException())
        }
        val rewards = object : RewardsRepository by fakes.fake<RewardsRepository>() {
            override suspend fun getGeneratedCode(identity: Identity?, dateTimeProvider: Clock) = latest
            override suspend fun getNewCode(identity: Identity?, dateTimeProvider: Clock) = Result.success<MoviesVoucher?>(voucher(VoucherStatus.Issued))
        }
        val strings = object : StringResolver {
            override fun getString(stringRes: Int) = "error"
            // formatString starts with error and appends the arguments, so the second test checks
            // only the error prefix, not a full message.
            override fun formatString(format: Int, vararg args: Any?) = "error " + args.joinToString()
        }
        // Only the formatExpiry fake is given behaviour. Its 1 Jan result is the expiry expected
        // in the NotRedeemed status.
        return VoucherCodeViewModel(
            fakes.fake(), GetVoucherCodeInteractor(auth, fakes.fake(), fakes.fake(), fakes.fake(), rewards),
            fakes.fake("formatExpiry" to { "1 Jan" }), fakes.fake(), fakes.fake(), error.mapping.ErrorMessageMapper(strings),
            fakes.fake(), strings, fakes.fake(), fakes.fake(),
        ).apply {
            // Resuming the screen starts the load. settle is given the not-loading condition, so
            // callers read state after loading has ended.
            onEvent(MembershipEvent.ScreenResumed(isSmallScreen = false, isPortraitOrientation = true))
            fakes.settle { !state.value.isLoading }
        }
    }

    @Test
    fun issuesAndShowsACodeWhenThereIsNoneAndShowsAUsedOneAsRedeemed() {
        val viewModel = load(signedIn = true, latest = Result.failure(VoucherCodeNotFoundException))
        assertEquals(VoucherCodeStatus.NotRedeemed("ABC123", "1 Jan"), viewModel.state.value.voucherCodeStatus)
        // Dismissing leads to a copy call carrying the shown code, read here as the last recorded
        // call with its arguments.
        viewModel.onEvent(MembershipEvent.Dismissed)
        assertEquals("VoucherCopier.copyVoucher(ABC123)", fakes.callsWithArgs.last())

        // A second model, built from a Redeemed latest voucher, reports Redeemed, which carries
        // neither code nor expiry.
        assertEquals(VoucherCodeStatus.Redeemed, load(signedIn = true, latest = Result.success(voucher(VoucherStatus.Redeemed))).state.value.voucherCodeStatus)
    }

    @Test
    fun withoutASessionFlagsTheSignOutAndShowsTheError() {
        val viewModel = load(signedIn = false, latest = Result.success(null))
        // The failed refresh shows up as the activate call recorded on ToggleState.
        assertEquals(listOf("activate"), fakes.on("ToggleState"))
        assertEquals(null, viewModel.state.value.voucherCodeStatus)
        assertEquals(true, viewModel.state.value.errorMessage!!.startsWith("error"))
    }
}

package app.magiclink

import account.magiclink.name.SetFullNamePresenter
import account.magiclink.name.SetFullNamePresenterImpl
import app.account.view.AccountViewComponent
import app.account.view.SendLinkPresenter
import app.core2.UserDateLimits
import app.core2.UserDateLimitsImpl
import app.dob.DobPresenter
import app.dob.DobPresenterImpl
import app.di.injection.SetPasswordPresenter
import app.di.injection.SetPasswordView
import app.di.storage.MagicLinkAnalyticsPresenter
import app.di.storage.MagicLinkView
import app.injection.fields.LinkWasLostPresenter
import app.injection.fields.MagicLinkPresenter as LinkWasLostPresenterImpl
import app.magiclink3.FlowCompletedPresenter
import app.magiclink3.MagicLinkCompletedPresenter
import app.ui.injection.LinkExpiredPresenter
import app.ui.injection.LinkExpiredPresenterImpl
import com.talmetec.core.ui.feature.account.magiclink.MagicLinkPresenterImpl
import dagger.Binds
import dagger.Module
import magiclink.sent.AccountPresenter
import javax.inject.Scope
import magiclink.sent.LinkWasSentPresenterImpl

/**
 * Binds the magic link screens' presenters to their classes; it is listed among MagicLinkComponent's modules.
 */
@Module
internal interface MagicLinkModule {
    @Binds fun bindAccountPresenter(impl: LinkWasSentPresenterImpl): AccountPresenter
    @Binds fun bindLinkWasLostPresenter(impl: LinkWasLostPresenterImpl): LinkWasLostPresenter
    @Binds fun bindLinkExpiredPresenter(impl: LinkExpiredPresenterImpl): LinkExpiredPresenter
    @Binds fun bindFlowCompletedPresenter(impl: MagicLinkCompletedPresenter): FlowCompletedPresenter
    @Binds fun bindSetPasswordView(impl: SetPasswordPresenter): SetPasswordView
    @Binds fun bindSetFullNamePresenter(impl: SetFullNamePresenterImpl): SetFullNamePresenter
    @Binds fun bindMagicLinkView(impl: MagicLinkAnalyticsPresenter): MagicLinkView
    @Binds fun bindSendLinkPresenter(impl: SendLinkPresenter): AccountViewComponent
    @Binds fun bindDobPresenter(impl: DobPresenterImpl): DobPresenter
    @Binds fun bindUserDateLimits(impl: UserDateLimitsImpl): UserDateLimits

    /**
     * The activity's presenter is the state observer and intent submitter of the step fragments'
     * presenters: one instance for each component, the one the activity attaches its view to.
     */
    @Binds @MagicLinkScope fun bindMagicLinkPresenter(impl: MagicLinkPresenterImpl): MagicLinkPresenter
    @Binds fun bindStateObserver(presenter: MagicLinkPresenter): MagicLinkStateObserver
    @Binds fun bindIntentSubmitter(presenter: MagicLinkPresenter): MagicLinkIntentSubmitter
}

/**
 * One instance for each MagicLinkComponent, that is for each magic link activity.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class MagicLinkScope

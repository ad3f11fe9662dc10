package app.magiclink

import account.magiclink.name.SetFullNamePresenter
import account.magiclink.name.SetFullNamePresenterImpl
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
import dagger.Binds
import dagger.Module
import magiclink.sent.AccountPresenter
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
}

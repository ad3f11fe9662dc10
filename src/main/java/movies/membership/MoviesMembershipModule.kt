/*
 * Dagger module for the membership subcomponent: it puts VoucherCodeViewModel into the ViewModel
 * map under the BaseViewModel key and serves VoucherExpiryFormatter wherever
 * VoucherExpiryFormatterApi is injected.
 */
package movies.membership

import androidx.lifecycle.ViewModel
import app.viewmodel.ViewModelKey
import dagger.Binds
import app.vellenix.ui.BaseViewModel
import app.vellenix.ui.VoucherCodeViewModel
import dagger.Module
import dagger.multibindings.IntoMap
import voucher.VoucherExpiryFormatter
import voucher.VoucherExpiryFormatterApi

/**
 * Declares no bindings, so the subcomponent gains nothing extra from it.
 */
@Module
internal interface MoviesMembershipModule {
    @Binds @IntoMap @ViewModelKey(BaseViewModel::class) fun bindVoucherCodeViewModel(impl: VoucherCodeViewModel): ViewModel
    @Binds fun bindVoucherExpiryFormatter(impl: VoucherExpiryFormatter): VoucherExpiryFormatterApi
}

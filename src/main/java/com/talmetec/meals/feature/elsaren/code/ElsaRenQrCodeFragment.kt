/*
 * Fragment that renders the ElsaRen QR code screen with Compose. inject builds its subcomponent
 * and fills in the view model factory. onCreateView then returns a ComposeView whose content
 * creates a QrViewModel through a saved-state factory that wraps the injected factory and is
 * seeded with the fragment's arguments.
 */
package com.talmetec.meals.feature.elsaren.code

import melnorex.ActivityModule
import melnorex.FragmentModule
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.talmetec.meals.domain.dagger.MealsComponent
import javax.inject.Inject
import app.core.mvp.GenericSavedStateViewModelFactoryImpl
import meals.navigation.MealsComponentFragment
import app.qrcode.ElsaRenQrCodeScreen
import app.qrcode.QrViewModel
import statusbar.StatusBarColor
import theme.MeerkatAppTheme as AppTheme
import meals.elsaren.ElsaRenViewModelFactory

class ElsaRenQrCodeFragment : MealsComponentFragment() {

    @Inject
    lateinit var elsaRenQrCodeViewModelFactory: ElsaRenViewModelFactory

    /**
     * Must run before the view is composed, because reading the lateinit factory inside setContent
     * throws if it is still unset.
     */
    override fun inject(component: MealsComponent, coreFeatureModule: ActivityModule) {
        component.createElsaRenQrCodeSubcomponent(FragmentModule(this)).inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // requireContext throws if the fragment is not attached.
        return ComposeView(requireContext()).apply {
            setContent {
                AppTheme(StatusBarColor.DefaultColor) {
                    // The ViewModel is kept by the current ViewModelStoreOwner, so recompositions
                    // reuse one instance; with no owner, the composition fails with an error.
                    val viewModel: QrViewModel = viewModel(
                        viewModelStoreOwner = LocalViewModelStoreOwner.current
                            ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"),
                        factory = GenericSavedStateViewModelFactoryImpl(
                            viewModelFactory = elsaRenQrCodeViewModelFactory,
                            owner = this@ElsaRenQrCodeFragment,
                            defaultArgs = arguments
                        )
                    )

                    ElsaRenQrCodeScreen(viewModel)
                }
            }
        }
    }
}

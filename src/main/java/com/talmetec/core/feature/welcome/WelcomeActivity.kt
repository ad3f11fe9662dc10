/*
 * Hosts the welcome screen, which can be launched from a web OAuth redirect.
 * createIntentWithCredentials packs an auth code and a state id into intent extras. initScreen
 * reads them back and, only when both are non-blank, rebuilds the credentials and marks the launch
 * as a deep link. setupContentView finds the CoreComponent by reflection and injects the ViewModel
 * factory through its welcome component. The screen then gets a ViewModel from that factory, plus
 * the credentials and the flag.
 */
package com.talmetec.core.feature.welcome

import melnorex.ActivityModule
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import app.providers.product.WelcomeViewModelBase
import app.models.WebOAuthCredentials
import app.models.findActivity
import app.welcome.WelcomeScreen
import com.talmetec.core.domain.dagger.CoreComponent
import app.base.BaseActivity
import app.base.SecurityState
import theme.MeerkatAppTheme
import javax.inject.Inject
import statusbar.StatusBarColor

class WelcomeActivity : BaseActivity() {
    companion object {
        fun createIntent(
            context: Context?
        ): Intent {
            return Intent(context, WelcomeActivity::class.java)
        }

        fun createIntentWithCredentials(
            context: Context,
            webOAuthCredentials: WebOAuthCredentials?
            ): Intent {
            return createIntent(context).apply {
                // With null credentials both extras are stored as null, which initScreen treats
                // the same as missing.
                putExtra("web_auth", webOAuthCredentials?.authCode)
                putExtra("state_uuid", webOAuthCredentials?.stateUUID)
            }
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The two flags go to BaseActivity, which decides what they mean, and each read builds a new
     * CustomState.
     */
    override val securityState: SecurityState
        get() = SecurityState.CustomState(
            allowDeepLinks = false,
            canClearPendingSignOut = true
        )

    override fun setupContentView() {
        // The application exposes its CoreComponent through a getter named after the type
        val getterName = "get" + CoreComponent::class.java.simpleName
        // The same lookup as the upgrade screen: any failure becomes an IllegalStateException that
        // names the getter.
        val coreComponent = try {
            applicationContext.javaClass.getMethod(getterName).invoke(applicationContext) as CoreComponent
        } catch (e: Exception) {
            throw IllegalStateException("Unable to find $getterName", e)
        }
        coreComponent
            .welcomeComponent(ActivityModule(findActivity()))
            .inject(this)
    }

    override fun initScreen(savedInstanceState: Bundle?) {
        val authCode = intent.getStringExtra("web_auth")
        val stateUUID = intent.getStringExtra("state_uuid")
        val webOAuthCredentials: WebOAuthCredentials?
        val isDeepLink : Boolean
        // Both values must be non-blank. For example, auth code "abc" with an empty state id gives
        // null credentials and isDeepLink false.
        if (!authCode.isNullOrBlank() && !stateUUID.isNullOrBlank()) {
            webOAuthCredentials = WebOAuthCredentials(authCode, stateUUID)
            isDeepLink = true
        } else{
            webOAuthCredentials = null
            isDeepLink = false
        }
        setContent {
            MeerkatAppTheme(
                StatusBarColor.ThemeColor
            ) {
                WelcomeScreen(
                    viewModel = viewModel<WelcomeViewModelBase>(
                        factory = viewModelFactory
                    ),
                    webOAuthCredentials = webOAuthCredentials,
                    startedByWebAuth = isDeepLink
                )
            }
        }
    }
}

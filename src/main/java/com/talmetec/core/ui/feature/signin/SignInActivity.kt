/*
 * Runs the sign-in screen as the view side of a presenter pair. It builds the email and password
 * form and exposes user actions as Rx streams for the presenter: form updates, login requests,
 * clicks, navigation and back presses. It then shows the field validation results and error
 * messages the presenter hands back. onCreateContent fills the lateinit view fields in initViews
 * before calling presenter.attach, so streams that read txtEmail and txtPassword find them set.
 * Field errors and the shared error label are cleared whenever a field gains focus or its text
 * changes.
 */
package com.talmetec.core.ui.feature.signin

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import com.talmetec.base.ui.utils.KeyboardUtils
import com.talmetec.base.ui.utils.SimpleTextWatcher
import melnorex.ActivityModule
import app.models.findActivity
import com.talmetec.core.R
import com.talmetec.core.domain.dagger.CoreComponent
import com.talmetec.core.ui.base.BaseActivity
import com.talmetec.core.ui.base.ScreenConfig
import com.talmetec.core.ui.feature.signin.SignInResult.SignInErrorType.EMPTY
import com.talmetec.core.ui.feature.signin.SignInResult.SignInErrorType.INVALID
import com.talmetec.core.ui.feature.signin.SignInResult.SignInErrorType.VALID
import com.talmetec.core.ui.rx.RxViewExt
import com.talmetec.core.ui.util.ActivityEvents
import com.talmetec.core.ui.util.HtmlFormatter
import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.rxbinding3.view.focusChanges
import com.jakewharton.rxbinding3.widget.editorActionEvents
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class SignInActivity : BaseActivity(), SignInView {

    @Inject
    lateinit var presenter: SignInPresenter

    /**
     * Null means no dialog is showing; setLoading checks this so repeated loading calls never
     * stack dialogs.
     */
    private var progressDialog: ProgressDialog? = null

    private lateinit var txtEmail: TextView
    private lateinit var txtPassword: TextView

    /**
     * PublishSubject does not replay, so back presses made before the presenter subscribes are
     * dropped.
     */
    private val backPressSubject = PublishSubject.create<Unit>()

    /**
     * Emits the field's text each time it loses focus. skipInitialValue drops the focus state
     * emitted on subscription, so subscribing alone yields nothing. Gaining focus clears that
     * field's error. Example: focus email, type "a@b", move to password, and "a@b" is emitted.
     */
    private fun observeUnfocusedText(textInputLayout: TextInputLayout): Observable<String> {
        // Fails fast if the layout has no EditText child, since both focus and text come from it.
        val editText = textInputLayout.editText ?: throw IllegalStateException("TextInputLayout without EditText found: $textInputLayout")
        return editText
            .focusChanges()
            .skipInitialValue()
            .doOnNext { hasFocus ->
                run { if (hasFocus) clearFieldError(textInputLayout) }
            }
            .filter { hasFocus -> !hasFocus } // We only care about text value when losing focus
            .map { editText.text.toString() } // Return the field's text value
    }

    private fun hideErrorLabel() {
        findViewById<TextView>(R.id.lblError).visibility = View.GONE
    }

    private fun clearFieldError(textInputLayout: TextInputLayout) {
        textInputLayout.isErrorEnabled = false
        hideErrorLabel()
    }

    /**
     * Builds the getter name from the component's simple class name, for example
     * "getCoreComponent", and calls it on the application object by reflection. Any failure, such
     * as a missing method or a result of another type, is rethrown as IllegalStateException. The
     * returned component is extended with an ActivityModule, which then injects presenter.
     */
    override fun injectDependencies() {
        // The application exposes the core component through a getter named after its type
        val appContext = applicationContext
        val getterName = "get" + CoreComponent::class.java.simpleName
        val coreComponent = try {
            appContext.javaClass.getMethod(getterName).invoke(appContext) as CoreComponent
        } catch (e: Exception) {
            throw IllegalStateException("Unable to find $getterName", e)
        }
        coreComponent
            .plus(ActivityModule(this.findActivity()))
            .inject(this)
    }

    override fun onCreateContent(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_sign_in)
        initViews()
        // Runs after initViews so the view fields the presenter's streams read are already set.
        presenter.attach(this)
        overridePendingTransition(R.anim.activity_enter, R.anim.activity_stay)
    }

    private fun initViews() {
        txtEmail = findViewById(R.id.txtEmail)
        txtPassword = findViewById(R.id.txtPassword)
        setupEmpty()
        setupToolbar()

        val textView = findViewById<TextView>(R.id.email_explanation)
        textView.text = HtmlFormatter.format(this, this.getString(R.string.email_explanation))

        findViewById<TextInputLayout>(R.id.layoutPassword).endIconMode = TextInputLayout.END_ICON_PASSWORD_TOGGLE
        findViewById<TextInputLayout>(R.id.layoutPassword).typeface = ResourcesCompat.getFont(this, R.font.app_font)

        // Hide error label
        hideErrorLabel()

        // Observe text changes and clear errors
        txtEmail.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The layout is looked up on each keystroke. Clearing also hides the shared error
                // label, so typing dismisses a server error too.
                clearFieldError(findViewById(R.id.layoutEmail))
            }
        })

        txtPassword.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                clearFieldError(findViewById(R.id.layoutPassword))
            }
        })
    }

    private fun setupEmpty() {
    }

    private fun setupToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        val actionBar = supportActionBar
        actionBar?.apply {
            // The up arrow is hidden while home stays enabled. Home taps go through
            // onOptionsItemSelected into the back-press stream.
            setDisplayHomeAsUpEnabled(false)
            setDisplayShowHomeEnabled(true)
            setHomeButtonEnabled(true)
        }
    }

    override fun onDestroyContent() {
        presenter.detach()
        // Dismisses any open dialog so it does not outlive the activity.
        setLoading(false)
    }

    private fun showEmailResult(result: SignInResult.SignInErrorType) {
        when (result) {
            EMPTY -> {
                findViewById<TextInputLayout>(R.id.layoutEmail).error = getString(R.string.error_email_empty)
            }
            INVALID -> {
                findViewById<TextInputLayout>(R.id.layoutEmail).error = getString(R.string.error_email_invalid)
            }
            // Disabling the error removes any earlier message and its space.
            VALID -> {
                findViewById<TextInputLayout>(R.id.layoutEmail).isErrorEnabled = false
            }
        }
    }

    private fun showPasswordResult(result: SignInResult.SignInErrorType) {
        when (result) {
            // Empty and invalid passwords share one message, unlike email.
            EMPTY,
            INVALID -> {
                findViewById<TextInputLayout>(R.id.layoutPassword).error = getString(R.string.error_password_invalid)
            }
            VALID -> {
                findViewById<TextInputLayout>(R.id.layoutPassword).isErrorEnabled = false
            }
        }
    }

    private fun showError(errorString: String) {
        val errorLabel = findViewById<TextView>(R.id.lblError)
        errorLabel.text = errorString
        errorLabel.visibility = View.VISIBLE
    }

    /**
     * A null part leaves that field's current error state untouched.
     */
    override fun onSignInResult(result: SignInResult) {
        result.emailResult?.let { showEmailResult(it) }
        result.passwordResult?.let { showPasswordResult(it) }
    }

    override fun observeClicks(): Observable<Unit> {
        // map turns the click payload into Unit to match the interface type.
        return RxViewExt.clicks(this, R.id.btn_forgot_password).map { }
    }

    override fun getToolbarConfig(): ScreenConfig {
        return ScreenConfig.ScreenConfigOptions(enableAdobe = false, enableSession = false, trackPageData = true)
    }

    /**
     * Each emission carries only the field that just lost focus and leaves the other null. For
     * example, leaving the password field holding "secret" emits SignInCredentials(null,
     * "secret").
     */
    override fun getFormUpdates(): Observable<SignInCredentials> {
        return observeUnfocusedText(findViewById(R.id.layoutEmail)).map { email -> SignInCredentials(email, null) }
            .mergeWith(observeUnfocusedText(findViewById(R.id.layoutPassword)).map { password -> SignInCredentials(null, password) })
    }

    override fun observeNavigationClicks(): Observable<Unit> {
        return ActivityEvents.navigationClicks(this)
    }

    override fun observeBackPress(): Observable<Unit> {
        return backPressSubject
    }

    override fun close() {
        super.close()
        overridePendingTransition(R.anim.activity_stay, R.anim.activity_exit)
    }

    /**
     * Calling it twice with true keeps one dialog, and calling it with false when no dialog exists
     * does nothing.
     */
    override fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            if (progressDialog == null) {
                // An indeterminate dialog with an empty title.
                progressDialog = ProgressDialog.show(this, "", getString(R.string.loading), true)
            }
        } else {
            progressDialog?.dismiss()
            progressDialog = null
        }
    }

    /**
     * super is not called, so back does nothing on its own; closing is left to whoever subscribes
     * to the stream.
     */
    override fun onBackPressed() {
        backPressSubject.onNext(Unit)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // Routes toolbar home taps into the same back-press stream as the hardware button.
                onBackPressed()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    companion object IntentFactory {
        fun newIntent(context: Context): Intent = Intent(context, SignInActivity::class.java)
    }

    /**
     * Merges login button clicks with the keyboard Done action on the password field. Each trigger
     * reads both fields at that moment, so the values are current even if a field never lost
     * focus. The password field is then passed with false to KeyboardUtils.showKeyboard.
     */
    override fun observeLoginRequests(): Observable<SignInCredentials> {
        return Observable.merge(
            RxViewExt.clicks(this, R.id.btn_login).map { },
            txtPassword.editorActionEvents()
                .filter {
                    // Other IME actions, such as Next, are ignored here.
                    EditorInfo.IME_ACTION_DONE == it.actionId
                }.map { }
        )
            .map {
                SignInCredentials(
                    emailAddress = txtEmail.text.toString(),
                    password = txtPassword.text.toString()
                )
            }
            .doOnNext {
                KeyboardUtils.showKeyboard(
                    txtPassword,
                    false
                )
            }
    }

    override fun showErrorMessage(errorMessage: String) {
        showError(errorMessage)
    }

    /**
     * Uses a fixed string rather than a message from the caller, and shows it in the same label as
     * showErrorMessage.
     */
    override fun showWrongCredentialsError() {
        showError(getString(R.string.oops_wrong_email_or_password))
    }
}

package kotlinx.android.synthetic.main.activity_open_banking_polling

import android.app.Activity
import app.common.money.R
import com.talmetec.money.feature.polling.ui.animation.OpenBankingAnimationView

/**
 * The views of activity_open_banking_polling by id, as the Kotlin Android Extensions plugin (which
 * Kotlin 2 no longer has) generated them for the activity.
 */
val Activity.obPollingAnimation: OpenBankingAnimationView get() = findViewById(R.id.obPollingAnimation)

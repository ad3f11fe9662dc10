package kotlinx.android.synthetic.main.activity_auto_check_activated

import android.app.Activity
import android.widget.Button
import android.widget.ImageView
import com.talmetec.core.ui.widget.LoadingFrameVideoPlayer
import com.talmetec.services.R

/**
 * The views of activity_auto_check_activated by id, as the Kotlin Android Extensions plugin (which
 * Kotlin 2 no longer has) generated them for the activity.
 */
val Activity.seeResultsButton: Button get() = findViewById(R.id.seeResultsButton)
val Activity.sergei_paw: ImageView get() = findViewById(R.id.sergei_paw)
val Activity.loadingFrameVideoPlayer: LoadingFrameVideoPlayer get() = findViewById(R.id.loadingFrameVideoPlayer)

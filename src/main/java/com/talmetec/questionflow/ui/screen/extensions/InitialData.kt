package com.talmetec.questionflow.ui.screen.extensions

import android.app.Activity
import com.talmetec.questionflow.ui.screen.QuestionFlowData

/**
 * The flow's data the screen starts from: the answers its intent carries (kept there as the user answers, so a
 * re-created screen goes on where it was), none for a new flow.
 */
fun initialData(activity: Activity) = io.reactivex.Single.fromCallable {
    activity.intent.getSerializableExtra(QuestionFlowData.KEY) as? QuestionFlowData ?: QuestionFlowData(emptyList())
}

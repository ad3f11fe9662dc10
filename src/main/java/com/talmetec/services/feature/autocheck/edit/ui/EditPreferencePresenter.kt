package com.talmetec.services.feature.autocheck.edit.ui

import android.app.Activity
import android.content.Intent
import com.talmetec.services.feature.autocheck.preferences.domain.EnergyAutoCheckDataSource
import com.talmetec.services.feature.autocheck.preferences.domain.EnergyAutoCheckDataSource.EnergyAutoCheckQuestionId
import com.talmetec.services.feature.autocheck.preferences.domain.EnergyAutoCheckPreferences
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * Shows the one question the screen edits, with the answer the preferences hold; the new answer closes the
 * screen with RESULT_OK and the preferences that carry it (under the screen's extraKey), back closes it
 * without.
 */
class EditPreferencePresenter @Inject constructor(
    private val activity: Activity,
    private val questionId: EnergyAutoCheckQuestionId,
    private val preferences: EnergyAutoCheckPreferences?
) {
    private val disposables = CompositeDisposable()

    fun attach(view: QuestionView) {
        val question = EnergyAutoCheckDataSource(activity).questions().first { it.id == questionId.name }
        view.setLoadViewState(RestaurantView.Content(question, question.choices.firstOrNull { it.value == preferences?.value(questionId) }))
        disposables.add(view.answerEvents().subscribe { answer ->
            view.setCreateViewState(MotResponse.Done)
            activity.setResult(Activity.RESULT_OK, Intent().putExtra(EnergyAutoCheckEditPreferenceActivity.extraKey, preferences?.with(answer)))
            activity.finish()
        })
        disposables.add(view.backPressedEvents().subscribe { activity.finish() })
    }

    fun detach() {
        disposables.clear()
    }
}

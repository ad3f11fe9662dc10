/*
 * Sends music analytics events and does not keep state between calls. Clicks, FAQ questions, web
 * links and video events all go through trackClickEvent, which hands them to sendEvent on the
 * injected AnalyticsTracker. Screen views go to ScreenViewTracker instead. The category usually
 * comes from getEventCategory's mapping of the EventPhase, but video events always use the
 * post-event category.
 */
package app.analytics.music

import analytics.tracking2.ScreenViewTracker
import analytics.tracking2.Analytics.joinWithUnderscore
import analytics.tracking2.Analytics.sendEvent
import analytics4.AnalyticsTracker
import event.EventPhase
import javax.inject.Inject
import viewtext.capitalizeWords

class MusicEventTrackerImpl @Inject constructor(
	private val tracker: AnalyticsTracker,
	private val screenViewTracker: ScreenViewTracker
) : MusicEventTracker {

	/**
	 * Passes the category twice, as the category and as the last argument, and fixes the action as
	 * "onClick". The label is prefixed with the category, so category C and label L are sent as
	 * joinWithUnderscore(C, L).
	 */
	private fun trackClickEvent(category: String, label: String, customDimensions: Map<String, String>) {
		sendEvent(
			tracker,
			category,
			"onClick",
			joinWithUnderscore(category, label),
			category,
			customDimensions
		)
	}

	override fun trackFaqQuestion(question: String, eventName: String, eventType: EventPhase) {
		// The question goes through capitalizeWords and gets a FAQ_Question prefix here, and
		// trackClickEvent then adds the category prefix.
		trackClickEvent(
			getEventCategory(eventType),
			joinWithUnderscore("FAQ_Question", question.capitalizeWords()),
			mapOf("event_name" to eventName)
		)
	}

	/**
	 * The when has no else branch, so any new EventPhase value needs its own branch here.
	 */
	override fun getEventCategory(eventType: EventPhase) = when (eventType) {
		EventPhase.PRE_EVENT -> "Meerkat_App_MusicPreAndDuringEvent"
		EventPhase.POST_EVENT -> "Meerkat_App_MusicPostEvent"
	}

	override fun trackClick(label: String, eventName: String, eventType: EventPhase) {
		trackClickEvent(
			getEventCategory(eventType),
			label,
			mapOf("event_name" to eventName)
		)
	}

	override fun trackWebClick(label: String, url: String, eventName: String, eventType: EventPhase) {
		trackClickEvent(
			getEventCategory(eventType),
			label,
			mapOf(
				"web_url" to url,
				"event_name" to eventName
			)
		)
	}

	override fun trackScreenView(eventType: EventPhase, eventName: String) {
		screenViewTracker.trackScreenView(
			joinWithUnderscore(
				getEventCategory(eventType),
				eventName
			)
		)
	}

	override fun trackVideoEvent(
		eventName: String,
		videoName: String,
		isContentLocked: Boolean
	) {
		val customDimensions = mutableMapOf(
			"event_name" to eventName,
			"content_locked" to isContentLocked.toString()
		)
		// The video name is sent only for unlocked content; locked events carry just the event
		// name and the flag.
		if (!isContentLocked) {
			customDimensions.put("video_name", videoName)
		}

		// The phase is not used: the category is always the post-event one and the label is always
		// ImageCTA.
		trackClickEvent("Meerkat_App_MusicPostEvent", "ImageCTA",
			customDimensions)
	}

	companion object

}

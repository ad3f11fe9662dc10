package app.analytics3

import viewtext.HtmlUtils

@Deprecated(message = "Do not use this. Use AnalyticsUtil instead")
abstract class AnalyticsHelper {
    companion object {
        @JvmStatic
        fun buildEventName(category: String, vararg items: String): String {
            // The category, a dot, then the items joined with "_".
            return category + "." + HtmlUtils.joinWithSeparator("_", *items)
        }

        @JvmStatic
        fun joinEventParts(vararg items: String): String {
            return HtmlUtils.joinWithSeparator("_", *items)
        }
    }
}

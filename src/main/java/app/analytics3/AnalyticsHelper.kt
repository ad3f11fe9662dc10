/*
 * Builds analytics event names and labels by joining parts with "_" through HtmlUtils.
 * buildEventName puts the category and a "." before the joined items, while the two label builders
 * join just two parts through joinEventParts.
 */
package app.analytics3

import viewtext.HtmlUtils

@Deprecated(message = "Do not use this. Use AnalyticsUtil instead")
abstract class AnalyticsHelper {
    companion object {
        /**
         * JvmStatic lets Java callers use these as static methods on AnalyticsHelper.
         */
        @JvmStatic
        fun buildEventName(category: String, vararg items: String): String {
            // Only the category is separated by "."; every vararg item is joined with "_", and an
            // empty items list leaves just the category and the dot.
            return category + "." + HtmlUtils.joinWithSeparator("_", *items)
        }

        @JvmStatic
        fun joinEventParts(vararg items: String): String {
            return HtmlUtils.joinWithSeparator("_", *items)
        }

        /**
         * The screen (domain) name and the element, joined with "_".
         */
        @JvmStatic
        fun buildLabel(domainName: String, category: String): String = joinEventParts(domainName, category)

        @JvmStatic
        fun buildNavigationLabel(screenName: String, destination: String): String =
            joinEventParts(screenName, destination)
    }
}

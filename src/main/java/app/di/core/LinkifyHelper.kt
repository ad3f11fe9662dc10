/*
 * Turns every match of a regex in a TextView's text into a clickable span that runs a callback
 * stored under a snippet key. addLink stores the listener first. linkifyText then copies the text,
 * applyMatches adds spans for accepted matches, and only when at least one span was added is the
 * text replaced and a LinkMovementMethod installed. Spans look the listener up at click time, so a
 * later addLink with the same snippet also changes what earlier spans run.
 */
package app.di.core

import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.CharacterStyle
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import java.util.regex.Pattern

class LinkifyHelper {
    private val listeners: java.util.HashMap<String, View.OnClickListener> = hashMapOf()

    /**
     * Ensure that movement method is set
     * for click events to work.
     */
    private fun ensureLinkMovement(textView: TextView) {
        // True unless a LinkMovementMethod is already set; nothing is set when linksClickable is
        // false.
        val useMovementMethod = !(textView.movementMethod != null &&
                textView.movementMethod is LinkMovementMethod)
        if (useMovementMethod && textView.linksClickable) {
            textView.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    private fun applyMatches(
        snippet: String,
        spannable: Spannable,
        pattern: Pattern,
        matchFilter: MatchFilter?,
        listOfCharacterStyle: List<CharacterStyle>
    ) = pattern.matcher(spannable).let { matcher ->
        var linkFound = false
        while (matcher.find()) {
            val (start, end) = matcher.start() to matcher.end()
            // With no filter every match is accepted, and addLink always passes null.
            val accept = matchFilter?.accept(spannable, start, end) ?: true

            if (accept) {
                // For example, the pattern "Terms" in "Read Terms and Terms" adds spans at 5 to 10
                // and 15 to 20.
                addClickableSpan(snippet, start, end, spannable, listOfCharacterStyle)
                linkFound = true
            }
        }
        linkFound
    }

    private fun runOnClick(onClickListener: () -> Unit, v: View) {
        onClickListener.invoke()
    }

    private fun linkifyText(
        snippet: String,
        text: TextView,
        pattern: Pattern,
        matchFilter: MatchFilter?,
        listOfCharacterStyle: List<CharacterStyle>
    ) {
        // valueOf reuses the text if it is already a SpannableString, otherwise it copies it
        // together with its spans.
        val spannable = SpannableString.valueOf(text.text)

        val linkFound = applyMatches(snippet, spannable, pattern, matchFilter, listOfCharacterStyle)

        // Apply links if found
        if (linkFound) {
            text.text = spannable
            ensureLinkMovement(text)
        }
    }

    private fun addClickableSpan(
        snippet: String,
        start: Int,
        end: Int,
        text: Spannable,
        listOfCharacterStyle: List<CharacterStyle>
    ) {
        // When the caller supplies any style, the default underline is turned off, so the styles
        // alone mark the link.
        val hasStyles = listOfCharacterStyle.isNotEmpty()

        // apply style(s)
        for (characterStyle in listOfCharacterStyle) {
            text.setSpan(characterStyle, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        // apply clickable link
        text.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // If no listener is stored for this snippet, the click does nothing.
                    listeners[snippet]?.onClick(widget)
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = !hasStyles
                }
            },
            start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    fun addLink(
        text: TextView,
        pattern: Pattern,
        snippet: String,
        listOfCharacterStyle: List<CharacterStyle>,
        onClickListener: () -> Unit
    ) {
        // Stored before the spans are created; a second call with the same snippet replaces the
        // earlier listener.
        listeners[snippet] = View.OnClickListener { v: View ->
            runOnClick(onClickListener, v)
        }
        linkifyText(snippet, text, pattern, null, listOfCharacterStyle)
    }

    fun interface MatchFilter {
        /**
         * Examines a potential match for a Pattern and returns
         * true if it should be accepted as a real link
         */
        fun accept(s: CharSequence, start: Int, end: Int): Boolean
    }
}

/*
 * Holds a titled group of FAQ entries as an immutable value.
 */
package app.music.json

import app.common.media.FaqEntryModel

data class FaqSectionModel(val title: String,
                           val faqs: List<FaqEntryModel>)

package com.talmetec.questions.domain.model

/**
 * An offer a question shows next to its choices: its title and where it leads.
 */
data class OfferInfo(val title: String, val url: String)

package com.talmetec.questionflow.domain.model

import com.talmetec.questionflow.domain.model.answer.Answer

/**
 * A question of a flow: its title and the choices it offers.
 */
data class Question(val id: String, val title: String, val choices: List<Answer>)

package com.talmetec.question.templates.domain.dagger

/**
 * Has no members, so it serves only as a type.
 */
interface TemplatesComponent

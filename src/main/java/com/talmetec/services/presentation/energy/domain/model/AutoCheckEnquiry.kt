package com.talmetec.services.presentation.energy.domain.model

/**
 * The enquiry that an energy auto-check runs on.
 */
class AutoCheckEnquiry

package com.talmetec.services.data.autocheck.quotes.model

import java.io.Serializable

/**
 * The postcode and fuel type the auto-check is set up for.
 */
class PostcodeFuelType : Serializable

package com.talmetec.services.feature.reminder.congrats

import java.io.Serializable

/**
 * The entity and product whose reminder was set, handed to the congratulations screen.
 */
class EntityAndProductInfo : Serializable

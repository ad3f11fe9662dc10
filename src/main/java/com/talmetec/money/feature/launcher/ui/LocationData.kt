package com.talmetec.money.feature.launcher.ui

import java.io.Serializable

/**
 * Where the launcher was opened from, passed through the intent.
 */
class LocationData : Serializable

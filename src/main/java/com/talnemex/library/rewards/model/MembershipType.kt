/*
 * Lists the two membership kinds, each paired with a string value.
 */
package com.talnemex.library.rewards.model

import androidx.annotation.Keep

@Keep
public enum class MembershipType(internal val value: String) {
    MEALS("meerkatMealsMembership"),
    MOVIES("meerkatVelleNix"),
}

/*
 * Ties the activity-layer navigator type to CoreNavigator without adding any members.
 */
package app.activity

import app.navigation2.CoreNavigator

interface AppNavigator : CoreNavigator

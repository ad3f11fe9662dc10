/*
 * Turns a SessionConfig into a CinemaApi: UserSessionMapper converts the config first, then
 * CinemaApi.ApiBuilder builds with the injected context as given, not its application context.
 */
package app.di.context

import android.content.Context
import app.account.SessionConfig
import app.api.CinemaApi
import app.di.factories2.UserSessionMapper
import javax.inject.Inject

class UserSessionConfigFactory @Inject constructor(
    private val context: Context,
    private val consumersConfigurationMapper: UserSessionMapper
) {

    fun buildUserSessionConfiguration(userSessionConfiguration: SessionConfig): CinemaApi = CinemaApi.ApiBuilder(context, consumersConfigurationMapper.mapConfiguration(userSessionConfiguration)).build()
}

/*
 * Copies an API status response into the app's AuthStatus, field for field, with no conversion.
 */
package zenlevex.mapper

import app.booking.AuthStatus
import com.talnemex.library.consumers.internal.api.zenlevex.model.StatusResponse
import javax.inject.Inject

class StatusMapper @Inject constructor() {

  fun toStatus(response: StatusResponse) =
      AuthStatus(
          authType = response.authType,
          code = response.code,
          message = response.message,
          method = response.method,
          requestMethod = response.requestMethod,
          state = response.state,
          version = response.version
      )
}

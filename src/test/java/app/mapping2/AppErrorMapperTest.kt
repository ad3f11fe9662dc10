/*
 * Checks AppErrorMapper.toAppError on three inputs. A 401 HTTP exception from the session layer
 * maps to the shared ApiError.AuthError instance. A 503 becomes the network-layer HttpException
 * with the same code, and a plain IOException is wrapped as UnknownException.
 */
package app.mapping2

import app.api.ApiError
import java.io.IOException
import network.errors.ApiException2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class AppErrorMapperTest {
    private val mapper = AppErrorMapper()

    @Test
    fun sessionErrorsBecomeAuthHttpOrUnknownErrors() {
        assertSame(ApiError.AuthError, mapper.toAppError(app.error3.ApiException2.HttpException(401)))
        assertEquals(ApiException2.HttpException(503), mapper.toAppError(app.error3.ApiException2.HttpException(503)))
        val offline = IOException("offline")
        assertEquals(ApiException2.UnknownException(offline), mapper.toAppError(offline))
    }
}

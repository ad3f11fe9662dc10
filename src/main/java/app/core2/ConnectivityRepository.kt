/*
 * Answers network questions for the app: whether the active network is connected, a stream of
 * changes to that state, and the device's first non-loopback IPv4 address. The change stream
 * re-reads the isOnline getter on each connectivity broadcast, so both depend on the same
 * ConnectivityManager. Reading ipAddress can throw when no suitable address is found.
 */
package app.core2

import android.content.Context
import android.net.ConnectivityManager
import app.core.util.createActionChangedObservable
import com.talmetec.core.domain.providers.NetworkInformationProvider
import io.reactivex.Observable
import java.net.NetworkInterface
import java.util.Collections

class ConnectivityRepository(
  private val context: Context,
  private val connectivityManager: ConnectivityManager
) : NetworkInformationProvider {

  override val ipAddress: String
    get() = localIpAddress

  override val isOnline: Boolean
    get() {
      val activeNetworkInfo = connectivityManager.activeNetworkInfo
      return activeNetworkInfo?.isConnected ?: false
    }

  /**
   * Each broadcast maps to a fresh isOnline read, and distinctUntilChanged drops repeats, so two
   * broadcasts while still online emit once.
   */
  override val isOnlineEvents: Observable<Boolean>
    get() = createActionChangedObservable(context, ConnectivityManager.CONNECTIVITY_ACTION)
      .map { isOnline }
      .distinctUntilChanged()

  /**
   * Get the first non-loopback IPv4 address
   * @return  address, or throws IllegalStateException if none is found
   */
  private val localIpAddress: String
    get() {
      try {
        val interfaces = NetworkInterface.getNetworkInterfaces()
        while (interfaces.hasMoreElements()) {
          val networkInterface = interfaces.nextElement()
          val enumerationAddresses = networkInterface.inetAddresses

          for (address in Collections.list(enumerationAddresses)) {
            if (!address.isLoopbackAddress) {
              val sAddress = address.hostAddress
              // IPv6 host addresses contain colons, so any address without one is taken as IPv4.
              val isIPv4 = sAddress.indexOf(':') < 0

              if (isIPv4) return sAddress
            }
          }
        }
      } catch (e: Exception) {
      }

      throw IllegalStateException("Could not obtain IP address")
    }
}

/*
 * Default HTTP timeouts of fifteen seconds each, turned into milliseconds in NetworkModule2.
 */
package app.http

import java.time.Duration

object TimeoutDefaults {
  val callTimeout: Duration = Duration.ofSeconds(15)
  val connectTimeout: Duration = Duration.ofSeconds(15)
  val readTimeout: Duration = Duration.ofSeconds(15)
  val writeTimeout: Duration = Duration.ofSeconds(15)
}

/*
 * Checks that RetryHandler.retryHandlerFor makes a failing Single's resubscription depend on
 * Readiness values pushed into a PublishSubject, so that it retries only when isEnabled answers
 * true.
 */
package app.di.core

import app.base.Readiness
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import java.io.IOException
import org.junit.Assert.assertEquals
import org.junit.Test

class RetryHandlerTest {

  /**
   * Each instance pushed into the subject decides one outcome: isEnabled returns the retry flag.
   */
  private class Dismissal(private val retry: Boolean) : Readiness {
    override fun isEnabled() = retry
  }

  @Test
  fun runsTheRequestAgainOnlyWhenADismissalAsksForIt() {
    val dismissals = PublishSubject.create<Readiness>()
    var calls = 0
    val observer = Single.fromCallable { if (++calls < 3) throw IOException("offline") else "loaded" }
      .retryWhen(RetryHandler.retryHandlerFor(dismissals))
      .test()

    // A dismissal without retry swallows the error: nothing is emitted and nothing runs again.
    dismissals.onNext(Dismissal(false))
    assertEquals(1, calls)
    observer.assertNoErrors().assertNoValues()

    // Each enabled dismissal reruns the callable once: calls goes from 1 to 2, which still throws
    // because 2 < 3, and then to 3, which returns loaded.
    dismissals.onNext(Dismissal(true))
    dismissals.onNext(Dismissal(true))
    assertEquals(3, calls)
    observer.assertValue("loaded")
  }
}

package app.di.presenter2

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** The app's one change signal: a collector gets the initial value, then one more for each refresh. */
class ConsentRefreshSignalTest {

    @Test
    fun refreshAfterTheInitialValueIsSignalled() = runBlocking {
        val signal = ConsentRefreshSignal()
        var received = 0
        val collector = launch { signal.observeChanges().collect { received++ } }
        delay(1500)
        assertEquals(1, received)
        signal.refresh()
        delay(1500)
        collector.cancel()
        assertEquals(2, received)
    }
}

package app.lorrabex

import android.os.Looper
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Proxy
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf

/**
 * Fakes of interfaces for tests. Each call (but equals, hashCode and toString) is recorded in [calls] as "Type.method" (in [callsWithArgs] with its
 * arguments, "Type.method(a, b)"); a call is answered by its
 * method name from the answers given, else with a neutral value of its return type (false, 0, "", a completed
 * Completable, an empty Observable, the trampoline scheduler, the main dispatcher, else null).
 */
class Fakes {
    val calls = CopyOnWriteArrayList<String>()
    val callsWithArgs = CopyOnWriteArrayList<String>()

    inline fun <reified T> fake(vararg answers: Pair<String, () -> Any?>): T {
        val byName = mapOf(*answers)
        return Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { proxy, m, args ->
            if (m.declaringClass == Any::class.java) return@newProxyInstance when (m.name) {
                "equals" -> proxy === args!![0]
                "hashCode" -> System.identityHashCode(proxy)
                else -> "fake " + T::class.java.simpleName
            }
            calls += T::class.java.simpleName + "." + m.name
            callsWithArgs += T::class.java.simpleName + "." + m.name + args.orEmpty().joinToString(", ", "(", ")")
            byName[m.name]?.invoke() ?: when (m.returnType) {
                java.lang.Boolean.TYPE -> false
                Integer.TYPE -> 0
                String::class.java -> ""
                Completable::class.java -> Completable.complete()
                Observable::class.java -> Observable.empty<Any>()
                Scheduler::class.java -> Schedulers.trampoline()
                CoroutineDispatcher::class.java -> Dispatchers.Main
                else -> null
            }
        } as T
    }

    /** The recorded calls on the fake of [type], by method name. */
    fun on(type: String) = calls.filter { it.startsWith("$type.") }.map { it.substringAfter('.') }

    /** Runs the main looper, its clock 100 ms a step, until [done], while coroutines and Rx chains on other threads finish. */
    fun settle(done: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            Thread.sleep(5)
        }
        fail("did not settle: $calls")
    }
}

package rxschedulers

import app.rx.playservices.PlayServicesSingle as GoogleTaskSingleOnSubscribe
import com.google.android.gms.tasks.Task
import io.reactivex.Single

/**
 * Creates a Single from a google Task for use in rx
 */
object TaskSingles {
    /**
     * Subscription logic lives in GoogleTaskSingleOnSubscribe; every subscriber uses the same
     * task.
     */
    fun <T : Any> toSingle(task: Task<T>): Single<T> = Single.create(GoogleTaskSingleOnSubscribe(task))
}

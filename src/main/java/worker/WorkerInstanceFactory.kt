/*
 * Builds one worker type from the app context and WorkManager parameters.
 */
package worker

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

interface WorkerInstanceFactory {
    fun create(appContext: Context, params: WorkerParameters): ListenableWorker
}

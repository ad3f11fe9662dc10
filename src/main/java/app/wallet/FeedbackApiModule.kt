package app.wallet

import app.feedback3.FeedbackApi
import app.network.SettingsProvider
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Provides the feedback service (a Gson body, an Rx Completable reply) on the base URL of the configured environment.
 */
@Module
object FeedbackApiModule {

    @Provides
    fun provideFeedbackApi(client: OkHttpClient, settingsProvider: SettingsProvider): FeedbackApi =
        Retrofit.Builder()
            .baseUrl(settingsProvider.feedbackBaseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(client)
            .build()
            .create(FeedbackApi::class.java)
}

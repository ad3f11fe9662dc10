/*
 * Decides which preference store each consumer gets. The two plain SharedPreferences files,
 * user-preferences and magic-link-preferences, are each wrapped in a PrefsStore under the matching
 * @Named qualifier. The unqualified KeyValueStore is the encrypted user-encrypted store. So each
 * unqualified consumer here (the age-rating gate, visit id store, permission store, policy
 * repository and user repository) works on the encrypted store, not on either plain file.
 */
package app.injection

import android.content.Context
import android.content.SharedPreferences
import account.CustomerInfoRepository
import app.ClearableKeyValueStore
import app.KeyValueStore
import app.account4.AccountTypeProvider
import app.account4.AccountTypeRefresher
import app.consent3.SyncUserPropertiesUseCase
import app.consent3.SyncUserPropertiesUseCaseImpl
import app.firebase.tracking.EventAttributeSink
import app.providers.health.TrackingConsentStateProvider
import app.comparison2.AgeRatingGate
import app.comparison2.AgeRatingGateImpl
import app.comparison2.ApplicationRepository
import app.comparison2.PermissionStore
import app.comparison2.PolicyRepository
import app.comparison2.PolicyRepositoryImpl
import app.comparison2.PreferencePermissionStore
import app.comparison2.UserRepositoryImpl
import app.comparison2.VisitIdStore
import app.comparison2.VisitIdStoreImpl
import app.core.util.Digests
import app.firebase.tracking.FirebaseEventsTracker
import app.logging.AppLogger
import app.mapper.StatusMapper
import app.notifications.NotificationChannelChecker
import app.notifications.PushNotificationsPermissionProvider
import app.prefs2.EncryptedPreferenceRepositoryFactory
import app.prefs2.PrefsStore
import app.prefs2.Serializer
import app.rewards4.StoredMembershipsProvider
import app.session.CookiesRepository
import app.session.WebCookieCleaner
import com.talmetec.common.product.domain.repositories.RewardsRepository
import com.talmetec.common.product.domain.repositories.UserRepository
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton

/**
 * The user's stores: plain and encrypted preferences, the magic-link store, and what is kept in
 * them. The stores share their types, so which one a caller gets is decided here, not by type.
 */
@Module
object UserModule {

    /**
     * The file name must stay fixed: renaming it opens a new, empty file, and values saved under
     * the old name are no longer read.
     */
    @Provides
    @Singleton
    @Named("user")
    fun provideUserSharedPreferences(context: Context): SharedPreferences =
        context.getSharedPreferences("user-preferences", Context.MODE_PRIVATE)

    /**
     * A separate file from user-preferences, so clearing or rewriting one leaves the other's keys
     * alone.
     */
    @Provides
    @Singleton
    @Named("magicLink")
    fun provideMagicLinkSharedPreferences(context: Context): SharedPreferences =
        context.getSharedPreferences("magic-link-preferences", Context.MODE_PRIVATE)

    /**
     * The qualifier is needed on both the parameter and the result; without it on the parameter,
     * Dagger could not tell the two SharedPreferences bindings apart.
     */
    @Provides
    @Singleton
    @Named("user")
    fun provideUserPreferences(
        @Named("user") sharedPreferences: SharedPreferences,
        serializer: Serializer,
        firebaseEventsTracker: FirebaseEventsTracker,
        logger: AppLogger,
    ): KeyValueStore = PrefsStore(sharedPreferences, serializer, firebaseEventsTracker, logger)

    @Provides
    @Singleton
    @Named("magicLink")
    fun provideMagicLinkRepository(
        @Named("magicLink") sharedPreferences: SharedPreferences,
        serializer: Serializer,
        firebaseEventsTracker: FirebaseEventsTracker,
        logger: AppLogger,
    ): KeyValueStore = PrefsStore(sharedPreferences, serializer, firebaseEventsTracker, logger)

    @Provides
    @Singleton
    fun provideEncryptedPreferenceRepository(factory: EncryptedPreferenceRepositoryFactory): ClearableKeyValueStore =
        factory.create("user-encrypted")

    /**
     * Unqualified and unscoped, this binding just re-exposes the encrypted singleton, so plain
     * KeyValueStore requests resolve to that one store.
     */
    @Provides
    fun bindUserPreferenceRepository(repository: ClearableKeyValueStore): KeyValueStore = repository

    /**
     * This and the visit id and permission stores below are unscoped and built per injection, but
     * all three wrap the same shared KeyValueStore.
     */
    @Provides
    fun provideAppPreferences(preferenceRepository: KeyValueStore): AgeRatingGate = AgeRatingGateImpl(preferenceRepository)

    @Provides
    fun provideSessionPreferences(preferenceRepository: KeyValueStore): VisitIdStore = VisitIdStoreImpl(preferenceRepository)

    @Provides
    fun provideUserDataStore(preferenceRepository: KeyValueStore): PermissionStore = PreferencePermissionStore(preferenceRepository)

    /**
     * Unscoped with no input, so each request gets a new WebCookieCleaner;
     * CookiesRepositoryFactory calls this on every get().
     */
    @Provides
    fun provideCookieStore(): CookiesRepository = WebCookieCleaner()

    /**
     * Unscoped with no input, so each request gets a new Digests.
     */
    @Provides
    fun provideHasher(): Digests = Digests()

    /**
     * A singleton over the unqualified, encrypted KeyValueStore rather than the plain
     * user-preferences file.
     */
    @Provides
    @Singleton
    fun provideContentUserRepository(
        customerInfoRepository: CustomerInfoRepository,
        preferenceRepository: KeyValueStore,
        logger: AppLogger,
    ): PolicyRepository = PolicyRepositoryImpl(customerInfoRepository, preferenceRepository, logger)

    /**
     * Unscoped, so each injection builds a new use case; its notification input comes from the
     * provider defined next.
     */
    @Provides
    fun provideUserPropertiesTracker(
        eventAttributeSink: EventAttributeSink,
        accountTypeProvider: AccountTypeProvider,
        trackingConsentStateProvider: TrackingConsentStateProvider,
        applicationRepository: ApplicationRepository,
        notificationsRepository: PushNotificationsPermissionProvider,
    ): SyncUserPropertiesUseCase = SyncUserPropertiesUseCaseImpl(
        eventAttributeSink,
        accountTypeProvider,
        trackingConsentStateProvider,
        applicationRepository,
        notificationsRepository,
    )

    /**
     * An anonymous implementation that captures the Context it is given.
     */
    @Provides
    fun provideNotificationPermissionProvider(context: Context): PushNotificationsPermissionProvider =
        object : PushNotificationsPermissionProvider {
            // A new NotificationChannelChecker is built for every call, so nothing from an earlier
            // check is reused.
            override fun checkPermission(): Boolean = NotificationChannelChecker(context).isNotificationAllowed()
        }

    /**
     * One UserRepositoryImpl for the app, fed by the encrypted store, the RewardsModule singleton
     * and a new cookie cleaner.
     */
    @Provides
    @Singleton
    fun provideUserRepository(
        preferenceRepository: KeyValueStore,
        applicationRepository: ApplicationRepository,
        rewardsRepository: RewardsRepository,
        storedMembershipsProvider: StoredMembershipsProvider,
        statusMapper: StatusMapper,
        cookiesRepository: CookiesRepository,
        accountTypeRefresher: AccountTypeRefresher,
    ): UserRepository = UserRepositoryImpl(
        preferenceRepository,
        applicationRepository,
        rewardsRepository,
        storedMembershipsProvider,
        statusMapper,
        cookiesRepository,
        accountTypeRefresher,
    )
}

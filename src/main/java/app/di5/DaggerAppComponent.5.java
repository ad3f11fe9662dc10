package app.di5;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import melnorex.ActivityDelegateFactory;
import melnorex.ActivityModule;
import melnorex.ActivityPresenterFactory;
import melnorex.ActivityProviderFactory;
import melnorex.ActivityRouterFactory;
import melnorex.FragmentModule;
import melnorex.FragmentPresenterFactory;
import melnorex.HostActivityFactory;
import melnorex.HostFragmentFactory;
import melnorex.HostRouterFactory;
import app.base.ActivitySubcomponent;
import app.base.BaseActivity;
import app.base.PresenterInjector;
import app.base.ScreenInjector;
import app.analytics.music.MusicEventTracker;
import app.analytics.music.MusicEventTrackerFactory;
import app.analytics.music.MusicEventTrackerImpl;
import app.analytics4.OnboardingTracker;
import app.analytics4.OnboardingTrackerFactory;
import app.analytics4.OnboardingTrackerImpl;
import app.elsaren.di.ElsaRenOfferDetailsSubcomponent;
import app.elsaren.qrcode.ElsaRenQrCodeInjector;
import app.click.ClickHandler;
import app.content.mapper.DynamicContentMapper;
import app.content.mapper.ProductAFactory;
import app.core.mvp.RxHelperFactory;
import app.core.mvp.SignOutInProgressChecker;
import app.core2.LocationPresenterFactory;
import app.core2.LocationProvider;
import app.core2.LocationProviderImpl;
import app.core2.LocationServiceFactory;
import app.core2.LocationStoreFactory;
import app.core2.PermissionProvider;
import app.core2.PermissionProviderImpl;
import app.core2.PermissionRequester;
import app.core2.PresenterStateFactory;
import app.core2.TimeSourceFactory;
import app.data.injection.ElsaRenCodeUseCase;
import app.data.injection.ErrorMessageMapper;
import app.data.injection.RestaurantsNearbyUseCase;
import app.deeplink2.DeepLinkActivityInjector;
import app.deeplink2.DeepLinkSubcomponent;
import app.di.musictop.MusicTopSectionView_MembersInjector;
import app.di.musictop.TopSectionComponent;
import app.di.musictop.TopSectionPresenterFactory;
import app.di.musictop.TopSectionViewModel;
import app.events.EventFactory;
import app.events.ProductPurchaseNavigator;
import app.injection.messaging.FirebaseMessagingServiceInjector;
import app.injection.messaging.MessagingSubcomponent;
import app.mapper.LocationMapper;
import app.meals.onboarding.MealsOnboardingSubcomponent;
import app.meals.RewardsViewModel;
import app.meals.BaseRewardsViewModel;
import app.meals.ElsaRenOfferDetailsFragmentMembersInjector;
import app.meals.OfferDetailsPresenterFactory;
import music.event.MusicPostEventMapper;
import music.event.MusicPostEventUseCase;
import music.event.MusicPostEventVideoMapper;
import music.event.MusicPreEventMapper;
import music.event.MusicPreEventUseCase;
import music.event.MusicSectionMapper;
import music.event.UserDetailsFactory;
import music.event.UserPolicyFactory;
import music.event.UserProfileFactory;
import music.event.UserSessionFactory;
import music.event.UserStateFactory;
import music.event.WalletFactory;
import app.music.faq.di.MusicFaqSectionSubcomponent;
import app.music.faq.ui.FaqSectionPresenter;
import app.music.faq.ui.FaqSectionPresenterFactory;
import app.music.faq.ui.FaqSectionState;
import app.music.faq.ui.FaqSectionViewMembersInjector;
import app.music.exclusive.di.MusicExclusiveSectionSubcomponent;
import app.music.exclusive.ui.ExclusiveSectionPresenter;
import app.music.exclusive.ui.ExclusiveSectionViewModel;
import di.music.MusicExclusiveSectionViewMembersInjector;
import di.music.PresenterFactory;
import app.music.legal.di.MusicLegalSectionSubcomponent;
import app.music.legal.ui.LegalSectionPresenter;
import app.music.legal.ui.MusicLegalSectionViewMembersInjector;
import app.music.navigation.MusicNavigator;
import app.music.navigation.MusicNavigatorDependencies;
import app.music.navigation.MusicNavigatorFactory;
import yv.MusicEventPresenter;
import app.music.event.MusicEventPresenterFactory;
import yv.MusicEventPresenterImpl;
import app.music.event.MusicPostEventMembersInjector;
import app.music.event.di.MusicPostEventComponent;
import app.music.preevent.MusicPreEventMembersInjector;
import app.music.preevent.MusicPreEventPresenter;
import app.music.preevent.MusicPreEventPresenterFactory;
import app.music.preevent.MusicPreEventPresenterImpl;
import app.music.preevent.di.MusicPreEventComponent;
import app.music.top.MusicTopSubcomponent;
import app.offerinfo.OfferInfoSubcomponent;
import app.onboarding2.OnboardingPresenter;
import app.onboarding2.OnboardingPresenterFactory;
import app.onboarding2.OnboardingPresenterImpl;
import app.onboarding2.OnboardingViewMembersInjector;
import app.rewards.coffeeoffer.CoffeeOfferDetailsEvents;
import app.rewards.coffeeoffer.CoffeeOfferDetailsEventsImpl;
import app.rewards.coffeeoffer.HistoryFactory;
import app.account4.StateFactory;
import app.account4.UserLocationProvider;
import meals.elsaren.ElsaRenViewModelFactory;
import meals.coffeecode.ElsaRenAnalytics;
import meals.coffeecode.CoffeeCodeAnalytics;
import meals.coffeecode.CoffeeCodeAnalyticsFactory;
import meals.membershipcard.MembershipCardAnalytics;
import meals.membershipcard.MembershipCardAnalyticsFactory;
import meals.membershipcard.MembershipCardEvents;
import meals.navigation.FragmentMealsNavigator;
import meals.navigation.MealsBaseNavigator;
import meals.navigation.MealsNavigator;
import meals.navigation.MealsNavigator2;
import meals.navigation.MealsNavigatorDependencies;
import meals.navigation.MealsNavigatorFactory;
import app.navigation2.CloseNavigator;
import app.navigation2.CoreNavigator;
import app.navigation2.FragmentCoreNavigator;
import app.navigation2.ScreenPresenterFactory;
import elsaren.ElsaRenQrCodeSubcomponent;
import restaurant.availability.ExclusionDateMapper;
import restaurant.availability.OfferAvailabilityBuilder;
import restaurant.availability.OfferAvailabilityMapper;
import restaurant.details.viewmodel.RestaurantDetailsViewModelFactory;
import velratra.OfferInfoFragmentMembersInjector;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import com.talmetec.core.feature.push.MeerkatFirebaseMessagingService;
import com.talmetec.core.ui.feature.deeplink.DeepLinkActivity;
import com.talmetec.meals.feature.elsaren.code.ElsaRenQrCodeFragment;
import com.talmetec.meals.feature.elsaren.offerdetails.ElsaRenOfferDetailsFragment;
import com.talmetec.meals.feature.offerinfo.ui.OfferInfoFragment;
import com.talmetec.meals.feature.onboarding.ui.MealsOnboardingFragment;
import com.talmetec.music.ui.event.post.ui.MusicPostEventActivity;
import com.talmetec.music.ui.event.pre.ui.MusicPreEventActivity;
import com.talmetec.music.ui.event.pre.ui.sections.exclusive.ui.MusicExclusiveSectionView;
import com.talmetec.music.ui.event.pre.ui.sections.top.ui.MusicTopSectionView;
import com.talmetec.music.ui.event.sections.faq.ui.MusicFaqSectionView;
import com.talmetec.music.ui.event.sections.legal.ui.MusicLegalSectionView;

/**
 * Holds the screen-level subcomponents built on top of AppComponentImpl. Each one reads shared
 * bindings through its component field and adds providers of its own. A provider wrapped in
 * DoubleCheck.provider creates its instance on the first get() and returns that same instance
 * afterwards, including under concurrent calls. The cache belongs to the subcomponent instance, so
 * two subcomponents never share such an instance.
 */
public final class DaggerAppComponent {

    /**
     * Keeps no providers of its own. Both members come straight from the application component, so
     * each service gets whatever those parent providers return on that call.
     */
    private static final class MessagingServiceSubcomponent implements MessagingSubcomponent {
        private final MessagingServiceSubcomponent self = this;
        private final AppComponentImpl component;

        /**
         * Sets both members on the instance it was given and returns that same instance.
         */
        private MeerkatFirebaseMessagingService injectService(MeerkatFirebaseMessagingService service) {
            FirebaseMessagingServiceInjector.setMessagingChannel(service, component.applicationRepository.get());
            FirebaseMessagingServiceInjector.setNotificationHandler(service, component.pushRegistrationIdSetter.get());
            return service;
        }

        @Override
        public void inject(MeerkatFirebaseMessagingService service) {
            injectService(service);
        }

        private MessagingServiceSubcomponent(AppComponentImpl appComponent) {
            component = appComponent;
        }
    }

    /**
     * The ActivityModule passed to the constructor is neither stored nor read. Only parent
     * bindings are injected.
     */
    private static final class DeepLinkActivitySubcomponent implements DeepLinkSubcomponent {
        private final DeepLinkActivitySubcomponent self = this;
        private final AppComponentImpl component;

        /**
         * Each member is a fresh get() from the parent provider on every call. Any sharing across
         * activities depends on how those providers are scoped in the parent.
         */
        private DeepLinkActivity injectActivity(DeepLinkActivity activity) {
            PresenterInjector.injectPresenter(activity, component.coreActivityDelegateFactory.get());
            DeepLinkActivityInjector.injectRoute(activity, component.deepLinkControllerFactory.get());
            return activity;
        }

        @Override
        public void inject(DeepLinkActivity activity) {
            injectActivity(activity);
        }

        private DeepLinkActivitySubcomponent(AppComponentImpl appComponent, ActivityModule activityModule) {
            component = appComponent;
        }
    }

    /**
     * Gives any BaseActivity only the core activity delegate. The music activity subcomponents
     * below make this same call first and then add their own presenter.
     */
    private static final class BaseActivitySubcomponent implements ActivitySubcomponent {
        private final BaseActivitySubcomponent self = this;
        private final AppComponentImpl component;

        private BaseActivity injectFragment(BaseActivity activity) {
            PresenterInjector.injectPresenter(activity, component.coreActivityDelegateFactory.get());
            return activity;
        }

        @Override
        public void inject(BaseActivity activity) {
            injectFragment(activity);
        }

        private BaseActivitySubcomponent(AppComponentImpl appComponent, ActivityModule activityModule) {
            component = appComponent;
        }
    }

    private static final class MusicPostEventActivitySubcomponent implements MusicPostEventComponent {
        private Provider<Activity> activityProvider;
        private Provider<RxHelperFactory> sessionProvider;
        private Provider<DynamicContentMapper> authRepositoryProvider;
        private Provider<MusicSectionMapper> eventServiceProvider;
        private Provider<MusicPostEventVideoMapper> eventFactoryProvider;
        private Provider<MusicPostEventMapper> eventMapperProvider;
        private Provider<MusicPostEventUseCase> eventUseCaseProvider;
        private Provider<MusicEventTrackerImpl> analyticsProvider;
        private Provider<MusicEventTracker> trackerProvider;
        private Provider<MusicEventPresenterImpl> presenterProvider;
        private Provider<MusicEventPresenter> viewPresenterProvider;
        private final MusicPostEventActivitySubcomponent self = this;
        private final AppComponentImpl component;

        /**
         * Order matters here. Each factory keeps the provider object it is handed at create time,
         * so a field must be assigned before the line that passes it on. Moving a line below its
         * first use would give that factory null instead of a provider. The activity provider goes
         * first because the session provider is built from it.
         */
        private void initialize(final ActivityModule activityModule) {
            this.activityProvider = DoubleCheck.provider(ActivityProviderFactory.create(activityModule));
            this.sessionProvider = DoubleCheck.provider(ActivityPresenterFactory.create(this.activityProvider, component.activityRxHelperFactory));
            // Not wrapped in DoubleCheck, so this field caches nothing itself. The wallet and
            // profile mappers below take the same provider object.
            this.authRepositoryProvider = ProductAFactory.create(component.jsonFieldNullExceptionFactory);
            this.eventServiceProvider = WalletFactory.create(authRepositoryProvider);
            this.eventFactoryProvider = UserProfileFactory.create(authRepositoryProvider);
            this.eventMapperProvider = UserSessionFactory.create(eventServiceProvider, eventFactoryProvider);
            // Takes the parent repositories and tracker as providers rather than instances, so
            // they are resolved only when a use case is built.
            this.eventUseCaseProvider = UserDetailsFactory.create(component.userRepository, component.authRepository, component.policyRepository, eventMapperProvider, component.firebaseEventsTracker);
            this.analyticsProvider = MusicEventTrackerFactory.create(component.analyticsTracker, component.screenViewTracker);
            // The presenter is given this cached wrapper, not analyticsProvider. That way it holds
            // the one tracker kept by this subcomponent.
            this.trackerProvider = DoubleCheck.provider(analyticsProvider);
            this.presenterProvider = MusicEventPresenterFactory.create(sessionProvider, eventUseCaseProvider, trackerProvider, component.errorMessageTypeMapper);
            // Cached, so repeated injectMembers calls on the same subcomponent deliver the same
            // presenter instance.
            this.viewPresenterProvider = DoubleCheck.provider(presenterProvider);
        }

        private MusicPostEventActivity injectActivity(MusicPostEventActivity activity) {
            // The base delegate goes in first and the screen presenter second, the same first step
            // as BaseActivitySubcomponent.
            PresenterInjector.injectPresenter(activity, component.coreActivityDelegateFactory.get());
            MusicPostEventMembersInjector.injectPresenter(activity, viewPresenterProvider.get());
            return activity;
        }

        @Override
        public void injectMembers(MusicPostEventActivity activity) {
            injectActivity(activity);
        }

        private MusicPostEventActivitySubcomponent(AppComponentImpl appComponent, ActivityModule activityModule) {
            component = appComponent;
            initialize(activityModule);
        }
    }

    private static final class MusicLegalSectionViewSubcomponent implements MusicLegalSectionSubcomponent {
        private Provider<Activity> activityProvider;
        private Provider<RxHelperFactory> sessionProvider;
        private Provider<MusicEventTrackerImpl> legalPresenterProvider;
        private Provider<MusicEventTracker> legalRepositoryProvider;
        private Provider<CoreNavigator> legalUseCaseProvider;
        private Provider<MusicNavigatorDependencies> legalServiceProvider;
        private Provider<MusicNavigator> legalViewModelProvider;
        private final MusicLegalSectionViewSubcomponent self = this;
        private final AppComponentImpl component;

        /**
         * Same ordering rule as the other initializers. The activity, session, tracker and router
         * providers must exist before the navigator factory captures them.
         */
        private void initialize(final ActivityModule activityModule) {
            this.activityProvider = DoubleCheck.provider(ActivityProviderFactory.create(activityModule));
            this.sessionProvider = DoubleCheck.provider(ActivityPresenterFactory.create(this.activityProvider, component.activityRxHelperFactory));
            this.legalPresenterProvider = MusicEventTrackerFactory.create(component.analyticsTracker, component.screenViewTracker);
            this.legalRepositoryProvider = DoubleCheck.provider(legalPresenterProvider);
            this.legalUseCaseProvider = DoubleCheck.provider(ActivityRouterFactory.create(this.activityProvider, component.navigatorFactory));
            // Built from the same cached activity and router as the rest of this subcomponent, so
            // the navigator and the router refer to one Activity instance.
            this.legalServiceProvider = MusicNavigatorFactory.create(this.activityProvider, legalUseCaseProvider);
            this.legalViewModelProvider = DoubleCheck.provider(legalServiceProvider);
        }

        private MusicLegalSectionView injectView(MusicLegalSectionView view) {
            MusicLegalSectionViewMembersInjector.injectPresenter(view, createLegalPresenter());
            return view;
        }

        /**
         * Builds a new presenter on every call. Only its three dependencies are cached per
         * subcomponent. For example, two views injected here get two presenters that share one
         * session helper, one tracker and one navigator.
         */
        private LegalSectionPresenter createLegalPresenter() {
            return new LegalSectionPresenter(sessionProvider.get(), legalRepositoryProvider.get(), legalViewModelProvider.get());
        }

        @Override
        public void injectMembers(MusicLegalSectionView view) {
            injectView(view);
        }

        private MusicLegalSectionViewSubcomponent(AppComponentImpl appComponent, ActivityModule activityModule) {
            component = appComponent;
            initialize(activityModule);
        }
    }

    private static final class MusicFaqSectionViewSubcomponent implements MusicFaqSectionSubcomponent {
        private Provider<Activity> activityProvider;
        private Provider<RxHelperFactory> sessionProvider;
        private Provider<MusicEventTrackerImpl> faqRepositoryProvider;
        private Provider<MusicEventTracker> faqServiceProvider;
        private Provider<CoreNavigator> faqFactoryProvider;
        private Provider<FaqSectionState> faqPresenterProvider;
        private Provider<FaqSectionPresenter> faqViewModelProvider;
        private final MusicFaqSectionViewSubcomponent self = this;
        private final AppComponentImpl component;

        /**
         * The presenter factory gets the router directly, with no MusicNavigator in between,
         * unlike the legal and top sections.
         */
        private void initialize(final ActivityModule activityModule) {
            this.activityProvider = DoubleCheck.provider(ActivityProviderFactory.create(activityModule));
            this.sessionProvider = DoubleCheck.provider(ActivityPresenterFactory.create(this.activityProvider, component.activityRxHelperFactory));
            this.faqRepositoryProvider = MusicEventTrackerFactory.create(component.analyticsTracker, component.screenViewTracker);
            this.faqServiceProvider = DoubleCheck.provider(faqRepositoryProvider);
            this.faqFactoryProvider = DoubleCheck.provider(ActivityRouterFactory.create(this.activityProvider, component.navigatorFactory));
            this.faqPresenterProvider = FaqSectionPresenterFactory.create(sessionProvider, faqServiceProvider, faqFactoryProvider);
            // Cached, so every view injected through this subcomponent receives the same presenter
            // instance.
            this.faqViewModelProvider = DoubleCheck.provider(faqPresenterProvider);
        }

        private MusicFaqSectionView injectView(MusicFaqSectionView view) {
            FaqSectionViewMembersInjector.injectPresenter(view, faqViewModelProvider.get());
            return view;
        }

        @Override
        public void injectMembers(MusicFaqSectionView view) {
            injectView(view);
        }

        private MusicFaqSectionViewSubcomponent(AppComponentImpl appComponent, ActivityModule activityModule) {
            component = appComponent;
            initialize(activityModule);
        }
    }

    private static final class MusicExclusiveSectionViewSubcomponent implements MusicExclusiveSectionSubcomponent {
        private Provider<MusicEventTrackerImpl> exclusiveRepositoryProvider;
        private Provider<MusicEventTracker> sessionProvider;
        private Provider<Activity> activityProvider;
        private Provider<ClickHandler> exclusiveServiceProvider;
        private Provider<RxHelperFactory> exclusiveFactoryProvider;
        private Provider<ExclusiveSectionPresenter> exclusivePresenterProvider;
        private Provider<ExclusiveSectionViewModel> exclusiveViewModelProvider;
        private final MusicExclusiveSectionViewSubcomponent self = this;
        private final AppComponentImpl component;

        /**
         * The tracker is set up before the activity because it does not depend on it. The activity
         * provider must still be assigned before the next two lines capture it.
         */
        private void initialize(final ActivityModule activityModule) {
            this.exclusiveRepositoryProvider = MusicEventTrackerFactory.create(component.analyticsTracker, component.screenViewTracker);
            this.sessionProvider = DoubleCheck.provider(exclusiveRepositoryProvider);
            this.activityProvider = DoubleCheck.provider(ActivityProviderFactory.create(activityModule));
            this.exclusiveServiceProvider = DoubleCheck.provider(ActivityDelegateFactory.create(activityProvider, component.clickHandlerFactory));
            this.exclusiveFactoryProvider = DoubleCheck.provider(ActivityPresenterFactory.create(activityProvider, component.activityRxHelperFactory));
            // The arguments are positional: tracker, click handler, then session helper. Check
            // them against the factory's parameter order when editing.
            this.exclusivePresenterProvider = PresenterFactory.create(sessionProvider, exclusiveServiceProvider, exclusiveFactoryProvider);
            this.exclusiveViewModelProvider = DoubleCheck.provider(exclusivePresenterProvider);
        }

        private MusicExclusiveSectionView injectView(MusicExclusiveSectionView view) {
            MusicExclusiveSectionViewMembersInjector.injectCallback(view, exclusiveViewModelProvider.get());
            MusicExclusiveSectionViewMembersInjector.injectPresenter(view, component.imageLoader.get());
            return view;
        }

        @Override
        public void injectMembers(MusicExclusiveSectionView view) {
            injectView(view);
        }

        private MusicExclusiveSectionViewSubcomponent(AppComponentImpl appComponent, ActivityModule activityModule) {
            component = appComponent;
            initialize(activityModule);
        }
    }

    private static final class MusicTopSectionViewSubcomponent implements MusicTopSubcomponent {
        private Provider<Activity> activityProvider;
        private Provider<RxHelperFactory> sessionProvider;
        private Provider<MusicEventTrackerImpl> topRepositoryProvider;
        private Provider<MusicEventTracker> topServiceProvider;
        private Provider<CoreNavigator> topFactoryProvider;
        private Provider<MusicNavigatorDependencies> topPresenterProvider;
        private Provider<MusicNavigator> topTrackerProvider;
        private Provider<TopSectionViewModel> topViewModelFactoryProvider;
        private Provider<TopSectionComponent> topViewModelProvider;
        private final MusicTopSectionViewSubcomponent self = this;
        private final AppComponentImpl component;

        private void initialize(final ActivityModule activityModule) {
            // Follows the legal-section chain: activity, then session helper, tracker, router and
            // navigator, and finally the presenter built from the cached session, tracker and
            // navigator.
            this.activityProvider = DoubleCheck.provider(ActivityProviderFactory.create(activityModule));
            this.sessionProvider = DoubleCheck.provider(ActivityPresenterFactory.create(this.activityProvider, component.activityRxHelperFactory));
            this.topRepositoryProvider = MusicEventTrackerFactory.create(component.analyticsTracker, component.screenViewTracker);
            this.topServiceProvider = DoubleCheck.provider(topRepositoryProvider);
            this.topFactoryProvider = DoubleCheck.provider(ActivityRouterFactory.create(this.activityProvider, component.navigatorFactory));
            this.topPresenterProvider = MusicNavigatorFactory.create(this.activityProvider, topFactoryProvider);
            this.topTrackerProvider = DoubleCheck.provider(topPresenterProvider);
            this.topViewModelFactoryProvider = TopSectionPresenterFactory.create(sessionProvider, topServiceProvider, topTrackerProvider);
            this.topViewModelProvider = DoubleCheck.provider(topViewModelFactoryProvider);
        }

        /**
         * The presenter comes from this subcomponent's cache. The image loader is read from the
         * parent on every call.
         */
        private MusicTopSectionView injectView(MusicTopSectionView view) {
            MusicTopSectionView_MembersInjector.injectPresenter(view, topViewModelProvider.get());
            MusicTopSectionView_MembersInjector.injectImageLoader(view, component.imageLoader.get());
            return view;
        }

        @Override
        public void inject(MusicTopSectionView view) {
            injectView(view);
        }

        private MusicTopSectionViewSubcomponent(AppComponentImpl appComponent, ActivityModule activityModule) {
            component = appComponent;
            initialize(activityModule);
        }
    }

    private static final class MusicPreEventActivitySubcomponent implements MusicPreEventComponent {
        private Provider<Activity> activityProvider;
        private Provider<RxHelperFactory> sessionProvider;
        private Provider<MusicEventTrackerImpl> preRepositoryProvider;
        private Provider<MusicEventTracker> preServiceProvider;
        private Provider<DynamicContentMapper> preAuthProvider;
        private Provider<MusicSectionMapper> preEventHandlerProvider;
        private Provider<MusicPreEventMapper> preEventFactoryProvider;
        private Provider<MusicPreEventUseCase> preEventUseCaseProvider;
        private Provider<MusicPreEventPresenterImpl> preEventPresenterProvider;
        private Provider<MusicPreEventPresenter> preEventViewModelProvider;
        private final MusicPreEventActivitySubcomponent self = this;
        private final AppComponentImpl component;

        /**
         * The ordering rule from the other initializers applies. preAuthProvider must be set
         * before both the wallet mapper and the policy mapper capture it.
         */
        private void initialize(final ActivityModule activityModule) {
            this.activityProvider = DoubleCheck.provider(ActivityProviderFactory.create(activityModule));
            this.sessionProvider = DoubleCheck.provider(ActivityPresenterFactory.create(this.activityProvider, component.activityRxHelperFactory));
            this.preRepositoryProvider = MusicEventTrackerFactory.create(component.analyticsTracker, component.screenViewTracker);
            this.preServiceProvider = DoubleCheck.provider(preRepositoryProvider);
            this.preAuthProvider = ProductAFactory.create(component.jsonFieldNullExceptionFactory);
            this.preEventHandlerProvider = WalletFactory.create(preAuthProvider);
            // The same DynamicContentMapper provider goes in both directly and through the wallet
            // mapper built from it.
            this.preEventFactoryProvider = UserPolicyFactory.create(preAuthProvider, preEventHandlerProvider);
            this.preEventUseCaseProvider = UserStateFactory.create(component.userRepository, component.authRepository, component.policyRepository, preEventFactoryProvider, component.firebaseEventsTracker);
            // This argument order differs from the post-event presenter factory: session, error
            // mapper, tracker, then use case. The parameters are positional, so match the factory
            // signature rather than the other screen.
            this.preEventPresenterProvider = MusicPreEventPresenterFactory.create(sessionProvider, component.errorMessageTypeMapper, preServiceProvider, preEventUseCaseProvider);
            this.preEventViewModelProvider = DoubleCheck.provider(preEventPresenterProvider);
        }

        private MusicPreEventActivity injectActivity(MusicPreEventActivity activity) {
            PresenterInjector.injectPresenter(activity, component.coreActivityDelegateFactory.get());
            MusicPreEventMembersInjector.injectPresenter(activity, preEventViewModelProvider.get());
            return activity;
        }

        @Override
        public void injectMembers(MusicPreEventActivity activity) {
            injectActivity(activity);
        }

        private MusicPreEventActivitySubcomponent(AppComponentImpl appComponent, ActivityModule activityModule) {
            component = appComponent;
            initialize(activityModule);
        }
    }

    private static final class ElsaRenOfferDetailsFragmentSubcomponent implements ElsaRenOfferDetailsSubcomponent {
        private Provider<Activity> activityProvider;
        private Provider<CoreNavigator> offerDetailsProvider;
        private Provider<ProductPurchaseNavigator> offerRepositoryProvider;
        private Provider<CoffeeOfferDetailsEventsImpl> offerServiceProvider;
        private Provider<CoffeeOfferDetailsEvents> offerFactoryProvider;
        private Provider<SignOutInProgressChecker> offerPresenterProvider;
        private Provider<RewardsViewModel> offerUseCaseProvider;
        private Provider<BaseRewardsViewModel> offerViewModelProvider;
        private final ElsaRenOfferDetailsFragmentSubcomponent self = this;
        private final AppComponentImpl component;

        /**
         * This is a fragment subcomponent, so the activity comes from HostActivityFactory on the
         * FragmentModule, not from an ActivityModule.
         */
        private void initialize(final FragmentModule fragmentModule) {
            this.activityProvider = DoubleCheck.provider(HostActivityFactory.create(fragmentModule));
            // This one cached router backs the purchase navigator, the sign-out checker and the
            // presenter. All three therefore act on the same Activity.
            this.offerDetailsProvider = DoubleCheck.provider(ActivityRouterFactory.create(this.activityProvider, component.navigatorFactory));
            this.offerRepositoryProvider = EventFactory.create(offerDetailsProvider, component.accountTypeProvider);
            this.offerServiceProvider = HistoryFactory.create(component.screenViewTracker, component.analyticsTracker);
            this.offerFactoryProvider = DoubleCheck.provider(offerServiceProvider);
            this.offerPresenterProvider = DoubleCheck.provider(FragmentPresenterFactory.create(offerDetailsProvider, component.toggleState));
            // Parent bindings such as the dispatcher, account and toggle providers are passed as
            // providers. They are resolved only when the presenter is built.
            this.offerUseCaseProvider = OfferDetailsPresenterFactory.create(component.dispatcherProvider, offerDetailsProvider, offerRepositoryProvider, offerFactoryProvider, component.uiContractsHolder, offerPresenterProvider);
            this.offerViewModelProvider = DoubleCheck.provider(offerUseCaseProvider);
        }

        /**
         * The screen view tracker and deep link delegate are set before the view model, the same
         * order used by the other fragment subcomponents.
         */
        private ElsaRenOfferDetailsFragment injectFragment(ElsaRenOfferDetailsFragment fragment) {
            ScreenInjector.injectScreenViewTracker(fragment, component.screenViewTracker.get());
            ScreenInjector.injectDeepLinkIntentDelegateFactory(fragment, component.deepLinkIntentDelegateFactory.get());
            ElsaRenOfferDetailsFragmentMembersInjector.injectFragment(fragment, offerViewModelProvider.get());
            return fragment;
        }

        @Override
        public void inject(ElsaRenOfferDetailsFragment fragment) {
            injectFragment(fragment);
        }

        private ElsaRenOfferDetailsFragmentSubcomponent(AppComponentImpl appComponent, FragmentModule fragmentModule) {
            component = appComponent;
            initialize(fragmentModule);
        }
    }

    private static final class ElsaRenQrCodeFragmentSubcomponent implements ElsaRenQrCodeSubcomponent {
        private Provider<CoffeeCodeAnalytics> qrRepositoryProvider;
        private Provider<ElsaRenAnalytics> qrServiceProvider;
        private Provider<Fragment> qrFragmentProvider;
        private Provider<Activity> activityProvider;
        private Provider<CoreNavigator> qrFactoryProvider;
        private Provider<MealsNavigator2> qrPresenterProvider;
        private Provider<MealsBaseNavigator> qrUseCaseProvider;
        private Provider<FragmentCoreNavigator> qrTrackerProvider;
        private Provider<CloseNavigator> qrViewModelProvider;
        private Provider<FragmentMealsNavigator> qrHandlerProvider;
        private Provider<MealsNavigator> qrControllerProvider;
        private Provider<SignOutInProgressChecker> qrSessionProvider;
        private final ElsaRenQrCodeFragmentSubcomponent self = this;
        private final AppComponentImpl component;

        /**
         * The ordering rule applies. The fragment and activity providers must be set before the
         * router, and the router before both navigator paths that capture it.
         */
        private void initialize(final FragmentModule fragmentModule) {
            this.qrRepositoryProvider = CoffeeCodeAnalyticsFactory.create(component.screenViewTracker, component.analyticsTracker);
            this.qrServiceProvider = DoubleCheck.provider(qrRepositoryProvider);
            this.qrFragmentProvider = DoubleCheck.provider(HostFragmentFactory.create(fragmentModule));
            this.activityProvider = DoubleCheck.provider(HostActivityFactory.create(fragmentModule));
            this.qrFactoryProvider = DoubleCheck.provider(ActivityRouterFactory.create(this.activityProvider, component.navigatorFactory));
            // One navigator path: the router and account type feed the meals navigator
            // dependencies, which are cached on the next line.
            this.qrPresenterProvider = MealsNavigatorDependencies.create(this.activityProvider, qrFactoryProvider, component.accountTypeProvider);
            this.qrUseCaseProvider = DoubleCheck.provider(qrPresenterProvider);
            // The other path: the same router plus the host fragment give the screen navigator,
            // and HostRouterFactory caches the close navigator built from it.
            // MealsNavigatorFactory then joins both paths with the fragment.
            this.qrTrackerProvider = ScreenPresenterFactory.create(qrFactoryProvider, qrFragmentProvider);
            this.qrViewModelProvider = DoubleCheck.provider(HostRouterFactory.create(fragmentModule, qrTrackerProvider));
            this.qrHandlerProvider = MealsNavigatorFactory.create(qrFragmentProvider, qrUseCaseProvider, qrViewModelProvider);
            this.qrControllerProvider = DoubleCheck.provider(qrHandlerProvider);
            // The sign-out checker reuses the cached router, not a second one.
            this.qrSessionProvider = DoubleCheck.provider(FragmentPresenterFactory.create(qrFactoryProvider, component.toggleState));
        }

        /**
         * Builds a new use case on every call from the parent repositories. Nothing here caches
         * it.
         */
        private ElsaRenCodeUseCase createPresenter() {
            return new ElsaRenCodeUseCase(component.qrCodeRepository.get(), component.mealsRepository.get(), component.authRepository.get());
        }

        private ElsaRenViewModelFactory createQrCodeHandler() {
            // Builds a new factory on every injection. The analytics, navigator and sign-out
            // checker come from this subcomponent's cache. The use case and error mapper are new,
            // and the rest are read from parent providers on each call. The nine arguments are
            // positional.
            return new ElsaRenViewModelFactory(component.dispatcherProvider.get(), createPresenter(), component.createOptionsHandler(), createRetryPolicy(), component.stringResolver.get(), component.networkInformationProvider.get(), qrServiceProvider.get(), qrControllerProvider.get(), qrSessionProvider.get());
        }

        private ElsaRenQrCodeFragment injectFragment(ElsaRenQrCodeFragment fragment) {
            ScreenInjector.injectScreenViewTracker(fragment, component.screenViewTracker.get());
            ScreenInjector.injectDeepLinkIntentDelegateFactory(fragment, component.deepLinkIntentDelegateFactory.get());
            ElsaRenQrCodeInjector.injectSession(fragment, createQrCodeHandler());
            return fragment;
        }

        /**
         * Builds a new mapper on every call, sharing only the parent string resolver.
         */
        private ErrorMessageMapper createRetryPolicy() {
            return new ErrorMessageMapper(component.stringResolver.get());
        }

        @Override
        public void inject(ElsaRenQrCodeFragment fragment) {
            injectFragment(fragment);
        }

        private ElsaRenQrCodeFragmentSubcomponent(AppComponentImpl appComponent, FragmentModule fragmentModule) {
            component = appComponent;
            initialize(fragmentModule);
        }
    }

    private static final class MealsOnboardingFragmentSubcomponent implements MealsOnboardingSubcomponent {
        private Provider<OnboardingTrackerImpl> onboardingRepositoryProvider;
        private Provider<OnboardingTracker> onboardingFactoryProvider;
        private Provider<Fragment> fragmentProvider;
        private Provider<Activity> activityProvider;
        private Provider<CoreNavigator> onboardingServiceProvider;
        private Provider<MealsNavigator2> onboardingPresenterProvider;
        private Provider<MealsBaseNavigator> onboardingViewModelProvider;
        private Provider<FragmentCoreNavigator> onboardingTrackerProvider;
        private Provider<CloseNavigator> onboardingUseCaseProvider;
        private Provider<FragmentMealsNavigator> onboardingHandlerProvider;
        private Provider<MealsNavigator> onboardingControllerProvider;
        private Provider<RxHelperFactory> onboardingSessionProvider;
        private Provider<OnboardingPresenterImpl> onboardingStoreProvider;
        private Provider<OnboardingPresenter> onboardingStoreFactoryProvider;
        private final MealsOnboardingFragmentSubcomponent self = this;
        private final AppComponentImpl component;

        /**
         * Same navigator chain and ordering rule as the QR code subcomponent. It adds an Rx helper
         * that needs the activity provider already assigned.
         */
        private void initialize(final FragmentModule fragmentModule) {
            this.onboardingRepositoryProvider = OnboardingTrackerFactory.create(component.analyticsTracker, component.screenViewTracker);
            this.onboardingFactoryProvider = DoubleCheck.provider(onboardingRepositoryProvider);
            this.fragmentProvider = DoubleCheck.provider(HostFragmentFactory.create(fragmentModule));
            this.activityProvider = DoubleCheck.provider(HostActivityFactory.create(fragmentModule));
            this.onboardingServiceProvider = DoubleCheck.provider(ActivityRouterFactory.create(this.activityProvider, component.navigatorFactory));
            this.onboardingPresenterProvider = MealsNavigatorDependencies.create(this.activityProvider, onboardingServiceProvider, component.accountTypeProvider);
            this.onboardingViewModelProvider = DoubleCheck.provider(onboardingPresenterProvider);
            this.onboardingTrackerProvider = ScreenPresenterFactory.create(onboardingServiceProvider, fragmentProvider);
            this.onboardingUseCaseProvider = DoubleCheck.provider(HostRouterFactory.create(fragmentModule, onboardingTrackerProvider));
            this.onboardingHandlerProvider = MealsNavigatorFactory.create(fragmentProvider, onboardingViewModelProvider, onboardingUseCaseProvider);
            this.onboardingControllerProvider = DoubleCheck.provider(onboardingHandlerProvider);
            this.onboardingSessionProvider = DoubleCheck.provider(ActivityPresenterFactory.create(this.activityProvider, component.activityRxHelperFactory));
            // The meals repository goes in as the parent provider, not as an instance, so it is
            // read when the presenter is built.
            this.onboardingStoreProvider = OnboardingPresenterFactory.create(onboardingFactoryProvider, onboardingControllerProvider, component.mealsRepository, onboardingSessionProvider);
            this.onboardingStoreFactoryProvider = DoubleCheck.provider(onboardingStoreProvider);
        }

        private MealsOnboardingFragment injectFragment(MealsOnboardingFragment fragment) {
            ScreenInjector.injectScreenViewTracker(fragment, component.screenViewTracker.get());
            ScreenInjector.injectDeepLinkIntentDelegateFactory(fragment, component.deepLinkIntentDelegateFactory.get());
            OnboardingViewMembersInjector.injectPresenter(fragment, onboardingStoreFactoryProvider.get());
            return fragment;
        }

        @Override
        public void inject(MealsOnboardingFragment fragment) {
            injectFragment(fragment);
        }

        private MealsOnboardingFragmentSubcomponent(AppComponentImpl appComponent, FragmentModule fragmentModule) {
            component = appComponent;
            initialize(fragmentModule);
        }
    }

    private static final class OfferInfoFragmentSubcomponent implements OfferInfoSubcomponent {
        private Provider<MembershipCardAnalytics> offerInfoRepositoryProvider;
        private Provider<MembershipCardEvents> offerInfoFactoryProvider;
        private Provider<Fragment> fragmentProvider;
        private Provider<Activity> activityProvider;
        private Provider<CoreNavigator> offerInfoServiceProvider;
        private Provider<MealsNavigator2> offerInfoPresenterProvider;
        private Provider<MealsBaseNavigator> offerInfoViewModelProvider;
        private Provider<FragmentCoreNavigator> offerInfoTrackerProvider;
        private Provider<CloseNavigator> offerInfoUseCaseProvider;
        private Provider<FragmentMealsNavigator> offerInfoHandlerProvider;
        private Provider<MealsNavigator> offerInfoControllerProvider;
        private Provider<UserLocationProvider> offerInfoStoreProvider;
        private Provider<PermissionProviderImpl> offerInfoCacheProvider;
        private Provider<PermissionProvider> offerInfoCacheFactoryProvider;
        private Provider<PermissionRequester> offerInfoSessionProvider;
        private Provider<LocationProviderImpl> offerInfoSessionFactoryProvider;
        private Provider<LocationProvider> offerInfoSessionStoreProvider;
        private Provider<SignOutInProgressChecker> offerInfoPolicyProvider;
        private final OfferInfoFragmentSubcomponent self = this;
        private final AppComponentImpl component;

        /**
         * Same navigator chain as the other meals fragments, followed by the location providers.
         * Each location provider must be assigned before the next line captures it.
         */
        private void initialize(final FragmentModule fragmentModule) {
            this.offerInfoRepositoryProvider = MembershipCardAnalyticsFactory.create(component.screenViewTracker, component.analyticsTracker);
            this.offerInfoFactoryProvider = DoubleCheck.provider(offerInfoRepositoryProvider);
            this.fragmentProvider = DoubleCheck.provider(HostFragmentFactory.create(fragmentModule));
            this.activityProvider = DoubleCheck.provider(HostActivityFactory.create(fragmentModule));
            this.offerInfoServiceProvider = DoubleCheck.provider(ActivityRouterFactory.create(this.activityProvider, component.navigatorFactory));
            this.offerInfoPresenterProvider = MealsNavigatorDependencies.create(this.activityProvider, offerInfoServiceProvider, component.accountTypeProvider);
            this.offerInfoViewModelProvider = DoubleCheck.provider(offerInfoPresenterProvider);
            this.offerInfoTrackerProvider = ScreenPresenterFactory.create(offerInfoServiceProvider, fragmentProvider);
            this.offerInfoUseCaseProvider = DoubleCheck.provider(HostRouterFactory.create(fragmentModule, offerInfoTrackerProvider));
            this.offerInfoHandlerProvider = MealsNavigatorFactory.create(fragmentProvider, offerInfoViewModelProvider, offerInfoUseCaseProvider);
            this.offerInfoControllerProvider = DoubleCheck.provider(offerInfoHandlerProvider);
            // Not cached in this subcomponent. The field wraps the parent user location repository
            // for the location service below.
            this.offerInfoStoreProvider = StateFactory.create(component.userLocationRepository);
            // Takes the activity, fresh time-source and presenter-state factories, and the parent
            // permission store.
            this.offerInfoCacheProvider = LocationPresenterFactory.create(this.activityProvider, TimeSourceFactory.create(), PresenterStateFactory.create(), component.permissionStore);
            // Cached, so the permission requester and the location service below share one
            // PermissionProviderImpl per subcomponent.
            this.offerInfoCacheFactoryProvider = DoubleCheck.provider(offerInfoCacheProvider);
            this.offerInfoSessionProvider = LocationStoreFactory.create(offerInfoCacheFactoryProvider);
            // Eight positional arguments, mixing parent providers with the local store, requester
            // and cached permission provider. Keep the order in line with the factory signature.
            this.offerInfoSessionFactoryProvider = LocationServiceFactory.create(this.activityProvider, component.locationManager, component.trackingStarter, component.applicationRepository, offerInfoStoreProvider, offerInfoSessionProvider, offerInfoCacheFactoryProvider, component.schedulerProvider);
            this.offerInfoSessionStoreProvider = DoubleCheck.provider(offerInfoSessionFactoryProvider);
            // Built from the same cached router as the navigator chain.
            this.offerInfoPolicyProvider = DoubleCheck.provider(FragmentPresenterFactory.create(offerInfoServiceProvider, component.toggleState));
        }

        /**
         * Builds a new mapper on every call.
         */
        private OfferAvailabilityMapper createStorage() {
            return new OfferAvailabilityMapper(component.stringResolver.get());
        }

        private ExclusionDateMapper createMapper() {
            return new ExclusionDateMapper(component.temporalFormatter.get());
        }

        /**
         * Builds a new use case on every call, with a new LocationMapper each time. Only the clock
         * and the restaurant service come from the parent.
         */
        private RestaurantsNearbyUseCase createRepository() {
            return new RestaurantsNearbyUseCase(component.clock.get(), component.restaurantService.get(), new LocationMapper());
        }

        private OfferInfoFragment injectFragment(OfferInfoFragment fragment) {
            ScreenInjector.injectScreenViewTracker(fragment, component.screenViewTracker.get());
            ScreenInjector.injectDeepLinkIntentDelegateFactory(fragment, component.deepLinkIntentDelegateFactory.get());
            OfferInfoFragmentMembersInjector.injectPresenter(fragment, createViewModel());
            return fragment;
        }

        private OfferAvailabilityBuilder createAdapter() {
            return new OfferAvailabilityBuilder(component.stringResolver.get());
        }

        /**
         * Builds a new view model factory on every injection. The analytics, navigator, location
         * provider and sign-out checker are cached in this subcomponent. The repository, adapter,
         * mappers and storage are new on each call. The ten arguments are positional.
         */
        private RestaurantDetailsViewModelFactory createViewModel() {
            return new RestaurantDetailsViewModelFactory(component.dispatcherProvider.get(), createRepository(), createAdapter(), offerInfoFactoryProvider.get(), offerInfoControllerProvider.get(), createMapper(), component.stringResolver.get(), createStorage(), offerInfoSessionStoreProvider.get(), offerInfoPolicyProvider.get());
        }

        @Override
        public void inject(OfferInfoFragment fragment) {
            injectFragment(fragment);
        }

        private OfferInfoFragmentSubcomponent(AppComponentImpl appComponent, FragmentModule fragmentModule) {
            component = appComponent;
            initialize(fragmentModule);
        }
    }
}

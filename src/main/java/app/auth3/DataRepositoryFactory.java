/*
 * Builds UserSessionClient from seventeen collaborators: the API client, session storage, several
 * data mappers, four input validators, code verifier and code challenge generators, an SSO login
 * use case, and sign-in and sign-out URL builders. The constructor stores one Provider per
 * collaborator. get() asks each of the seventeen once, in declaration order, and forwards the
 * results to newInstance, which calls the UserSessionClient constructor. No value is cached, so
 * each get() yields a new client built from whatever each Provider returns at that moment. create
 * and newInstance are static entry points that mirror the constructors.
 */
package app.auth3;

import javax.inject.Provider;

import app.api.CinemaApi;
import app.di.context.RegistrationFlowMapper;
import app.di.factories2.AccountMapper;
import app.di.factories2.ConsentMapper;
import app.di.factories2.ErrorMapper;
import app.di.factories2.IdentityDaoMapper;
import app.di.factories2.IdentityDomainMapper;
import app.di.parser.SessionStorage;
import app.factory.network.SignInUrlBuilder;
import app.factory.network.SignOutUrlBuilder;
import app.sso.CodeChallengeGenerator;
import app.sso.CodeVerifierGenerator;
import app.sso.SsoLoginUseCase;
import app.store.DateOfBirthValidator;
import app.store.EmailValidator;
import app.store.NameValidator;
import app.store.PasswordValidator;
import dagger.internal.Factory;

public final class DataRepositoryFactory implements Factory<UserSessionClient> {
    /**
     * storeProvider supplies the CinemaApi and cacheProvider the SessionStorage. Only these two
     * fields have names that do not follow their types; the other fifteen are named after what
     * they hold.
     */
    private final Provider<CinemaApi> storeProvider;

    private final Provider<SessionStorage> cacheProvider;

    private final Provider<IdentityDomainMapper> identityDomainMapperProvider;

    private final Provider<IdentityDaoMapper> identityDaoMapperProvider;

    /**
     * ErrorMapper sits between the identity mappers and the SSO login use case in every argument
     * list in this file.
     */
    private final Provider<ErrorMapper> errorMapperProvider;

    private final Provider<SsoLoginUseCase> ssoLoginUseCaseProvider;

    private final Provider<AccountMapper> accountMapperProvider;

    private final Provider<ConsentMapper> consentMapperProvider;

    private final Provider<RegistrationFlowMapper> registrationFlowMapperProvider;

    /**
     * Four validators, for email, password, name and date of birth, are passed as consecutive
     * arguments in this order.
     */
    private final Provider<EmailValidator> emailValidatorProvider;

    private final Provider<PasswordValidator> passwordValidatorProvider;

    private final Provider<NameValidator> nameValidatorProvider;

    private final Provider<DateOfBirthValidator> dateOfBirthValidatorProvider;

    /**
     * The code verifier and code challenge generators are supplied separately and passed as
     * adjacent constructor arguments, with the verifier first.
     */
    private final Provider<CodeVerifierGenerator> codeVerifierGeneratorProvider;

    private final Provider<CodeChallengeGenerator> codeChallengeGeneratorProvider;

    private final Provider<SignInUrlBuilder> signInUrlBuilderProvider;

    private final Provider<SignOutUrlBuilder> signOutUrlBuilderProvider;

    /**
     * Takes the seventeen Providers in the same order used by create, newInstance and get. Any
     * reordering must be made in all four places together, so that each value still reaches the
     * matching constructor parameter.
     */
    public DataRepositoryFactory(Provider<CinemaApi> storeProvider,
            Provider<SessionStorage> cacheProvider,
            Provider<IdentityDomainMapper> identityDomainMapperProvider,
            Provider<IdentityDaoMapper> identityDaoMapperProvider,
            Provider<ErrorMapper> errorMapperProvider,
            Provider<SsoLoginUseCase> ssoLoginUseCaseProvider,
            Provider<AccountMapper> accountMapperProvider,
            Provider<ConsentMapper> consentMapperProvider,
            Provider<RegistrationFlowMapper> registrationFlowMapperProvider,
            Provider<EmailValidator> emailValidatorProvider,
            Provider<PasswordValidator> passwordValidatorProvider,
            Provider<NameValidator> nameValidatorProvider,
            Provider<DateOfBirthValidator> dateOfBirthValidatorProvider,
            Provider<CodeVerifierGenerator> codeVerifierGeneratorProvider,
            Provider<CodeChallengeGenerator> codeChallengeGeneratorProvider,
            Provider<SignInUrlBuilder> signInUrlBuilderProvider,
            Provider<SignOutUrlBuilder> signOutUrlBuilderProvider) {
        // The Providers are stored without being called. Nothing is resolved until get() runs, so
        // constructing the factory does not touch any of the seventeen dependencies.
        this.storeProvider = storeProvider;
        this.cacheProvider = cacheProvider;
        this.identityDomainMapperProvider = identityDomainMapperProvider;
        this.identityDaoMapperProvider = identityDaoMapperProvider;
        this.errorMapperProvider = errorMapperProvider;
        this.ssoLoginUseCaseProvider = ssoLoginUseCaseProvider;
        this.accountMapperProvider = accountMapperProvider;
        this.consentMapperProvider = consentMapperProvider;
        this.registrationFlowMapperProvider = registrationFlowMapperProvider;
        this.emailValidatorProvider = emailValidatorProvider;
        this.passwordValidatorProvider = passwordValidatorProvider;
        this.nameValidatorProvider = nameValidatorProvider;
        this.dateOfBirthValidatorProvider = dateOfBirthValidatorProvider;
        this.codeVerifierGeneratorProvider = codeVerifierGeneratorProvider;
        this.codeChallengeGeneratorProvider = codeChallengeGeneratorProvider;
        this.signInUrlBuilderProvider = signInUrlBuilderProvider;
        this.signOutUrlBuilderProvider = signOutUrlBuilderProvider;
    }

    /**
     * A static equivalent of the constructor that lets wiring code obtain a factory without
     * calling new; it adds no checks or caching.
     */
    public static DataRepositoryFactory create(Provider<CinemaApi> storeProvider,
            Provider<SessionStorage> cacheProvider,
            Provider<IdentityDomainMapper> identityDomainMapperProvider,
            Provider<IdentityDaoMapper> identityDaoMapperProvider,
            Provider<ErrorMapper> errorMapperProvider,
            Provider<SsoLoginUseCase> ssoLoginUseCaseProvider,
            Provider<AccountMapper> accountMapperProvider,
            Provider<ConsentMapper> consentMapperProvider,
            Provider<RegistrationFlowMapper> registrationFlowMapperProvider,
            Provider<EmailValidator> emailValidatorProvider,
            Provider<PasswordValidator> passwordValidatorProvider,
            Provider<NameValidator> nameValidatorProvider,
            Provider<DateOfBirthValidator> dateOfBirthValidatorProvider,
            Provider<CodeVerifierGenerator> codeVerifierGeneratorProvider,
            Provider<CodeChallengeGenerator> codeChallengeGeneratorProvider,
            Provider<SignInUrlBuilder> signInUrlBuilderProvider,
            Provider<SignOutUrlBuilder> signOutUrlBuilderProvider) {
        return new DataRepositoryFactory(storeProvider, cacheProvider, identityDomainMapperProvider, identityDaoMapperProvider, errorMapperProvider, ssoLoginUseCaseProvider, accountMapperProvider, consentMapperProvider, registrationFlowMapperProvider, emailValidatorProvider, passwordValidatorProvider, nameValidatorProvider, dateOfBirthValidatorProvider, codeVerifierGeneratorProvider, codeChallengeGeneratorProvider, signInUrlBuilderProvider, signOutUrlBuilderProvider);
    }

    /**
     * Bypasses every Provider: callers pass the seventeen objects directly, which suits tests or
     * code that already holds them. The parameter order mirrors the UserSessionClient constructor
     * argument for argument.
     */
    public static UserSessionClient newInstance(CinemaApi cinemaApi, SessionStorage sessionStorage,
            IdentityDomainMapper identityDomainMapper, IdentityDaoMapper identityDaoMapper,
            ErrorMapper errorMapper, SsoLoginUseCase ssoLoginUseCase,
            AccountMapper accountMapper, ConsentMapper consentMapper,
            RegistrationFlowMapper registrationFlowMapper, EmailValidator emailValidator,
            PasswordValidator passwordValidator, NameValidator nameValidator,
            DateOfBirthValidator dateOfBirthValidator,
            CodeVerifierGenerator codeVerifierGenerator,
            CodeChallengeGenerator codeChallengeGenerator, SignInUrlBuilder signInUrlBuilder,
            SignOutUrlBuilder signOutUrlBuilder) {
        return new UserSessionClient(cinemaApi, sessionStorage, identityDomainMapper, identityDaoMapper, errorMapper, ssoLoginUseCase, accountMapper, consentMapper, registrationFlowMapper, emailValidator, passwordValidator, nameValidator, dateOfBirthValidator, codeVerifierGenerator, codeChallengeGenerator, signInUrlBuilder, signOutUrlBuilder);
    }

    @Override
    public UserSessionClient get() {
        // Java evaluates the seventeen get() calls left to right before the constructor runs. If
        // any Provider throws, the Providers after it are never asked and no client is created.
        return newInstance(storeProvider.get(), cacheProvider.get(), identityDomainMapperProvider.get(), identityDaoMapperProvider.get(), errorMapperProvider.get(), ssoLoginUseCaseProvider.get(), accountMapperProvider.get(), consentMapperProvider.get(), registrationFlowMapperProvider.get(), emailValidatorProvider.get(), passwordValidatorProvider.get(), nameValidatorProvider.get(), dateOfBirthValidatorProvider.get(), codeVerifierGeneratorProvider.get(), codeChallengeGeneratorProvider.get(), signInUrlBuilderProvider.get(), signOutUrlBuilderProvider.get());
    }
}

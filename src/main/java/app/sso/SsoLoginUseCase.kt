/*
 * Runs the SSO handshake. It generates a verifier, sends its challenge with the slet and the
 * mapped identity to the authorization endpoint, then builds the SSO URL from the returned id and
 * the plain verifier.
 */
package app.sso

import app.api.CinemaApi
import app.di.factories2.IdentityDaoMapper
import app.identity.Identity2
import app.scope.CoroutineScopeHolder
import javax.inject.Inject
import kotlinx.coroutines.withContext

class SsoLoginUseCase @Inject constructor(
    private val consumers: CinemaApi,
    private val codeVerifierGenerator: CodeVerifierGenerator,
    private val codeChallengeGenerator: CodeChallengeGenerator,
    private val ssoUrlFactory: SsoUrlFactory,
    private val identityDAOMapper: IdentityDaoMapper,
    private val dispatcherProvider: CoroutineScopeHolder,
) {

    suspend fun exchangeToken(slet: String, identity: Identity2): String {
        // 43 characters is the shortest verifier length PKCE allows.
        val codeVerifier = codeVerifierGenerator.generateCodeVerifier(43)

        // The call runs on the holder's context; getOrThrow turns a failure into an exception, so
        // no URL is built.
        val sletId = withContext(dispatcherProvider.getScope()) {
            consumers.getAuthorizationUrl(
                slet,
                codeChallengeGenerator.createCodeChallenge(codeVerifier),
                identityDAOMapper.mapIdentity(identity)
            ).getOrThrow()
        }
        return ssoUrlFactory.createSsoUrl(sletId, codeVerifier)
    }
}

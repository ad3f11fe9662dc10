/*
 * Declares a Retrofit service whose methods map to HTTP calls on an OpenID Connect style server.
 * Each method returns an RxJava Completable or Single, so the request runs only when a caller
 * subscribes. The register, confirm-flow, create-account and renew-password calls send a
 * ctm-causation-id header with a body built from a nested data class. The connect/token calls send
 * form-encoded fields instead. issueToken or refreshToken returns an access token, a refresh token
 * and an MFA status; issueMfaToken passes that access token in the Authorization header together
 * with the PIN. Several request classes override toString so that tokens, passwords and PINs print
 * as ***.
 */
package com.talmetec.core.domain.network.proxy

import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Proxy that interfaces with the Open ID Connect API.
 */
interface OpenIdProxy {
    /**
     * Create a new username and password.
     */
    @POST("register")
    fun register(@Header("ctm-causation-id") ctmCausationId: String,
                 @Body registerRequestBody: RegisterRequest): Completable

    /**
     * Body for register. Its toString shows both fields in clear, because neither is masked.
     */
    data class RegisterRequest(val emailAddress: String,
                               val clientId: String) {
        /**
         * The printed label is RegisterRequestBody, not the class name, so a text search for
         * RegisterRequest finds this output only as a prefix match.
         */
        override fun toString() = "RegisterRequestBody(emailAddress=$emailAddress, clientId=$clientId)"
    }

    /**
     * Confirm registration with the email address and received token.
     */
    @POST("confirm-flow")
    fun confirmFlow(@Header("ctm-causation-id") ctmCausationId: String,
                    @Body confirmFlowRequestBody: ConfirmFlowRequest): Single<ConfirmFlowResponse>

    /**
     * Body for confirmFlow. It pairs the email address with the token received for it.
     */
    data class ConfirmFlowRequest(val emailAddress: String,
                                  val token: String) {
        // The token is replaced by *** in the string form; the email address is still shown.
        override fun toString() = "ConfirmFlowRequestBody(emailAddress=$emailAddress, token=***)"
    }

    /**
     * Result of confirmFlow. The flow string comes from the server's response.
     */
    data class ConfirmFlowResponse(val flow: String) {
        override fun toString() = "ConfirmFlowResponseBody(flow=$flow)"
    }

    /**
     * Create account.
     */
    @POST("create-account")
    fun createAccount(@Header("ctm-causation-id") ctmCausationId: String,
                      @Body createAccountRequestBody: CreateAccountRequest): Completable

    /**
     * Body for createAccount. The birth date travels as three separate strings, and nothing in
     * this class checks their format or that the two passwords match.
     */
    data class CreateAccountRequest(val emailAddress: String,
                                    val token: String,
                                    val setPassword: String,
                                    val confirmPassword: String,
                                    val firstName: String,
                                    val lastName: String,
                                    val title: String,
                                    val birthYear: String,
                                    val birthMonth: String,
                                    val birthDay: String) {
        /**
         * This masks token, setPassword and confirmPassword but prints the email address, names,
         * title and birth date as they are.
         */
        override fun toString() = "CreateAccountRequestBody(emailAddress=$emailAddress, token=***, " +
                "setPassword=***, confirmPassword=***, firstName=$firstName, " +
                "lastName=$lastName, title=$title, birthYear=$birthYear, birthMonth=$birthMonth, " +
                "birthDay=$birthDay)"
    }

    /**
     * Renew the user's password with the email address and token.
     */
    @POST("renew-password")
    fun renewPassword(@Header("ctm-causation-id") ctmCausationId: String, @Body renewPasswordRequestBody: RenewPasswordRequest): Completable

    /**
     * Body for renewPassword. It has the same first four fields as CreateAccountRequest and omits
     * the personal details.
     */
    data class RenewPasswordRequest(val emailAddress: String,
                                    val token: String,
                                    val setPassword: String,
                                    val confirmPassword: String) {
        /**
         * The token and both password fields print as ***, keeping passwords out of logged
         * strings.
         */
        override fun toString() = "RenewPasswordRequestBody(emailAddress=$emailAddress, token=***, " +
                "setPassword=***, confirmPassword=***)"
    }

    /**
     * Exchange credentials for tokens.
     */
    @FormUrlEncoded
    @POST("connect/token")
    fun issueToken(@Field("client_id") clientId: String,
                   @Field("client_secret") clientSecret: String,
                   @Field("grant_type") grantType: String,
                   @Field("scope") scope: String,
                   @Field("username") username: String,
                   @Field("password") password: String,
                   @Field("installation_id") installationId: String): Single<IssueTokenResponse>

    /**
     * Request a new token pair using a refresh token
     */
    @FormUrlEncoded
    @POST("connect/token")
    fun refreshToken(@Field("client_id") clientId: String,
                     @Field("client_secret") clientSecret: String,
                     @Field("grant_type") grantType: String,
                     @Field("scope") scope: String,
                     @Field("refresh_token") refreshToken: String,
                     @Field("installation_id") installationId: String): Single<IssueTokenResponse>

    /**
     * Request a new token using MFA
     */
    @FormUrlEncoded
    @POST("connect/token")
    fun issueMfaToken(@Header("Authorization") accessToken: String,
                      @Field("client_id") clientId: String,
                      @Field("client_secret") clientSecret: String,
                      @Field("grant_type") grantType: String,
                      @Field("scope") scope: String,
                      @Field("installation_id") installationId: String,
                      @Field("account_id") accountId: String,
                      @Field("mfa_pin") pin: String): Single<MfaTokenResponse>

    /**
     * Shared result of issueToken and refreshToken, which both post to connect/token and differ
     * only in their form fields.
     */
    data class IssueTokenResponse(val accessToken: String,
                                  val refreshToken: String,
                                  val mfaStatus: MfaStatus) {
        // MFA state reported with token responses. This one type is reused by MfaTokenResponse and
        // IssueTokenErrorResponse, so a change here affects all three.
        data class MfaStatus(val pinRequired: Boolean,
                             val pinResetRequired: Boolean,
                             val pinLocked: Boolean,
                             val pinAttemptsLeft: Int)
    }

    /**
     * Result of issueMfaToken. Unlike IssueTokenResponse, it has no refresh token field.
     */
    data class MfaTokenResponse(val accessToken: String,
                                val mfaStatus: IssueTokenResponse.MfaStatus)

    /**
     * No method in this interface declares it as a return type. It pairs an error string with the
     * same MfaStatus shape.
     */
    data class IssueTokenErrorResponse(val error: String,
                                       val mfaStatus: IssueTokenResponse.MfaStatus)

    /**
     * Request user's info
     */
    @GET("connect/userinfo")
    fun getUserInfo(@Header("Authorization") accessToken: String): Single<GetUserInfoResponse>

    /**
     * sub is nullable, so a user-info reply without it still maps to an instance whose field is
     * null.
     */
    data class GetUserInfoResponse(val sub: String?)

    /**
     * Register a device with MFA
     */
    @POST("mfa/register")
    fun registerMfa(@Header("Authorization") accessToken: String,
                    @Body mfaDeviceInfo: MfaDeviceInfoRequest): Completable

    /**
     * Body for registerMfa. It ties an installation id and a device name to the chosen PIN.
     */
    data class MfaDeviceInfoRequest(val installationId: String,
                                    val deviceName: String,
                                    val pin: String) {
        /**
         * The PIN prints as ***, while the installation id and device name stay readable.
         */
        override fun toString() = "MfaDeviceInfoRequestBody(installationId=$installationId, " +
                "deviceName=$deviceName, pin=***)"
    }

    /**
     * Deregister a device from MFA
     */
    @HTTP(method = "DELETE", path = "mfa/mobile-deregister", hasBody = true)
    fun unregisterMfa(@Header("Authorization") accessToken: String,
                      @Body unregisterBody: MfaUnregisterBody): Completable

    /**
     * Body for unregisterMfa. Retrofit's plain DELETE annotation rejects a body, so that call uses
     * HTTP with hasBody = true to send it.
     */
    data class MfaUnregisterBody(val installationId: String) {
        /**
         * The printed label MfaUnregister differs from the class name.
         */
        override fun toString() = "MfaUnregister(installationId=$installationId)"
    }


    /**
     * Reset the MFA PIN
     */
    @POST("mfa/lock")
    fun resetPin(@Header("Authorization") accessToken: String,
                 @Body pinResetBody: PinResetBody): Completable

    /**
     * Body for resetPin, which posts to mfa/lock. Without a toString override, the default data
     * class form prints reason in clear.
     */
    data class PinResetBody(val reason: String)

}

/*
 * Connects the user, sign-in and profile operations to their GraphQL, REST and local stores. Most
 * calls build one Apollo query or mutation, usually pass its response through
 * assertNoGraphQLErrors, and hand it to a mapping flow or to mapToUnit. Sign-in and registration
 * then store the user and mark the session AUTHENTICATED, in that order. When the client reports
 * an invalid token, it calls refreshTokenAndSocket, which writes the refreshed token to
 * preferences before notifying the client. SharedPrefStore holds the tokens and the user.
 * InMemoryUserDataSource holds session flags, the blocked-user set and the event flows that the
 * notify and should methods share.
 */
package video.joinbits.data.repository.user

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Optional
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import okhttp3.MultipartBody
import org.joda.time.DateTime
import video.joinbits.AcceptTermsAndConditionsMutation
import video.joinbits.BlockUserFromCommentingMutation
import video.joinbits.ChangeViewerBiographyMutation
import video.joinbits.ChangeViewerEmailMutation
import video.joinbits.ChangeViewerFirstNameMutation
import video.joinbits.ChangeViewerLastNameMutation
import video.joinbits.DeleteAccountMutation
import video.joinbits.FollowSellerMutation
import video.joinbits.GetFavoritePickupQuery
import video.joinbits.GetReferralPromotionQuery
import video.joinbits.GetReferrerPromotionQuery
import video.joinbits.GetSeeProfileDataQuery
import video.joinbits.GetSeeProfileViewerDataQuery
import video.joinbits.GetUpdateProfileDataQuery
import video.joinbits.GetUserIdByUsernameQuery
import video.joinbits.GetUserQuery
import video.joinbits.GetUserSettingsQuery
import video.joinbits.LoginMutation
import video.joinbits.LoginWithFacebookSSOMutation
import video.joinbits.LoginWithSSOMutation
import video.joinbits.OpenAppMutation
import video.joinbits.RegisterPreferencesMutation
import video.joinbits.RegisterRemainingInformationEmailMutation
import video.joinbits.RegisterRemainingInformationSSOMutation
import video.joinbits.RegisterVerifyPhoneNumberMutation
import video.joinbits.RegisterWithEmailMutation
import video.joinbits.RegisterWithFacebookSSOMutation
import video.joinbits.RegisterWithPhoneNumberMutation
import video.joinbits.RegisterWithSSOMutation
import video.joinbits.ReportUserMutation
import video.joinbits.ResetPasswordMutation
import video.joinbits.TriggerPhoneCodeMutation
import video.joinbits.UnfollowSellerMutation
import video.joinbits.VerifyEmailQuery
import video.joinbits.VerifyPasswordMutation
import video.joinbits.VerifyReferralCodeQuery
import video.joinbits.VerifyUsernameQuery
import video.joinbits.core.coroutines.flow.Trigger
import video.joinbits.core.kotlin.mapToUnit
import video.joinbits.core.log.log
import video.joinbits.core.network.LoginAsMode
import video.joinbits.core.network.analytic.AdjustHelper
import video.joinbits.core.network.graphql.ApolloProvider
import video.joinbits.core.network.graphql.InvalidTokenListener
import video.joinbits.core.network.push.PushNotificationsHelper
import video.joinbits.data.InMemoryUserDataSource
import video.joinbits.data.SharedPrefStore
import video.joinbits.data.mapper.feed.CategoryMapper
import video.joinbits.data.mapper.user.UserProfileMapper
import video.joinbits.data.remote.api.rest.LoginWebService
import video.joinbits.data.remote.api.rest.UserWebService
import video.joinbits.data.remote.request.user.RefreshRequest
import video.joinbits.data.repository.assertNoGraphQLErrors
import video.joinbits.data.repository.session.SessionManager
import video.joinbits.data.repository.session.SessionState
import video.joinbits.domain.model.toUserLegacyId
import video.joinbits.domain.model.RemoteConfiguration
import video.joinbits.domain.model.feed.Category
import video.joinbits.domain.model.settings.User
import video.joinbits.domain.model.shipment.PickupPointModel
import video.joinbits.domain.model.user.PromotionInfo
import video.joinbits.domain.model.user.Tokens
import video.joinbits.domain.model.user.UserModel
import video.joinbits.domain.model.user.UserUpdatedValue
import video.joinbits.domain.model.user.login.SSOAccountAlreadyExistsException
import video.joinbits.domain.model.user.login.SSOAccountDoesNotExistException
import video.joinbits.domain.model.user.profile.SeeProfileData
import video.joinbits.domain.model.user.profile.UpdateProfileData
import video.joinbits.domain.model.user.signup.SignUpWithFacebookResponse
import video.joinbits.domain.model.user.signup.VerifyUsernameResponse
import video.joinbits.domain.repository.show.PipAction
import video.joinbits.domain.repository.show.PipRepository
import video.joinbits.domain.repository.user.UserRepository
import video.joinbits.type.AcceptTermsAndConditionsInput
import video.joinbits.type.ChangeViewerBiographyInput
import video.joinbits.type.ChangeViewerEmailInput
import video.joinbits.type.ChangeViewerFirstNameInput
import video.joinbits.type.ChangeViewerLastNameInput
import video.joinbits.type.CheckEmailAvailabilityInput
import video.joinbits.type.CheckPasswordValidityInput
import video.joinbits.type.CheckReferralCodeV2Input
import video.joinbits.type.CheckUsernameAvailabilityInput
import video.joinbits.type.OpenAppInput
import video.joinbits.type.Platform
import video.joinbits.type.RegisterWithEmailInput
import video.joinbits.type.RegisterWithFacebookSsoInput
import video.joinbits.type.RegisterWithSsoInput
import video.joinbits.type.ReportUserInput
import video.joinbits.type.SaveUserPreferredParentCategoriesInput
import video.joinbits.type.SetViewerRemainingInformationForRegistrationWithEmailInput
import video.joinbits.type.SetViewerRemainingRegistrationInformationV2Input
import video.joinbits.type.TriggerPhoneNumberVerificationInput
import video.joinbits.type.VerifyPhoneNumberForEmailRegistrationInput

/**
 * Four dependencies are internal rather than private, so helpers in the same module that receive
 * this repository, such as TokenSessionUpdate and OpenAppMapFlow, can reach them.
 */
class UserRepositoryImpl @Inject constructor(
    private val apolloProvider: ApolloProvider,
    private val adjustHelper: AdjustHelper,
    private val userWebService: UserWebService,
    private val loginWebService: LoginWebService,
    internal val sharedPrefStore: SharedPrefStore,
    private val pushNotificationsHelper: PushNotificationsHelper,
    internal val inMemoryDataSource: InMemoryUserDataSource,
    internal val sessionManager: SessionManager,
    internal val shippingAddressRepository: ShippingAddressRepository,
    private val pipRepository: PipRepository,
) : UserRepository {

    /**
     * Guard flag read and written only inside refreshTokenAndSocket; it starts false, so the first
     * invalid-token callback always attempts a refresh.
     */
    private var hasUpdateToken = false

    init {
        // The listener is installed in the constructor, so from the first request on every
        // invalid-token report from the client triggers a refresh whose error callback does
        // nothing; the only visible result of a failure is the UNAUTHENTICATED session state.
        apolloProvider.setInvalidTokenListener(object : InvalidTokenListener {
            override fun onInvalidToken() {
                refreshTokenAndSocket { }
            }
        })
    }

    /**
     * hasUpdateToken stays true only while the new token is being announced, so invalid-token
     * callbacks during that step skip straight past; later expiries refresh again.
     */
    override fun refreshTokenAndSocket(onError: (Throwable) -> Unit) {
        try {
            if (!hasUpdateToken) {
                // blockingGet blocks the calling thread until the refresh request answers, so the
                // new token is stored before this method returns. The request pairs the stored
                // user's legacy id with the stored refresh token.
                val token = loginWebService.refresh(
                    RefreshRequest(
                        sharedPrefStore.getUser().id.toUserLegacyId(),
                        sharedPrefStore.getRefreshToken(),
                    ),
                ).blockingGet().token
                // The token is written before notifyTokenChanged, so anything that reads the
                // stored token on that notification sees the new value.
                sharedPrefStore.setToken(token)
                hasUpdateToken = true
                apolloProvider.notifyTokenChanged()
                hasUpdateToken = false
            }
        } catch (e: Exception) {
            // Any failure, whether from the network, the stored user or the refresh token, ends
            // the session: the state drops to UNAUTHENTICATED before the caller's onError runs.
            log { "Failed to refresh token: $e" }
            sessionManager.setSessionState(SessionState.UNAUTHENTICATED)
            onError(e)
        }
    }

    /**
     * All three stored values must exist; for example, a stored token and refresh token without a
     * stored user still gives false.
     */
    override fun isUserAuthenticated(): Boolean =
        sharedPrefStore.hasToken() && sharedPrefStore.hasRefreshToken() && sharedPrefStore.hasUser()

    /**
     * Password sign-in uses the unauthenticated client. LoginTokensFlow turns the checked response
     * into Tokens, and the shared tail stores them and opens the session.
     */
    override fun login(identifier: String, password: String): Flow<Unit> =
        apolloProvider.getUnauthenticated().mutation(LoginMutation(identifier, password)).toFlow()
            .assertNoGraphQLErrors()
            .let { LoginTokensFlow(it) }
            .persistTokenAndUpdateSessionState()

    /**
     * assertAccountExists runs before assertNoGraphQLErrors, so a missing-account error surfaces
     * as SSOAccountDoesNotExistException rather than as a generic GraphQL error.
     */
    override fun loginWithSSO(accessToken: String): Flow<Unit> =
        apolloProvider.getUnauthenticated().mutation(LoginWithSSOMutation(accessToken)).toFlow()
            .onEach { it.assertAccountExists() }
            .assertNoGraphQLErrors()
            .let { SsoLoginTokensFlow(it) }
            .persistTokenAndUpdateSessionState()

    /**
     * Same chain as loginWithSSO, but it sends the Facebook id token and maps through
     * FacebookLoginTokensFlow.
     */
    override fun loginWithFacebook(idToken: String): Flow<Unit> =
        apolloProvider.getUnauthenticated().mutation(LoginWithFacebookSSOMutation(idToken)).toFlow()
            .onEach { it.assertAccountExists() }
            .assertNoGraphQLErrors()
            .let { FacebookLoginTokensFlow(it) }
            .persistTokenAndUpdateSessionState()

    /**
     * Tear-down order: the picture-in-picture view is hidden first, then in-memory, push and
     * preference data are cleared, the Apollo client is disposed, the session is ended, and the
     * shipping address cache is cleared last.
     */
    override suspend fun logout() {
        log { "logout" }
        pipRepository.sendPipAction(PipAction.Hide)
        inMemoryDataSource.clear()
        pushNotificationsHelper.clearUserData()
        sharedPrefStore.logout()
        apolloProvider.dispose()
        sessionManager.logout()
        shippingAddressRepository.clearCache()
    }

    override fun getAuthToken(): String? = sharedPrefStore.getToken()

    /**
     * A null refreshToken leaves the stored refresh token unchanged and replaces only the auth
     * token.
     */
    override fun setTokens(authToken: String, refreshToken: String?) {
        sharedPrefStore.setToken(authToken)
        refreshToken?.let { sharedPrefStore.setRefreshToken(it) }
    }

    /**
     * Reads the in-memory flag, so the answer resets to whatever InMemoryUserDataSource starts
     * with on each new process.
     */
    override fun openAppSent(): Boolean = inMemoryDataSource.openAppMutationCalled

    /**
     * OpenAppMapFlow receives this repository as well as the response flow. No
     * assertNoGraphQLErrors step runs here, so errors reach the mapper unfiltered.
     */
    override fun openApp(language: String, version: String): Flow<RemoteConfiguration> =
        apolloProvider.get().mutation(OpenAppMutation(OpenAppInput(language, Platform.ANDROID, version)))
            .toFlow()
            .let { OpenAppMapFlow(it, this) }

    /**
     * The viewer id comes from the stored user. The `!!` throws if the node returned for userId is
     * not a user.
     */
    override suspend fun getSeeProfileData(userId: String): SeeProfileData {
        val currentUserId = sharedPrefStore.getUser().id
        val seller = apolloProvider.get().query(GetSeeProfileDataQuery(userId)).execute()
            .assertNoGraphQLErrors()
            .dataAssertNoErrors
            .node
            .onUser!!.let(UserProfileMapper::map)

        // When the requested profile is the viewer's own, the result comes from one query.
        // Example: stored id "a" requesting "a" returns here; requesting "b" fetches viewer data
        // as well.
        if (currentUserId == seller.userProfile.id) return seller

        // The second query looks up the current user, and its user node is merged with the seller
        // profile by the two-argument mapper.
        val viewer = apolloProvider.get().query(GetSeeProfileViewerDataQuery(currentUserId)).execute()
            .assertNoGraphQLErrors()
            .dataAssertNoErrors
            .node
            .onUser!!

        return seller.let { UserProfileMapper.map(seller, viewer) }
    }

    /**
     * Resolves the username to an id first, then reuses getSeeProfileData, so lookups by username
     * cost one more round trip.
     */
    override suspend fun getSeeProfileDataByUsername(username: String): SeeProfileData {
        // Missing data, a missing user or a missing id all collapse into one Exception whose
        // message names the username.
        val userId = apolloProvider.get().query(GetUserIdByUsernameQuery(username)).execute()
            .assertNoGraphQLErrors()
            .data
            ?.getUserIdByUsername
            ?.id
            ?: throw Exception("No profile found for username $username")
        return getSeeProfileData(userId)
    }

    /**
     * Queries with the stored user's id, read once when the flow is built, not when it is
     * collected.
     */
    override fun getProfileUpdateData(): Flow<UpdateProfileData> =
        apolloProvider
            .get()
            .query(GetUpdateProfileDataQuery(sharedPrefStore.getUser().id))
            .toFlow()
            .assertNoGraphQLErrors()
            .let { ProfileUpdateDataFlow(it) }

    /**
     * The id is read once and given to both the query and UserSettingsFlow, so the query and the
     * mapping always use the same user.
     */
    override fun getUserSettingsData(): Flow<User> {
        val userId = sharedPrefStore.getUser().id
        return apolloProvider
            .get()
            .query(GetUserSettingsQuery(userId))
            .toFlow()
            .assertNoGraphQLErrors()
            .let { UserSettingsFlow(it, userId) }
    }

    /**
     * toFollowResult maps the checked response to the Boolean result; unfollow uses UnfollowMap
     * for the same purpose.
     */
    override fun follow(sellerId: String): Flow<Boolean> =
        apolloProvider.get().mutation(FollowSellerMutation(sellerId)).toFlow()
            .assertNoGraphQLErrors()
            .toFollowResult()

    override fun unfollow(sellerId: String): Flow<Boolean> =
        apolloProvider.get().mutation(UnfollowSellerMutation(sellerId)).toFlow()
            .assertNoGraphQLErrors()
            .let { UnfollowMap(it) }

    /**
     * Runs without authentication, because the user is not signed in while resetting a password;
     * success is reduced to Unit.
     */
    override fun resetPassword(identifier: String): Flow<Unit> =
        apolloProvider.getUnauthenticated().mutation(ResetPasswordMutation(identifier)).toFlow()
            .assertNoGraphQLErrors()
            .mapToUnit()

    /**
     * Registration via SSO also runs assertAccountExists, so an existing account surfaces as
     * SSOAccountAlreadyExistsException before the generic error check. Optional.Present always
     * sends the language field.
     */
    override fun signUpWithSSO(idToken: String, language: String): Flow<String> =
        apolloProvider
            .getUnauthenticated()
            .mutation(
                RegisterWithSSOMutation(
                    RegisterWithSsoInput(
                        idToken = idToken,
                        language = Optional.Present(language),
                    ),
                ),
            )
            .toFlow()
            .onEach { it.assertAccountExists() }
            .assertNoGraphQLErrors()
            .let { SignUpWithSsoMapFlow(it) }

    /**
     * Mirrors signUpWithSSO with a Facebook access token; SignUpWithFacebookMapFlow builds the
     * typed response.
     */
    override fun signUpWithFacebook(accessToken: String, language: String): Flow<SignUpWithFacebookResponse> =
        apolloProvider
            .getUnauthenticated()
            .mutation(RegisterWithFacebookSSOMutation(
                RegisterWithFacebookSsoInput(
                    accessToken = accessToken,
                    language = Optional.Present(language),
                ),
            ))
            .toFlow()
            .onEach { it.assertAccountExists() }
            .assertNoGraphQLErrors()
            .let { SignUpWithFacebookMapFlow(it) }

    /**
     * execute() returns one response. dataAssertNoErrors throws when data is missing or errors are
     * present; otherwise the server's ok flag is returned.
     */
    override suspend fun sendCode(phone: String, registrationToken: String): Boolean =
        apolloProvider
            .getUnauthenticated()
            .mutation(TriggerPhoneCodeMutation(registrationToken, TriggerPhoneNumberVerificationInput(phone)))
            .execute()
            .dataAssertNoErrors
            .triggerPhoneNumberVerification.ok

    /**
     * Flow form of the email registration mutation; registerEmail sends the same mutation as a
     * suspend call and returns the registration token directly.
     */
    override fun signUp(email: String): Flow<String> =
        apolloProvider
            .getUnauthenticated()
            .mutation(RegisterWithEmailMutation(RegisterWithEmailInput(email)))
            .toFlow()
            .assertNoGraphQLErrors()
            .let { SignUpMapFlow(it) }

    /**
     * Checks the phone code against the registration token; any GraphQL error throws through
     * dataAssertNoErrors instead of returning false.
     */
    override suspend fun verifyPhoneNumber(registrationToken: String, code: String): Boolean =
        apolloProvider
            .getUnauthenticated()
            .mutation(
                RegisterVerifyPhoneNumberMutation(
                    registrationToken,
                    VerifyPhoneNumberForEmailRegistrationInput(code = code),
                ),
            )
            .execute()
            .dataAssertNoErrors
            .verifyPhoneNumberForEmailRegistration.ok

    /**
     * Only registrationToken, username and referralCode are sent; the email and password
     * parameters do not reach the input built below.
     */
    override fun completeRegister(
        registrationToken: String,
        username: String,
        email: String,
        password: String?,
        referralCode: String?,
    ): Flow<Unit> =
        apolloProvider
            .getUnauthenticated()
            .mutation(
                RegisterRemainingInformationEmailMutation(
                    registrationToken,
                    SetViewerRemainingInformationForRegistrationWithEmailInput(
                        referralCode = Optional.presentIfNotNull(referralCode),
                        username = username,
                        platform = Platform.ANDROID,
                        version = "3.13.6",
                    ),
                ),
            )
            .toFlow()
            .assertNoGraphQLErrors()
            .toRegisteredTokens()
            .flatMapLatest { tokens -> flow { storeRegisteredTokens(this, tokens) } }
            .onEach { user ->
                adjustHelper.setUserId(user.id.toUserLegacyId().toString())
                // The user is persisted before the state becomes AUTHENTICATED, so session
                // observers find the stored user already in place.
                persistUser(user)
                sessionManager.setSessionState(SessionState.AUTHENTICATED)
            }
            .mapToUnit()

    /**
     * Unlike completeRegister, this input also carries email and an optional password, plus a
     * fixed birthdate of DateTime(0L) that is not taken from any parameter.
     */
    override fun completeRegisterSSO(
        registrationToken: String,
        username: String,
        email: String,
        password: String?,
        referralCode: String?,
    ): Flow<Unit> =
        apolloProvider.getUnauthenticated().mutation(RegisterRemainingInformationSSOMutation(
            registrationToken,
            SetViewerRemainingRegistrationInformationV2Input(
                birthdate = DateTime(0L),
                email = email,
                password = Optional.presentIfNotNull(password),
                referralCode = Optional.presentIfNotNull(referralCode),
                username = username,
                platform = Platform.ANDROID,
                version = "3.13.6",
            ),
        )).toFlow()
            .assertNoGraphQLErrors()
            .toRegisteredTokensSso()
            .flatMapLatest { tokens -> flow { storeRegisteredTokensSso(this, tokens) } }
            .onEach { user ->
                adjustHelper.setUserId(user.id.toUserLegacyId().toString())
                // Same order as completeRegister: tracking id, then stored user, then session
                // state.
                persistUser(user)
                sessionManager.setSessionState(SessionState.AUTHENTICATED)
            }
            .mapToUnit()

    /**
     * The response reaches VerifyReferralCodeMap without assertNoGraphQLErrors, so GraphQL errors
     * are not rejected at this step.
     */
    override fun verifyReferralCode(registrationToken: String, referralCode: String): Flow<Boolean> =
        apolloProvider
            .getUnauthenticated()
            .query(VerifyReferralCodeQuery(
                input = CheckReferralCodeV2Input(
                    referralCode = referralCode,
                    platform = Platform.ANDROID,
                    version = "3.13.6",
                ),
                registrationToken = registrationToken,
            ))
            .toFlow()
            .let { VerifyReferralCodeMap(it) }

    /**
     * Like verifyReferralCode, this passes the raw response to VerifyUsernameMap without an error
     * assertion.
     */
    override fun verifyUsername(registrationToken: String, username: String): Flow<VerifyUsernameResponse> =
        apolloProvider
            .getUnauthenticated()
            .query(VerifyUsernameQuery(CheckUsernameAvailabilityInput(username), registrationToken))
            .toFlow()
            .let { VerifyUsernameMap(it) }

    /**
     * Returns the server's isValid flag; a response with errors throws instead of returning false.
     */
    override suspend fun verifyPassword(registrationToken: String, password: String): Boolean =
        apolloProvider
            .getUnauthenticated()
            .mutation(
                VerifyPasswordMutation(
                    registrationToken,
                    input = CheckPasswordValidityInput(password),
                ),
            )
            .execute()
            .dataAssertNoErrors
            .checkPasswordValidity.isValid

    /**
     * Reads only local preferences and makes no network call.
     */
    override fun getLocalUser(): UserModel = sharedPrefStore.getUser()

    /**
     * GetUserQuery takes no arguments, so the server picks the user from the authenticated
     * client's token.
     */
    override fun getUserInformation(): Flow<UserModel> =
        apolloProvider
            .get()
            .query(GetUserQuery())
            .toFlow()
            .let { UserInformationFlow(it) }

    /**
     * Push notifications get the legacy id as a string before the model is written to preferences.
     */
    override fun persistUser(user: UserModel) {
        pushNotificationsHelper.setUserId(user.id.toUserLegacyId().toString())
        sharedPrefStore.setUser(user)
    }

    override fun uploadAvatar(avatar: MultipartBody.Part): Flow<Unit> {
        // LoginAsMode.check() runs when uploadAvatar is called, before any collection; the upload
        // itself runs only when the returned flow is collected.
        LoginAsMode.check()
        return flow {
            userWebService.uploadAvatar(avatar)
            emit(Unit)
        }.mapToUnit()
    }

    override fun uploadCover(cover: MultipartBody.Part): Flow<Unit> {
        // Same split as uploadAvatar: the mode check runs eagerly and the cover upload runs lazily
        // on collection.
        LoginAsMode.check()
        return flow {
            userWebService.uploadCover(cover)
            emit(Unit)
        }.mapToUnit()
    }

    /**
     * combine collects all four mutations and emits only after each has emitted once. An exception
     * from any of them cancels the rest, so some fields may already have changed on the server
     * when the flow fails.
     */
    override fun updateUserInfo(firstName: String, lastName: String, email: String, biography: String): Flow<Unit> =
        combine(
            apolloProvider.get().mutation(ChangeViewerFirstNameMutation(ChangeViewerFirstNameInput(firstName)))
                .toFlow()
                .assertNoGraphQLErrors(),
            apolloProvider.get().mutation(ChangeViewerLastNameMutation(ChangeViewerLastNameInput(lastName)))
                .toFlow()
                .assertNoGraphQLErrors(),
            apolloProvider.get().mutation(ChangeViewerEmailMutation(ChangeViewerEmailInput(email))).toFlow()
                .assertNoGraphQLErrors(),
            apolloProvider.get().mutation(ChangeViewerBiographyMutation(ChangeViewerBiographyInput(biography)))
                .toFlow()
                .assertNoGraphQLErrors(),
        ) { _, _, _, _ -> }

    override fun shouldDisplayFollowProductToast(): Boolean = sharedPrefStore.shouldDisplayFollowProductToast()

    override fun setDisplayFollowProductToast() = sharedPrefStore.setDisplayFollowProductToast()

    /**
     * The raw response goes to deleteAccountFlow; no assertion or local clean-up happens at this
     * level.
     */
    override fun deleteAccount(): Flow<Unit> =
        apolloProvider.get().mutation(DeleteAccountMutation()).toFlow().let { deleteAccountFlow(it) }

    /**
     * The four banner flags in this group live in memory, so they reset with the process, unlike
     * the preference-backed toasts and prompts nearby.
     */
    override fun shouldDisplayFeedBanner(): Boolean = inMemoryDataSource.shouldDisplayFeedBanner

    override fun setShouldDisplayFeedBanner(display: Boolean) {
        inMemoryDataSource.shouldDisplayFeedBanner = display
    }

    override fun isBannerDismissed(): Boolean = inMemoryDataSource.isBannerDismissed

    override fun setBannerDismissed(dismissed: Boolean) {
        inMemoryDataSource.isBannerDismissed = dismissed
    }

    override fun acceptTermsAndConditions(id: String): Flow<Unit> =
        apolloProvider.get().mutation(AcceptTermsAndConditionsMutation(AcceptTermsAndConditionsInput(id))).toFlow()
            .assertNoGraphQLErrors()
            .mapToUnit()

    /**
     * Backed by preferences, so a closed banner stays closed across restarts until preferences are
     * cleared, for example by logout.
     */
    override fun shouldDisplayReferFriendBanner(): Boolean = sharedPrefStore.shouldDisplayReferFriendBanner()

    override fun setReferFriendBannerClosed() {
        sharedPrefStore.setReferBannerClosed()
    }

    override fun shouldDisplayPreBidInfo(): Boolean = sharedPrefStore.shouldDisplayPreBidInfo()

    override fun setDisplayPreBidInfo() {
        sharedPrefStore.setDisplayPreBidInfo()
    }

    /**
     * Reporting uses the authenticated client and only confirms success as Unit.
     */
    override fun reportUser(id: String): Flow<Unit> =
        apolloProvider.get().mutation(ReportUserMutation(ReportUserInput(id))).toFlow()
            .assertNoGraphQLErrors()
            .mapToUnit()

    /**
     * This blocks on the server for one show; blockUserLocally separately updates the local set
     * that isNotBlocked checks.
     */
    override fun blockUserFromCommenting(userId: String, showId: String): Flow<Unit> =
        apolloProvider.get().mutation(BlockUserFromCommentingMutation(userId, showId)).toFlow()
            .assertNoGraphQLErrors()
            .mapToUnit()

    /**
     * Only in-memory state changes here; no network call is made and nothing persists across
     * restarts.
     */
    override fun blockUserLocally(userId: String) {
        inMemoryDataSource.blockedUsers.add(userId)
    }

    override fun unblockUserLocally(userId: String) {
        inMemoryDataSource.blockedUsers.remove(userId)
    }

    override suspend fun notifyShouldUpdateChat() {
        // Observers receive the event through shouldUpdateChat, which returns this same flow.
        inMemoryDataSource.shouldUpdateChatForBlockedUser.emit(Trigger.Event)
    }

    override fun shouldUpdateChat(): Flow<Trigger> = inMemoryDataSource.shouldUpdateChatForBlockedUser

    override fun getReferralPromotionInfo(): Flow<PromotionInfo> =
        apolloProvider.get().query(GetReferralPromotionQuery()).toFlow().let { ReferralPromotionInfoFlow(it) }

    override fun getReferrerPromotionInfo(userId: String): Flow<PromotionInfo?> =
        apolloProvider.get().query(GetReferrerPromotionQuery(userId)).toFlow().let { ReferrerPromotionInfoFlow(it) }

    /**
     * Pairs with shouldUpdateUser: both use inMemoryDataSource.shouldUpdateUser, so each emitted
     * value reaches that flow's collectors.
     */
    override suspend fun notifyShouldUpdateUser(updatedValue: UserUpdatedValue) {
        inMemoryDataSource.shouldUpdateUser.emit(updatedValue)
    }

    override fun shouldUpdateUser(): Flow<UserUpdatedValue> = inMemoryDataSource.shouldUpdateUser

    override suspend fun notifyShouldUpdatePromotionalIncentive() {
        inMemoryDataSource.shouldUpdatePromotionalIncentive.emit(Trigger.Event)
    }

    override fun shouldUpdatePromotionalIncentive(): Flow<Trigger> = inMemoryDataSource.shouldUpdatePromotionalIncentive

    /**
     * True for any id never added, or added and then removed, through the local block methods.
     */
    override fun isNotBlocked(userId: String): Boolean = userId !in inMemoryDataSource.blockedUsers

    override fun shouldUpdateFavoritePickupPoint(): Flow<PickupPointModel?> =
        inMemoryDataSource.favoritePickupPoint

    /**
     * A non-null pickup point is published directly with no network call. A null one triggers a
     * fetch of the stored user's favourite from the server.
     */
    override suspend fun updateFavoritePickupPoint(pickup: PickupPointModel?) {
        if (pickup != null) {
            inMemoryDataSource.favoritePickupPoint.emit(pickup)
            return
        }
        // collect() suspends until the query flow completes, so the caller resumes only after each
        // mapped result has been emitted to favoritePickupPoint.
        apolloProvider.get().query(GetFavoritePickupQuery(sharedPrefStore.getUser().id)).toFlow()
            .assertNoGraphQLErrors()
            .let { UpdateFavoritePickupPointMap(it) }
            .onEach { inMemoryDataSource.favoritePickupPoint.emit(it) }
            .collect()
    }

    override fun getRemoteConfigFeatureList(): Flow<List<String>> = inMemoryDataSource.remoteFeatureConfig

    /**
     * Suspend form of signUp; dataAssertNoErrors turns any GraphQL error into an exception rather
     * than a missing token.
     */
    override suspend fun registerEmail(email: String): String {
        val response = apolloProvider
            .getUnauthenticated()
            .mutation(RegisterWithEmailMutation(RegisterWithEmailInput(email)))
            .execute()
            .dataAssertNoErrors
            .registerWithEmail
        return response.registrationToken
    }

    /**
     * Returns the registration token of a sign-up that starts with the phone number, for the
     * later phone, username and completeRegister calls.
     */
    override suspend fun registerPhoneNumber(phoneNumber: String): String {
        val response = apolloProvider
            .getUnauthenticated()
            .mutation(RegisterWithPhoneNumberMutation(phoneNumber))
            .execute()
            .dataAssertNoErrors
            .registerWithPhoneNumber
        return response.registrationToken
    }

    /**
     * Returns the server's reason only when the result is the email-unavailable variant; any other
     * variant yields null.
     */
    override suspend fun verifyEmail(email: String): String? {
        val response = apolloProvider
            .getUnauthenticated()
            .query(VerifyEmailQuery(CheckEmailAvailabilityInput(email)))
            .execute()
            .dataAssertNoErrors
            .checkEmailAvailability
        return response.onCheckEmailUnavailable?.reason
    }

    /**
     * Runs on the authenticated client and maps the returned top categories, in their server
     * order, through CategoryMapper.
     */
    override suspend fun addPreferences(parentCategoryIds: List<String>): List<Category> {
        val response = apolloProvider.get()
            .mutation(RegisterPreferencesMutation(SaveUserPreferredParentCategoriesInput(parentCategoryIds)))
            .execute()
            .dataAssertNoErrors
            .saveUserPreferredParentCategories
        return CategoryMapper.map(response.topCategoriesOrderedByPosition)
    }

    /**
     * Looks only at the first error's extensions code. Example: a first error with code
     * ACCOUNT_DOES_NOT_EXIST throws SSOAccountDoesNotExistException; any other code returns
     * normally, which leaves the error to assertNoGraphQLErrors later in the chain.
     */
    private fun <D : Operation.Data> ApolloResponse<D>.assertAccountExists() {
        if (hasErrors()) {
            val code: Any? = errors?.firstOrNull()?.extensions?.get("code")
            if (code == "ACCOUNT_DOES_NOT_EXIST") {
                throw SSOAccountDoesNotExistException(errors!!)
            } else if (code == "USER_REGISTER_SSO_ACCOUNT_ALREADY_EXISTS") {
                throw SSOAccountAlreadyExistsException(errors!!)
            }
        }
    }

    /**
     * Shared tail of the three sign-in methods. TokenSessionUpdate, built with this repository,
     * emits a UserModel into the inner flow for each Tokens value; flatMapLatest cancels any
     * earlier inner flow when new tokens arrive.
     */
    private fun Flow<Tokens>.persistTokenAndUpdateSessionState(): Flow<Unit> =
        flatMapLatest { tokens -> flow { TokenSessionUpdate(this@UserRepositoryImpl)(this, tokens) } }
            .onEach { model: UserModel ->
                persistUser(model)
                // Runs after persistUser, so the session becomes AUTHENTICATED only once the user
                // is stored locally.
                sessionManager.setSessionState(SessionState.AUTHENTICATED)
            }
            .mapToUnit()
}

/*
 * Records how the user signed in as three boolean preferences and exposes that as a ViewState:
 * EmptyState when logged out, and ValueState 0, 1 or 2 for Mobilus, Facebook or Google. The login
 * methods pick a state, and applyLoginState rewrites every flag for it. The getters rebuild the
 * state from the flags on every call. logout clears the flags first and then resets the providers,
 * the session and the main screen.
 */
package com.v2.util

import analytics.facebook.FacebookSessionManager
import app.AppState
import app.ViewState
import com.elrino.R
import com.elrino.base.GGMainApplication
import com.elrino.view.GGMainActivity
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.firebase.auth.FirebaseAuth
import com.v2.util.preferences.BasePreferences
import user.UserSessionManager

/**
 * Passes the same preference name as TokenManager.
 */
object UserLoginManager : BasePreferences("FILE_TOKEN") {

    private const val KEY_USER_IS_LOGGED_IN = "userLoggedIn"
    private const val KEY_USER_LOGGED_IN_FACEBOOK = "userLoggedinWithFacebook"
    private const val KEY_USER_LOGGED_IN_GOOGLE = "userLoggedinWithGoogle"

    private var userLoggedIn by booleanPref(key = KEY_USER_IS_LOGGED_IN)
    private var userLoggedinWithFacebook by booleanPref(key = KEY_USER_LOGGED_IN_FACEBOOK)
    private var userLoggedinWithGoogle by booleanPref(key = KEY_USER_LOGGED_IN_GOOGLE)

    @JvmStatic
    fun isLoggedIn(): Boolean = getLoginState() is ViewState.ValueState

    /**
     * The flags are read on every call, so after loginWithFacebook this stays true until another
     * login or logout rewrites them.
     */
    @JvmStatic
    fun isFacebookUser(): Boolean = (getLoginState() as? ViewState.ValueState)?.value == 1

    @JvmStatic
    fun isGoogleUser(): Boolean = (getLoginState() as? ViewState.ValueState)?.value == 2

    @JvmStatic
    fun logout() {
        // The local flags are cleared before the provider sign-outs, so isLoggedIn already returns
        // false while those calls run.
        setLoggedOutState()
        signOutFromProviders()
        AppState.label = ""
        FacebookSessionManager.logOut2()
        DeviceRegistrationManager.deviceRegistered = false
        UserSessionManager.resetSession()
        // When mainInstance is null, only the stored and session state is reset, and no screen is
        // notified.
        val activity = GGMainActivity.mainInstance
        if (activity != null) {
            activity.onUserLoggedOut()
            activity.refreshAfterLogout()
        }
    }

    private fun signOutFromProviders() {
        FirebaseAuth.getInstance().signOut()
        // The Google sign-out is skipped when mAppContext is null, but the Firebase sign-out above
        // still runs.
        GGMainApplication.mAppContext?.let { context ->
            val googleSignInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(context.getString(R.string.default_web_client_id))
                .requestEmail()
                .build()
            val googleSignInClient = GoogleSignIn.getClient(context, googleSignInOptions)
            googleSignInClient.signOut()
        }
    }

    @JvmStatic
    fun loginWithFacebook() {
        setLoginState(ViewState.ValueState(1))
    }

    @JvmStatic
    fun loginWithMobilus() {
        setLoginState(ViewState.ValueState(0))
    }

    @JvmStatic
    fun loginWithGoogle() {
        setLoginState(ViewState.ValueState(2))
    }

    private fun setLoginState(state: ViewState) {
        applyLoginState(state = state)
    }

    @JvmStatic
    fun setLoggedOutState() {
        setLoginState(state = ViewState.EmptyState)
    }

    // 0 = Mobilus, 1 = Facebook, 2 = Google
    private fun applyLoginState(state: ViewState) {
        // Any non-ValueState logs out. A ValueState outside 0..2 leaves the stored flags and
        // AppState.isReady untouched.
        if ((state !is ViewState.ValueState)) {
            applyLoggedOutState()
        } else {
            if (state.value == 0) {
                applyMobilusState()
            } else if (state.value == 1) {
                applyFacebookState()
            } else if (state.value == 2) {
                applyGoogleState()
            }
        }
    }

    /**
     * Each apply* writes all three flags, so no provider flag from an earlier login survives a
     * switch. Each one also resets AppState.isReady.
     */
    private fun applyFacebookState() {
        userLoggedIn = true
        userLoggedinWithFacebook = true
        userLoggedinWithGoogle = false
        AppState.isReady = false
    }

    private fun applyGoogleState() {
        userLoggedIn = true
        userLoggedinWithFacebook = false
        userLoggedinWithGoogle = true
        AppState.isReady = false
    }

    private fun applyMobilusState() {
        userLoggedIn = true
        userLoggedinWithFacebook = false
        userLoggedinWithGoogle = false
        AppState.isReady = false
    }

    private fun applyLoggedOutState() {
        userLoggedIn = false
        userLoggedinWithFacebook = false
        userLoggedinWithGoogle = false
        AppState.isReady = false
    }

    private fun getLoginState() = resolveLoginState()

    /**
     * Facebook is checked before Google, so if both flags were true the state would be
     * ValueState(1). With userLoggedIn true and neither provider flag set, the state falls through
     * to 0 (Mobilus).
     */
    private fun resolveLoginState() = when {
        !userLoggedIn -> ViewState.EmptyState
        userLoggedinWithFacebook -> ViewState.ValueState(1)
        userLoggedinWithGoogle -> ViewState.ValueState(2)
        else -> ViewState.ValueState(0)
    }
}

package app.deeplink2;

import android.net.Uri;

import app.callback.AppUtils;

import com.v2.util.UserLoginManager;

import user.UserSessionManager;

public class DeepLinkValidator {

    private Long startTime;
    private Long timeout;
    private Uri uri;
    private String token;
    private String userId;


    public DeepLinkValidator(Uri uri, Long getTimeOut, Long startTime, String token, String userId) {
        this.uri = uri;
        this.timeout = getTimeOut;
        this.startTime = startTime;
        this.token = token;
        this.userId = userId;
    }

    // Returns the "token" query parameter of a gg://bkme link, or null.
    private String extractToken(Uri uri) {
        if (uri != null && uri.getScheme() != null
                && uri.getScheme().equals("gg")
                && uri.getHost() != null
                && uri.getHost().equals("bkme")) {

            String token = uri.getQueryParameter("token");
            if (token != null) {
                return token;
            }
        }
        return null;
    }

    public DeepLinkResult validate() {

        try {
            // Elapsed time must not exceed timeout. With startTime 1000, timeout 5000 and now
            // 7000, 6000 > 5000 gives TIMEOUT, while exactly 5000 passes. A null startTime or
            // timeout fails unboxing and ends in the catch as UNKNOWN.
            if (System.currentTimeMillis() - startTime > timeout) {
                return new DeepLinkResult(false, "Operation is timeout!", DeepLinkResult.ResultCode.TIMEOUT);
            }
            if (uri == null) {
                return new DeepLinkResult(false, "Intent is null!", DeepLinkResult.ResultCode.EMPTY_INTENT);
            }
            // Only the paths /hp and /hf pass; a null path also gives WRONG_INTENT.
            if (!"gg".equals(uri.getScheme())
                    || !"bkme".equals(uri.getHost())
                    || !("/hp".equals(uri.getPath()) || "/hf".equals(uri.getPath()))) {
                return new DeepLinkResult(false, "Intent is wrong! i:" + uri, DeepLinkResult.ResultCode.WRONG_INTENT);
            }
            // An empty expected token fails here, and so does a link with no token parameter,
            // since extractToken then returns null.
            if (AppUtils.isNotEmpty(token) && token.equals(extractToken(uri))) {
                // The login check runs only after the user id matches the session nick, so a
                // mismatched user gets USER_MISMATCHED even when logged out.
                if (AppUtils.isNotEmpty(userId) && userId.equals(UserSessionManager.INSTANCE.getNick())) {
                    if (!UserLoginManager.isLoggedIn()) {
                        return new DeepLinkResult(false, "User is not logged in!", DeepLinkResult.ResultCode.USER_IS_NOT_LOGGEDIN);
                    }
                } else {
                    return new DeepLinkResult(false, "User is mismatched!", DeepLinkResult.ResultCode.USER_MISMATCHED);
                }
            } else {
                return new DeepLinkResult(false, "Token is mismatched!", DeepLinkResult.ResultCode.TOKEN_MISMATCHED);
            }
        } catch (Exception e) {
            return new DeepLinkResult(false, "Unknown error! e:" + e.getMessage(), DeepLinkResult.ResultCode.UNKNOWN);
        }
        // Reached only when every check has passed.
        return new DeepLinkResult(true, "Deep link success!", null);
    }
}

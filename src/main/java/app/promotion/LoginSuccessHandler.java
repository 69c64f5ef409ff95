/*
 * Handles a finished login: it sets the logged-in flag, saves a User built from the response,
 * refreshes the main screen when that is the caller, and then starts service calls.
 */
package app.promotion;

import android.app.Activity;

import app.callback.AppData;
import com.elrino.view.GGMainActivity;
import com.obvevex.connection.responseclasses.ClsLoginResponse;
import com.v2.util.DeviceRegistrationManager;
import com.v2.util.FCMRegistrationManager;
import service.ServiceCallHandler;
import user.User;
import user.UserSessionManager;

import java.util.HashMap;

public class LoginSuccessHandler {
    public static void onLoginSuccess(Object response, Activity activity) {
        AppData.loggedIn = true;
        // If response is not a ClsLoginResponse this cast throws after loggedIn is already true,
        // so no session user is set and no UI or service work runs.
        User user = User.Companion.fromLoginResponse((ClsLoginResponse)response);
        UserSessionManager.INSTANCE.setUser(user);

        if (activity instanceof GGMainActivity) {
            GGMainActivity mainActivity = (GGMainActivity) activity;
            mainActivity.refreshBasketState(false);
            mainActivity.updateProfileTab();
        }


        // Call 48 runs on every login, before the device registration branch.
        new ServiceCallHandler(48, null, activity);


        // Only a device that is not registered sends its FCM token, under the key deviceId,
        // through call 180. A registered device makes call 168 instead.
        if(!DeviceRegistrationManager.getDeviceRegistered()){
            String fcmToken = FCMRegistrationManager.getFcmRegistrationId();
            HashMap<String, String> fcmRequest = new HashMap<>();
            fcmRequest.put("deviceId", fcmToken);
            new ServiceCallHandler(180,fcmRequest, null, activity);
        }else {
            new ServiceCallHandler(168, null, activity);
        }

    }
}

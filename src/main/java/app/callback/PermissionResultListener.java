package app.callback;

/**
 * The answer to one permission request that GGBaseActivity.requestPermissionsWithListener makes.
 */
public interface PermissionResultListener {
    void onPermissionGranted();

    void onPermissionDenied();

    void onShowPermissionRationale();
}

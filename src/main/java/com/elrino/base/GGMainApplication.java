/*
 * Acts as the application class on top of GGMainApplicationV2: it keeps the application context in
 * a static field during onCreate and builds the Dagger component in applicationInjector. The rest
 * is static helpers other code calls without an instance: resetting a product search request,
 * logging methods, hiding the soft keyboard in several ways, and checking an EditText against a
 * list of validator codes. Static fields such as mAppContext and appData are shared process-wide,
 * and getAppContext returns null until onCreate has run.
 */
package com.elrino.base;

import android.app.Activity;
import android.content.Context;
import android.os.IBinder;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatDelegate;

import com.obvevex.app.fragmentdata.ProductListFragmentData;
import com.obvevex.connection.requestclasses.ClsDetailedSearchRequest;
import com.v2.GGMainApplicationV2;

import dagger.android.DaggerApplication;
import dagger.android.AndroidInjector;

import app.callback.AppData;
import app.callback.AppUtils;

import app.di2.AppComponent2;

public class GGMainApplication extends GGMainApplicationV2 {
    /**
     * Constant false, so the check in onCreate always turns on vector drawables from resources.
     */
    public static final boolean DEVELOPMENT_MODE = false;
    public static final String DEVELOPMENT_NOTE = "General Test";

    public static boolean appIsRunning = false;
    /**
     * Set in onCreate from getApplicationContext; before that it is null for getAppContext and
     * hideKeyboardFromBinder.
     */
    public static Context mAppContext;
    public static AppData appData = new AppData();
    public static Context activityContext;


    public static Context getAppContext() {
        return mAppContext;
    }
    public static byte[] data;

    /**
     * Replaces the fragment data's request with a fresh ClsDetailedSearchRequest for 20 rows from
     * start, carrying over one flag from the old request, with daily deals taking precedence. For
     * example an old request with both flags true yields a new one with withDailyDeals true and
     * withWeeklyTopSales left at the new object's default; every other old field is dropped.
     */
    public static void applySearchParams(ProductListFragmentData productListFragmentData, String keyword, int start){
        boolean lastDailyDeals = false;
        boolean lastWeekTopSales = false;

        if (productListFragmentData.getRequest() != null) {
            if (productListFragmentData.getRequest().withDailyDeals != null && productListFragmentData.getRequest().withDailyDeals){
                lastDailyDeals = true;
            } else if (productListFragmentData.getRequest().withWeeklyTopSales != null && productListFragmentData.getRequest().withWeeklyTopSales){
                lastWeekTopSales = true;
            }
        }

        productListFragmentData.setRequest(new ClsDetailedSearchRequest());
        productListFragmentData.getRequest().withSpec = true;
        // A null category code becomes an empty string, so the request never carries a null
        // category.
        productListFragmentData.getRequest().category = (productListFragmentData.getCategoryCode() != null) ? productListFragmentData.getCategoryCode() : "";
        productListFragmentData.getRequest().start = start;
        productListFragmentData.getRequest().rows = 20;
        productListFragmentData.getRequest().keyword = keyword;
        productListFragmentData.getRequest().specLimit = 100;
        productListFragmentData.getRequest().specOffset = 0;
        productListFragmentData.getRequest().isNew = null;

        if (lastDailyDeals){
            productListFragmentData.getRequest().withDailyDeals = true;
        } else if (lastWeekTopSales){
            productListFragmentData.getRequest().withWeeklyTopSales = true;
        }
    }

    // logging is disabled
    public static void logWarning(String identifier, String message)
    {
    }
    // logging is disabled
    public static void logError(String identifier, String message, Throwable t)
    {
    }
    // logging is disabled
    public static void logException(Exception e)
    {
    }
    // logging is disabled
    public static void logLifecycle(String identifier, String message)
    {
    }
    // logging is disabled
    public static void logDebug(String identifier, String message)
    {
    }
    // logging is disabled
    public static void logInfo(String identifier, String message)
    {
    }
    @Deprecated
    public static void hideKeyboard(Activity act) {

        // A null activity does nothing; with no focused view or no input service it returns
        // quietly, and otherwise passes flags 0.
        if (act != null) {
            InputMethodManager inputManager = (InputMethodManager) act
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            View v = act.getCurrentFocus();
            if (inputManager == null || v == null) {
                return;
            }

            inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }
    /**
     * Passes HIDE_NOT_ALWAYS, which leaves a keyboard the user opened explicitly on screen, and
     * the empty catch swallows any failure, including a null context.
     */
    public static void hideKeyboardFromView(Context activity, View editView) {
        if(editView != null){
            try{
                ((InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(editView.getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            } catch (Exception e){}
        }
    }

    /**
     * Same as hideKeyboardFromView, taking an EditText.
     */
    public static void hideKeyboardFromEditText(Context activity, EditText editView) {
        if(editView != null){
            try{
                ((InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(editView.getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            } catch (Exception e){}
        }
    }
    /**
     * Uses the static application context, so no activity is needed; before onCreate the null
     * context fails inside the try and nothing happens.
     */
    public static void hideKeyboardFromBinder(IBinder windowToken) {
        if(windowToken != null){
            try{
                ((InputMethodManager) getAppContext().getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(windowToken, 0);
            } catch (Exception e){}
        }
    }

    public static boolean validateFields(EditText editText, int[] listOfValidator) {
        // Passes -1 as the minimum, so code 3 always passes here: no trimmed length is below -1.
        return validateFieldsWithMinLength(editText, listOfValidator, -1);
    }
    /**
     * Checks each code in order and returns false at the first failure; unknown codes are skipped
     * and an empty array returns true. Code 0 rejects blank trimmed text, 3 rejects trimmed text
     * shorter than minLength, 2 uses AppUtils.isValidEmail and 4 uses AppUtils.isValidTcKimlikNo,
     * both on the untrimmed text. For example codes {0, 3} with minLength 6 reject "  abc " at
     * code 3, since its trimmed length is 3.
     */
    public static boolean validateFieldsWithMinLength(EditText editText, int[] listOfValidator, int minLength) {
        boolean result = true;
        for (int item : listOfValidator) {
            switch (item) {
                case 0:
                    if (editText.getText().toString().trim().length() == 0)
                        return false;
                    break;
                case 3:
                    if (editText.getText().toString().trim().length() < minLength) {
                        return false;
                    }
                    break;
                case 2:
                    if (!AppUtils.isValidEmail(editText.getText().toString()))
                        return false;
                    break;
                case 4:
                    if (!AppUtils.isValidTcKimlikNo(editText.getText().toString()))
                        return false;
                    break;
            }
        }

        return result;
    }

    @Override
    protected AndroidInjector<? extends DaggerApplication> applicationInjector() {
        // Builds the Dagger component with this instance bound as the application;
        // DaggerApplication injects the app with the returned injector.
        return AppComponent2.builder().application(this).build();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Stored after super.onCreate, so static helpers can use the context from here on.
        mAppContext = getApplicationContext();
        if(GGMainApplication.DEVELOPMENT_MODE == false) {
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        }
    }

    @Override
    public void onLowMemory() {
        // logLifecycle does nothing, so these overrides just pass through to the superclass.
        logLifecycle("RentaLinAPP", "***Application onLowMemory() is called.");
        super.onLowMemory();
    }
    @Override
    public void onTerminate() {
        logLifecycle("RentaLinAPP", "***Application onTerminate() is called.");
        super.onTerminate();
    }

}

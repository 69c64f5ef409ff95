/*
 * Holds static setters that fill SaleFormSuccessFragment's package-private androidInjector and
 * viewCallback fields from outside the class, which only works because both classes share this
 * package.
 */
package com.obvevex.rentalin.sale;

import dagger.android.DispatchingAndroidInjector;

import navigation.ResultNavigator;

public final class SaleFormSuccessInjector {
    public static void injectAndroidInjector(SaleFormSuccessFragment fragment, DispatchingAndroidInjector<Object> androidInjector) {
        fragment.androidInjector = androidInjector;
    }

    public static void injectViewCallback(SaleFormSuccessFragment fragment, ResultNavigator viewCallback) {
        fragment.viewCallback = viewCallback;
    }
}

/*
 * Builds a BundleVariantViewModel for Dagger from a BundleVariantSelector and a
 * BundleVariantSheetController, then passes a NavigationManager to Injector.inject on the new
 * object. The sheet controller is the type JalsaNoViewFactory builds from the bottom-sheet
 * fragment.
 */
package com.v2.bundlevariant;

import app.NavigationManager;

import app.base.Injector;

import basket.payment.di.BundleVariantSelector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JalsaNoPresenterFactory implements Factory<BundleVariantViewModel> {
    private final Provider<BundleVariantSheetController> mapperProvider;

    private final Provider<BundleVariantSelector> repositoryProvider;

    private final Provider<NavigationManager> useCaseProvider;

    public JalsaNoPresenterFactory(Provider<BundleVariantSelector> repositoryProvider, Provider<BundleVariantSheetController> mapperProvider, Provider<NavigationManager> useCaseProvider) {
        this.repositoryProvider = repositoryProvider;
        this.mapperProvider = mapperProvider;
        this.useCaseProvider = useCaseProvider;
    }

    public static JalsaNoPresenterFactory create(Provider<BundleVariantSelector> repositoryProvider, Provider<BundleVariantSheetController> mapperProvider, Provider<NavigationManager> useCaseProvider) {
        return new JalsaNoPresenterFactory(repositoryProvider, mapperProvider, useCaseProvider);
    }

    /**
     * The NavigationManager is not a constructor argument, so code that calls newInstance directly
     * must call Injector.inject itself to get what get() returns.
     */
    public static BundleVariantViewModel newInstance(BundleVariantSelector repository, BundleVariantSheetController mapper) {
        return new BundleVariantViewModel(repository, mapper);
    }

    @Override
    public BundleVariantViewModel get() {
        BundleVariantViewModel instance = newInstance(repositoryProvider.get(), mapperProvider.get());
        Injector.inject(instance, useCaseProvider.get());
        return instance;
    }
}

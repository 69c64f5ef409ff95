package com.v2.bundlevariant;

import app.NavigationManager;

import app.base.Injector;

import basket.payment.di.BundleVariantSelector;

import gz.d_2;

import o00.a_2;

/**
 * Builds a BundleVariantViewModel from the selector and the sheet controller. It then hands the
 * view model a NavigationManager after construction.
 */
public final class JalsaNoPresenterFactory implements d_2<BundleVariantViewModel> {
    private final a_2<BundleVariantSheetController> mapperProvider;

    private final a_2<BundleVariantSelector> repositoryProvider;

    private final a_2<NavigationManager> useCaseProvider;

    public JalsaNoPresenterFactory(a_2<BundleVariantSelector> repositoryProvider, a_2<BundleVariantSheetController> mapperProvider, a_2<NavigationManager> useCaseProvider) {
        this.repositoryProvider = repositoryProvider;
        this.mapperProvider = mapperProvider;
        this.useCaseProvider = useCaseProvider;
    }

    public static JalsaNoPresenterFactory create(a_2<BundleVariantSelector> repositoryProvider, a_2<BundleVariantSheetController> mapperProvider, a_2<NavigationManager> useCaseProvider) {
        return new JalsaNoPresenterFactory(repositoryProvider, mapperProvider, useCaseProvider);
    }

    /**
     * Uses constructor arguments only. An instance made here alone has not received the
     * NavigationManager.
     */
    public static BundleVariantViewModel newInstance(BundleVariantSelector repository, BundleVariantSheetController mapper) {
        return new BundleVariantViewModel(repository, mapper);
    }

    @Override
    public BundleVariantViewModel get() {
        BundleVariantViewModel instance = newInstance(repositoryProvider.get(), mapperProvider.get());
        // Runs after the constructor, so the view model cannot use the NavigationManager while it
        // is being constructed.
        Injector.inject(instance, useCaseProvider.get());
        return instance;
    }
}

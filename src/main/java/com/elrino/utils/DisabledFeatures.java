/*
 * A single shared set, filled from AppConfig by reload and queried by id; AppConfig is read only
 * when reload runs, not on each query.
 */
package com.elrino.utils;

import app.config.features.AppConfig;

import java.util.HashSet;

/**
 * Keeps the ids of the features that are disabled in the app configuration.
 */
public class DisabledFeatures {

    private static final DisabledFeatures ourInstance = new DisabledFeatures();
    private final HashSet<Integer> mDisabledFeatureSet = new HashSet<>();

    private DisabledFeatures() {

    }

    public static DisabledFeatures getInstance() {
        return ourInstance;
    }

    /**
     * Clears before adding, so ids dropped from the config stop counting as disabled; until the
     * first call every query returns false.
     */
    public void reload() {
        mDisabledFeatureSet.clear();
        mDisabledFeatureSet.addAll(AppConfig.getDisabledFeatures());
    }

    public boolean isFeatureDisabled(int featureType) {
        return mDisabledFeatureSet.contains(featureType);
    }
}

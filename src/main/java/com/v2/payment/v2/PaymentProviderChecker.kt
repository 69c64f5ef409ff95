/*
 * Picks the active payment provider from app configuration. Masterpass is checked first, then
 * Mobex, and NONE is returned when neither is enabled.
 */
package com.v2.payment.v2

import app.config.features.AppConfig

class PaymentProviderChecker(private val preferencesHelper: AppConfig) {

    fun currentProvider() : PaymentProvider {
        return when {
            preferencesHelper.isMasterpassEnabled() -> PaymentProvider.MASTERPASS
            // This check runs only when Masterpass is off, so MASTERPASS wins if both are enabled;
            // it is called on AppConfig itself rather than on the injected preferencesHelper.
            AppConfig.isMobexEnabled() -> PaymentProvider.MOBEX
            else -> PaymentProvider.NONE
        }
    }

    /**
     * Each helper calls currentProvider again, so it reflects the configuration at the time of the
     * call.
     */
    fun isNoProvider() = currentProvider() == PaymentProvider.NONE

    fun hasProvider() = currentProvider() != PaymentProvider.NONE

    fun isMobex() = currentProvider() == PaymentProvider.MOBEX

    enum class PaymentProvider {
        MASTERPASS, MOBEX, NONE
    }
}

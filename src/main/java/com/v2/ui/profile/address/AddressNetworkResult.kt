package com.v2.ui.profile.address

/**
 * Carries the message to show after an address request and whether the request succeeded.
 */
data class AddressNetworkResult(
    val result: String?,
    val success: Boolean,
)

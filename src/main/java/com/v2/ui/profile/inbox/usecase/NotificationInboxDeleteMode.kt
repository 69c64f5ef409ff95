/*
 * Scopes of an inbox delete: everything, one category, or one id.
 */
package com.v2.ui.profile.inbox.usecase

enum class NotificationInboxDeleteMode {
    DELETE_ALL,
    DELETE_ALL_IN_CATEGORY,
    DELETE_BY_ID
}

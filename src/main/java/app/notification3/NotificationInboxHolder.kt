/*
 * Empty marker object that serves as the request type of the category use case, which never reads
 * it.
 */
package app.notification3

object NotificationInboxHolder {
}

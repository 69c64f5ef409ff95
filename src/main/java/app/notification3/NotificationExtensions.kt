package app.notification3

import messaging.Message

// Read status is stored as "1" for read and "2" for unread
fun Message.isRead() = this.getReadStatus() == "1"

/**
 * Any stored status other than "1" reads back as unread through isRead.
 */
fun Message.setRead(read: Boolean) = setReadStatus(
        if (read)
            "1"
        else
            "2")

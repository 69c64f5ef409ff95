/*
 * Holds inbox messages with a total count and an unread count. The fields are public and also
 * wrapped by getters and setters, so both paths read and write the same values; the counts default
 * to 0 and messages to null.
 */
package com.obvevex.connection.responseclasses;

public class ClsInboxResponse extends BaseResponse {
	// Attributes
	public int count;
    public int unreadMessageCount;
	public ClsMessage[] messages;

	// Constructor
	public ClsInboxResponse() {
	}


    public int getCount() {
        return count;
    }

    public ClsMessage[] getMessages() {
        return messages;
    }

    public int getUnreadMessageCount() {
        return unreadMessageCount;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setMessages(ClsMessage[] messages) {
        this.messages = messages;
    }

    public void setUnreadMessageCount(int unreadMessageCount) {
        this.unreadMessageCount = unreadMessageCount;
    }
}

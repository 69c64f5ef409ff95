/*
 * Sent-messages response holding a count and the message array, with plain getters and setters for
 * both.
 */
package com.obvevex.connection.responseclasses;

public class ClsSentResponse extends BaseResponse {
    public int count;
    public ClsMessage[] messages;

    public int getCount() {
        return count;
    }

    public ClsMessage[] getMessages() {
        return messages;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setMessages(ClsMessage[] messages) {
        this.messages = messages;
    }
}

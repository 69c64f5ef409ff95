/*
 * Holds a message's recipient, title and body, and whether a copy is also sent.
 */
package com.obvevex.connection.requestclasses;

public class ClsSendMessageRequest {

    public String to;

    public String title;

    public String message;

    public boolean hasSendCopy;
}

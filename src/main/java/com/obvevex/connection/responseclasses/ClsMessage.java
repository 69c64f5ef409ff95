package com.obvevex.connection.responseclasses;

/**
 * One message of the inbox, sent and message responses (requests 21, 24, 26); no screen reads its fields.
 */
public class ClsMessage {
}

/*
 * Result-carrying response with the id of the created ticket.
 */
package com.obvevex.connection.responseclasses;

public class ClsCreateNewTicketResponse extends ClsResponseBaseWithResult {
    public int ticketId;
}

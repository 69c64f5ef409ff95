/*
 * Adds no members to ClsReason, which gives cancel-sale reasons a type of their own.
 */
package com.obvevex.connection.responseclasses;

public class ClsCancelSaleReason extends ClsReason {
}

package com.obvevex.connection.responseclasses.guestlogin;

/**
 * The kind of user a guest login (request 260) answers with. No screen of this version reads it,
 * so no value is listed and each one reads as null.
 */
public enum UserType {
}

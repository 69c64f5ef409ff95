package com.obvevex.connection.responseclasses;

/**
 * One question of ClsSssResponse (request 135); no screen reads its fields.
 */
public class ClsQuestion {
}

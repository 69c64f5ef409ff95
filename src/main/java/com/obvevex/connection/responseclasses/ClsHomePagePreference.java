package com.obvevex.connection.responseclasses;

/**
 * One home page preference (request 221); no screen of this version reads its fields.
 */
public class ClsHomePagePreference {
}

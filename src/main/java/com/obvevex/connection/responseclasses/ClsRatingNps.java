/*
 * Wraps one int score; no code here checks its range.
 */
package com.obvevex.connection.responseclasses;

public class ClsRatingNps {

    // 0 - 10 arası zorunlu
    public int score;

}

package com.obvevex.connection.responseclasses;

public class ClsRatingComment {

    // 0 = Olumsuz
    public int rate;

    public int commentId;

    // En az 5 karakter
    public String text;
}

package com.obvevex.connection.responseclasses;

public class ClsRatingDsr {

    // Aşağıdaki liste limit 6'eşit olmalı
    public ClsRatingDsrQuestion[] questions;

}

package com.obvevex.connection.standaloneclient.responseclasses;

/**
 * One application that GarantiPay can pay through, as its service lists them; no screen of this
 * version reads its fields.
 */
public class SaGarantiPayApp {
}

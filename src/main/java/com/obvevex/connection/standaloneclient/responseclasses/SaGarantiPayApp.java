package com.obvevex.connection.standaloneclient.responseclasses;

import com.obvevex.connection.responseclasses.ClsGarantiPayApp;

/**
 * One application that GarantiPay can pay through, as its service lists them.
 */
public class SaGarantiPayApp {

    private ClsGarantiPayApp app;

    public ClsGarantiPayApp getApp() {
        return app;
    }
}

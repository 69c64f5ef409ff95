package com.obvevex.connection.requestclasses;

public class InitRequest {
    //model : device model
    //version : application version

    public boolean isProduction;

    /**
     * Unlike isProduction, platform, model and version may be left null.
     */
    public String platform;

    public String model;

    public String version;
}

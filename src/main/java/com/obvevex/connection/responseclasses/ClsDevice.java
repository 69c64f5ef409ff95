/*
 * Describes a client device: platform, device id, model and a production flag.
 */
package com.obvevex.connection.responseclasses;

public class ClsDevice {

    public String platform;

    public String deviceId;

    public String model;

    public boolean isProduction;

}

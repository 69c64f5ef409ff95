package com.obvevex.connection.responseclasses;

/**
 * One on/off setting of the user (request 169); the same objects go back in
 * ClsUpdateSettingsRequest (request 170) with enabled changed.
 */
public class ClsSettings {
    public String name;
    public boolean enabled;

    public String getName() {
        return name;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}

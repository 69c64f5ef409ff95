/*
 * Sends an array of ClsSettings objects as one settings update.
 */
package com.obvevex.connection.requestclasses;

import com.obvevex.connection.responseclasses.ClsSettings;

public class ClsUpdateSettingsRequest {
    public ClsSettings[] settings;
}

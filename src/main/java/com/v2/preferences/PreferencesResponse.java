package com.v2.preferences;

import com.obvevex.connection.responseclasses.BaseResponse;

import java.util.List;

import app.config.features.RemoteFeature;

/**
 * The remote preferences (requests 227-230): one feature each, parsed by GsonProvider's
 * PreferencesTypeJsonDeserializer into the RemoteFeature subclass of its name.
 */
public class PreferencesResponse extends BaseResponse {
    public List<RemoteFeature> preferences;
}

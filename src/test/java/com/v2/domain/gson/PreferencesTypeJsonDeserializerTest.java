package com.v2.domain.gson;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.config.features.BkmPref;
import app.config.features.CollectionsFeature;
import app.config.features.PayPalPref;
import app.config.features.RemoteFeature;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PreferencesTypeJsonDeserializerTest {

    /** Gson as GsonProvider builds it for RemoteFeature: the deserializer registered and handed the Gson. */
    private static Gson gson() {
        PreferencesTypeJsonDeserializer deserializer = new PreferencesTypeJsonDeserializer();
        Gson gson = new GsonBuilder().registerTypeAdapter(RemoteFeature.class, deserializer).create();
        deserializer.setGson(gson);
        return gson;
    }


    /** The preferences of the init response become one feature class a name, with their switch and options. */
    @Test
    public void preferencesBecomeFeaturesByName() {
        RemoteFeature[] features = gson().fromJson(
                "[{\"name\":\"collections\",\"enabled\":false},"
                        + "{\"name\":\"bkmExpress\",\"enabled\":true,\"options\":{\"androidAppPackage\":\"com.bkm.app\"}},"
                        + "{\"name\":\"payPal\",\"enabled\":true}]",
                RemoteFeature[].class);
        assertTrue(features[0] instanceof CollectionsFeature);
        assertFalse(features[0].getEnabled());
        assertEquals("com.bkm.app", ((BkmPref) features[1]).getOptions().getAndroidAppPackage());
        assertTrue(features[2] instanceof PayPalPref);
        assertTrue(features[2].getEnabled());
    }

    /** A feature the app does not know is left out instead of failing the whole list. */
    @Test
    public void unknownFeatureReadsAsNull() {
        RemoteFeature[] features = gson().fromJson(
                "[{\"name\":\"notYetKnown\",\"enabled\":true},{\"name\":\"collections\"}]", RemoteFeature[].class);
        assertNull(features[0]);
        assertTrue(features[1].getEnabled());
    }
}

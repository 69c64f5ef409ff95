/*
 * Calls the two category services straight through ServiceCaller against a stub backend started
 * for each test. The main categories come from request 31 with query flags, and the sub-categories
 * from request 12, with the parent's code as its only path segment. Each call waits on an
 * AwaitedCall, whose data() returns the parsed response as the type named at the call.
 */
package com.elrino.view.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.obvevex.connection.responseclasses.ClsBaseCategory;
import com.obvevex.connection.responseclasses.ClsCategoryResponse;
import com.obvevex.connection.responseclasses.ClsCategorySearchResponse;
import com.obvevex.connection.responseclasses.ClsParentCategory;
import com.obvevex.connection.responseclasses.ClsSearchCategory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import service.AwaitedCall;
import service.ServiceCaller;
import stubs.backend.BackendServer;

/**
 * The categories tab: CategoriesFragment's requests through ServiceCaller, the main categories (31, with
 * withDeepest and withCatalog) and, on a click on one that is not deepest, its sub-categories (12).
 */
@RunWith(RobolectricTestRunner.class)
public class CategoriesTest {
    private BackendServer backend;

    @Before
    public void startBackend() {
        // Port 0 lets the stub take any free port, so its address is read back with baseUrl().
        backend = BackendServer.start(0);
        // Puts the stub's address in the system property gg.api.base for the code under test.
        System.setProperty("gg.api.base", backend.baseUrl());
    }

    @After
    public void stopBackend() {
        backend.stop();
        // Clears the property so no later test uses the address of a stopped server.
        System.clearProperty("gg.api.base");
    }

    @Test
    public void mainCategoriesOpenIntoTheirDeepestSubCategories() {
        HashMap<String, String> params = new HashMap<>();
        params.put("withDeepest", "true");
        params.put("withCatalog", "true");
        AwaitedCall main = new AwaitedCall();
        ServiceCaller.requestWithQuery(31, params, null, main);
        ClsParentCategory[] top = main.<ClsCategoryResponse>data().categories;
        assertEquals(Arrays.asList("Elektronik", "Moda", "Ev ve Yaşam", "Kitap"), names(top));
        // Seed: Elektronik has sub-categories, while Kitap, the fourth main category, is already
        // deepest.
        assertFalse(top[0].deepest);
        assertTrue(top[3].deepest);

        AwaitedCall sub = new AwaitedCall();
        // Asks for the children of Elektronik, the first main category, by its code.
        ServiceCaller.requestWithPath(12, new String[]{top[0].code}, null, sub);
        ClsSearchCategory[] children = sub.<ClsCategorySearchResponse>data().categories;
        assertEquals(Arrays.asList("Cep Telefonu", "Bilgisayar", "Kulaklık"), names(children));
        // Every child of Elektronik is marked deep, so the tree ends one level below it.
        for (ClsSearchCategory child : children) assertTrue(child.isDeep);
    }

    /**
     * Accepts both response arrays because their element types extend ClsBaseCategory, and keeps
     * the backend's order.
     */
    private static List<String> names(ClsBaseCategory[] categories) {
        List<String> names = new ArrayList<>();
        for (ClsBaseCategory c : categories) names.add(c.name);
        return names;
    }
}

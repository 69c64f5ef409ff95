package com.elrino;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elrino.base.GGMainApplication;
import com.elrino.view.DeepLinkingActivity;
import com.elrino.view.GGMainActivity;
import com.elrino.view.startup.SplashScreen;
import com.facebook.internal.FacebookInitProvider;
import com.google.firebase.provider.FirebaseInitProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import com.v2.util.TokenManager;

import stubs.backend.BackendServer;

/**
 * The program's start: the stand-in backend, the application, the launcher activity, whose init and preferences
 * requests reach the backend before it opens the main screen, and the main screen; with -Dgg.link=gg://... the link
 * goes to DeepLinkingActivity the way another app sends it, and the main screen opens it. Leaves screenshots and the
 * screens' text (splash, main, link) and the intents started in app/target/start/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {
    private BackendServer backend;

    @Before
    public void startBackend() {
        backend = BackendServer.start(0);
        System.setProperty("gg.api.base", backend.baseUrl());
        System.setProperty("gg.wis.base", backend.baseUrl());
        // The manifest's init providers, which a device runs at start and Robolectric creates only when asked.
        Robolectric.setupContentProvider(FirebaseInitProvider.class);
        Robolectric.setupContentProvider(FacebookInitProvider.class);
    }

    @After
    public void stopBackend() {
        backend.stop();
        System.clearProperty("gg.api.base");
        System.clearProperty("gg.wis.base");
        TokenManager.clearToken(); // the splash's session ends with this backend
    }

    @Test
    public void splashOpensTheMainScreen() throws Exception {
        assertEquals(GGMainApplication.class, RuntimeEnvironment.getApplication().getClass());
        Activity splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        Intent next = awaitNextStarted(splash);
        assertEquals(GGMainActivity.class.getName(), next.getComponent().getClassName());
        save(splash, "splash");
        StringBuilder started = new StringBuilder(next.toString()).append('\n');
        Activity main = Robolectric.buildActivity(GGMainActivity.class, next).setup().get();
        settle();
        // The home tab's feed comes from the backend through the app's data-binding layouts: a seeded section shows.
        assertTrue(save(main, "main").contains("Elektronikte Çok Satanlar"));

        String link = System.getProperty("gg.link", "");
        if (!link.isEmpty()) {
            Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
            Activity deepLink = Robolectric.buildActivity(DeepLinkingActivity.class, view).setup().get();
            Intent opened = awaitNextStarted(deepLink);
            started.append(opened).append(' ').append(opened.getExtras()).append('\n');
            Activity target = Robolectric.buildActivity(GGMainActivity.class, opened).setup().get();
            settle();
            save(target, "link");
        }
        Files.write(new File("app/target/start/started.txt").toPath(), started.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** Runs the main looper while the app's request threads answer, until the activity starts the next one. */
    private static Intent awaitNextStarted(Activity activity) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) return next;
            Thread.sleep(50);
        }
        assertNotNull(activity.getClass().getSimpleName() + " started no activity", null);
        return null;
    }

    private static void settle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
    }

    private static String save(Activity activity, String name) throws IOException {
        View root = activity.getWindow().getDecorView();
        File dir = new File("app/target/start");
        dir.mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        StringBuilder text = new StringBuilder();
        collectText(root, text);
        Files.write(new File(dir, name + ".txt").toPath(), text.toString().getBytes(StandardCharsets.UTF_8));
        return text.toString();
    }

    private static void collectText(View view, StringBuilder text) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            text.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectText(((ViewGroup) view).getChildAt(i), text);
        }
    }
}

package com.talneza.tvkenya;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import background.HostContext;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import mainui.StationItem;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StationUpdateTest {

    @After
    public void forgetTheFile() {
        System.clearProperty("firestore.file");
    }

    private static List<String> links(MainActivity main) throws Exception {
        return Files.readAllLines(new File(main.getFilesDir(), "file.txt").toPath());
    }

    /** Fetches the collection again and delivers it. */
    private static void fetch(MainActivity main) {
        new HostContext(main).run();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void changedStationsRewriteTheFilesAndTheGridOnce() throws Exception {
        ActivityController<MainActivity> controller = Screens.startMain();
        MainActivity main = controller.get();
        JSONObject stations = new JSONObject();
        List<String> newLinks = new ArrayList<>();
        for (int i = 0; i < 66; i++) {
            newLinks.add("http://127.0.0.1:9/station" + i);
            stations.put(String.format("%02d", i), new JSONObject().put("link", newLinks.get(i))
                    .put("type", MainActivity.streamTypes.get(i)).put("isShowing", i != 5 ? true : null));
        }
        File file = File.createTempFile("stations", ".json");
        Files.writeString(file.toPath(), new JSONObject().put("stations", stations).toString());
        System.setProperty("firestore.file", file.getPath());

        controller.pause().resume();
        Screens.waitFor(() -> "stations updated".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("stations updated", ShadowToast.getTextOfLatestToast());
        assertEquals(newLinks, links(main));
        assertEquals(newLinks, MainActivity.urls);
        assertEquals(false, MainActivity.visibilityFlags.get(5));
        StationItem first = (StationItem) main.channelAdapter.items.get(0);
        assertEquals("K24 Tv", first.name);
        assertEquals(newLinks.get(0), first.url);
        assertEquals("http://127.0.0.1:9/station0", Screens.tap(main, 0).getStringExtra("link"));

        ShadowToast.reset();
        fetch(main);
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anEmptyCollectionOrAnErrorChangesNothing() throws Exception {
        MainActivity main = Screens.startMain().get();
        List<String> before = links(main);
        fetch(main);
        System.setProperty("firestore.file", new File(main.getFilesDir(), "missing.json").getPath());
        fetch(main);
        assertEquals(before, links(main));
        assertEquals(before, MainActivity.urls);
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}

/*
 * Robolectric tests for the more-apps screen, which loads a JSON feed from the more_apps_url
 * string in the background and lists its entries. serve starts a local HTTP server on that URL's
 * port and path. open builds the screen and waits until the background work and the main looper
 * are idle. stop shuts the server after each test, and a test that never calls serve leaves the
 * request with no server to reach.
 */
package com.velrivel.woman.photosuit.montage;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;
import com.velrivel.woman.photosuit.montage.adview.AdViewActivity;
import com.velrivel.woman.photosuit.montage.adview.PlayStoreAdapter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.ThreadPoolExecutor;

@RunWith(RobolectricTestRunner.class)
public class MoreAppsTest {
    private HttpServer server;

    /** Serves the body at the more_apps_url setting, as `python3 -m http.server` does for a run. */
    private void serve(byte[] body) throws Exception {
        AdViewActivity context = Robolectric.buildActivity(AdViewActivity.class).get();
        URI url = URI.create(context.getString(R.string.more_apps_url));
        // Only the URL's port and path are used and the server listens on localhost, so the URL
        // must point at this machine.
        server = HttpServer.create(new InetSocketAddress("localhost", url.getPort()), 0);
        server.createContext(url.getPath(), exchange -> {
            // The length is sent before the body, so the reply is complete once the stream closes.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    @After
    public void stop() {
        if (server != null) server.stop(0);
    }

    private ListView open() throws Exception {
        AdViewActivity screen = Robolectric.buildActivity(AdViewActivity.class).setup().get();
        ListView list = screen.findViewById(R.id.listApps);
        ThreadPoolExecutor loader = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        // The feed loads on the AsyncTask pool, so no running and no queued task means the load is
        // done.
        Waits.until(() -> loader.getActiveCount() == 0 && loader.getQueue().isEmpty());
        // Idling the main looper runs what the load posted back, which fills the list.
        shadowOf(screen.getMainLooper()).idle();
        assertFalse(screen.isFinishing());
        return list;
    }

    @Test
    public void listsEveryEntryOfTheFeedAndOpensItsLink() throws Exception {
        serve(Files.readAllBytes(Paths.get("stubs/moreapps.json")));
        ListView list = open();
        PlayStoreAdapter adapter = (PlayStoreAdapter) list.getAdapter();
        // The stub feed gives three rows, each with its name and a fixed store label.
        assertEquals(3, adapter.getCount());
        for (int i = 0; i < 3; i++) {
            View row = adapter.getView(i, null, list);
            assertEquals(adapter.getItem(i).name, ((TextView) row.findViewById(R.id.txtname)).getText().toString());
            assertEquals("Get it on Google Play", ((TextView) row.findViewById(R.id.txtdescription)).getText().toString());
        }
        assertEquals("Kids Dress Photo", adapter.getItem(1).name);

        // A click on a row opens that entry's link with ACTION_VIEW.
        adapter.getView(1, null, list).performClick();
        Intent opened = shadowOf((Activity) list.getContext()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(adapter.getItem(1).link, opened.getDataString());
    }

    @Test
    public void unreachableFeedLeavesAnEmptyListAndSaysSo() throws Exception {
        ListView list = open();
        assertEquals(0, list.getAdapter().getCount());
        // An unreachable feed leaves the screen open with an empty list and a toast.
        assertEquals("Could not load more apps", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void feedWithoutItsListGivesAnEmptyList() throws Exception {
        serve("{}".getBytes());
        ListView list = open();
        assertEquals(0, list.getAdapter().getCount());
        // A feed without the list is not treated as an error: the list is empty and no toast
        // appears.
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}

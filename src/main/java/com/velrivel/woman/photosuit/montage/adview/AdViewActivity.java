/*
 * Shows the more-apps list. onCreate attaches an empty adapter, then runs FeedTask with the feed
 * URL from resources. The task fetches and parses the JSON off the UI thread. onPostExecute then
 * fills the adapter, or shows a toast when the result is null.
 */
package com.velrivel.woman.photosuit.montage.adview;

import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.velrivel.woman.photosuit.montage.BaseActivity;
import com.velrivel.woman.photosuit.montage.R;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;

/**
 * More apps: the list of the feed at the more_apps_url setting.
 */
public class AdViewActivity extends BaseActivity {
    PlayStoreAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adview);
        adapter = new PlayStoreAdapter(this);
        ((ListView) findViewById(R.id.listApps)).setAdapter(adapter);
        // THREAD_POOL_EXECUTOR lets the download run next to other AsyncTasks instead of waiting
        // in the default serial queue.
        new FeedTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, getString(R.string.more_apps_url));
    }

    /** Reads the feed off the UI thread; null when it cannot be read. */
    class FeedTask extends AsyncTask<String, Void, PlayStoreResponse> {
        @Override
        protected PlayStoreResponse doInBackground(String... urls) {
            // try-with-resources closes the stream whether parsing succeeds or throws.
            try (Reader reader = new InputStreamReader(new URL(urls[0]).openStream(), "UTF-8")) {
                return new Gson().fromJson(reader, PlayStoreResponse.class);
            } catch (Exception e) {
                e.printStackTrace();
                // Any failure, network or JSON, becomes null, which onPostExecute turns into a
                // toast.
                return null;
            }
        }

        @Override
        protected void onPostExecute(PlayStoreResponse response) {
            // Gson also returns null for an empty body, which this same branch handles.
            if (response == null) {
                showToast("Could not load more apps", Toast.LENGTH_LONG);
            } else {
                adapter.addAll(response.playstorelist);
            }
        }
    }
}

/*
 * AsyncTask that downloads one track for a MusicModel. onPreExecute reports the start.
 * doInBackground streams the URL passed to execute into the model's local_path and publishes
 * percentages, which onProgressUpdate forwards to the listener. onPostExecute reports success, or
 * deletes the partial file and reports the error. The result string carries the outcome: null for
 * success, or else an error text.
 */
package com.bravalia.qualetec.mantra;

import android.os.AsyncTask;

import com.lanmevo.mantra.data.entity.MusicModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads one track from the URL given to execute into the model's local_path, telling the
 * listener when it starts, how far it is (in percent) and how it ended.
 */
public class MantraDownloadTask extends AsyncTask<String, Integer, String> {
    private final MantraDownloadListener listener;
    private final MusicModel model;

    public MantraDownloadTask(MantraDownloadListener listener, MusicModel model) {
        this.listener = listener;
        this.model = model;
    }

    /**
     * Runs on the main thread before doInBackground, so the listener can show the start before any
     * progress arrives.
     */
    @Override
    protected void onPreExecute() {
        listener.onDownloadStarted(model);
    }

    /** Returns null on success, else the error message. */
    @Override
    protected String doInBackground(String... urls) {
        HttpURLConnection connection = null;
        try {
            // Only the first URL passed to execute is used.
            connection = (HttpURLConnection) new URL(urls[0]).openConnection();
            connection.connect();
            // Any status other than 200 ends the task with a text like "HTTP 404", and no file is
            // written.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return "HTTP " + connection.getResponseCode();
            }
            // getContentLength gives -1 when the server sends no length. Then no progress is
            // published, but the file is still saved.
            long total = connection.getContentLength();
            long done = 0;
            byte[] buffer = new byte[8192];
            // Both streams close on every exit path, including the cancelled return and an
            // IOException.
            try (InputStream in = connection.getInputStream();
                 OutputStream out = new FileOutputStream(model.getLocal_path())) {
                int read;
                while ((read = in.read(buffer)) != -1) {
                    // Cancellation is checked once per chunk of up to 8192 bytes, so the task
                    // stops within one read after cancel.
                    if (isCancelled()) {
                        return "cancelled";
                    }
                    out.write(buffer, 0, read);
                    done += read;
                    if (total > 0) {
                        // The long arithmetic keeps done * 100 from overflowing on large files.
                        // 4096 bytes done of 16384 publishes 25.
                        publishProgress((int) (done * 100 / total));
                    }
                }
            }
            return null;
        } catch (IOException e) {
            // Some IOExceptions have no message; their toString gives at least the exception
            // class.
            return e.getMessage() == null ? e.toString() : e.getMessage();
        } finally {
            // Runs on every path, including the early HTTP status return.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        listener.onProgressChanged(values[0], model);
    }

    @Override
    protected void onPostExecute(String error) {
        // AsyncTask calls this method only for a task that was not cancelled.
        if (error == null) {
            listener.onDownloadSuccess(model);
        } else {
            // The file is deleted before the listener is told, so a listener that checks
            // local_path never sees half a track.
            deletePartialFile();
            listener.onDownloadFailed(model, error);
        }
    }

    /** Removes what a stopped download left of the file. */
    public void deletePartialFile() {
        // Nothing is deleted when the model has no local path.
        if (model.getLocal_path() != null) {
            new File(model.getLocal_path()).delete();
        }
    }

    public interface MantraDownloadListener {
        void onDownloadStarted(MusicModel musicModel);

        void onDownloadFailed(MusicModel musicModel, String error);

        void onProgressChanged(int progress, MusicModel musicModel);

        void onDownloadSuccess(MusicModel musicModel);

        void onDownloadProgress(MusicModel musicModel);
    }
}

/*
 * Runs a Looper thread that fetches a JSON object from an S3 bucket through a pre-signed URL,
 * stores its base_url string in the static RequestService.baseUrl, and then calls
 * activity.presenter.refresh(). The credentials, region and bucket come from
 * AppUtils.readConfigProperty. The work is posted to this thread's Handler with a 3000 ms delay,
 * so the fetch begins three seconds after start(). If any step fails, baseUrl is set to a fixed
 * default and refresh is still called. After the task finishes, the Looper quits and the thread
 * ends.
 */
package com.privodor.app.ui.activity;

import android.os.Handler;
import android.os.Looper;

import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.regions.Region;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.model.GeneratePresignedUrlRequest;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import network.RequestService;

import org.json.JSONObject;

import app.support.AppUtils;

public final class BaseUrlFetcher extends Thread {

    /**
     * Used both for reading config properties and for reaching the presenter that is refreshed
     * once the base URL is known.
     */
    public final MainActivity activity;

    public BaseUrlFetcher(MainActivity activity) {
        this.activity=activity;
    }

    @Override
    public final void run() {


        // Must come before new Handler(), which binds to the current thread's Looper and throws if
        // this thread has none.
        Looper.prepare();

        // Declare a handler to post a delayed task
        Handler handler = new Handler();

        // The Handler belongs to this background thread's Looper, so the runnable runs here and
        // not on the UI thread.
        Runnable runnable=new Runnable() {
            @Override
            public void run() {
                HttpURLConnection connection = null;
                try {
                    // The credential, region and bucket values all come from the app's config
                    // through the activity context.
                    String AWS_KEY = AppUtils.readConfigProperty("DEUG_1",activity);
                    String AWS_SECRET_KEY =AppUtils.readConfigProperty("DEUG_2",activity);
                    String MY_REGION = AppUtils.readConfigProperty("MY_REGION", activity);
                    String MY_BUCKET = AppUtils.readConfigProperty("BUCKET_NAME", activity);
                    // The object key inside the bucket is fixed. Only the bucket and the region
                    // vary with config.
                    String key = "frenzi_base.json";
                    // AWS Credentials
                    BasicAWSCredentials credentials = new BasicAWSCredentials(AWS_KEY, AWS_SECRET_KEY);

                    // Create S3 Client
                    AmazonS3Client s3Client = new AmazonS3Client(credentials, Region.getRegion(MY_REGION));

                    // Create Presigned URL Request
                    GeneratePresignedUrlRequest presignedUrlRequest = new GeneratePresignedUrlRequest(MY_BUCKET, key);

                    // Generate Pre-Signed URL
                    String preSignedUrl = s3Client.generatePresignedUrl(presignedUrlRequest).toString();

                    // Use the pre-signed URL to access the file
                    connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(new URL(preSignedUrl).openConnection());
                    // The connection opened on the line above is wrapped by Firebase Performance
                    // instrumentation before these request settings are applied.
                    connection.setRequestMethod("GET");        // Request method
                    connection.setRequestProperty("Content-Type", "application/json"); // Headers

                    try {
                        // Try reading the response
                        InputStream inputStream = connection.getInputStream();
                        // The body is decoded as UTF-8 and read one char at a time until read()
                        // returns -1.
                        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                        StringBuilder response = new StringBuilder();
                        int ch;
                        while ((ch = reader.read()) != -1) {
                            response.append((char) ch);
                        }

                        // Parse the response as JSON
                        String jsonResponse = response.toString();
                        // If the body is not a JSON object, or it has no string base_url,
                        // JSONObject or getString throws and the inner catch applies the default.
                        JSONObject jsonObject = new JSONObject(jsonResponse);

                        // Access a specific key
                        String value = jsonObject.getString("base_url");
                        // baseUrl is set before refresh() so the refresh already runs against the
                        // fetched URL.
                        RequestService.baseUrl =value;
                        activity.presenter.refresh();

                    } catch (Exception e) {
                        // If the response couldn't be read, use the default value
                        RequestService.baseUrl="https://gateway.example/dev/app/";
                        // Reached when reading the stream, parsing, or the success-path refresh
                        // throws. In each case refresh still runs, with the default URL.
                        e.printStackTrace();
                        activity.presenter.refresh();
                    }
                } catch (Exception e) {
                    // Catches failures before the stream is read: config reads, S3 client
                    // creation, URL signing, or opening the connection.
                    RequestService.baseUrl="https://gateway.example/dev/app/";
                    e.printStackTrace();
                    activity.presenter.refresh();
                } finally {
                    // connection stays null when the failure happens before openConnection, so
                    // disconnect is skipped.
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
                // The runnable is already executing at this point, so this removal only matters if
                // another copy of it is still queued.
                handler.removeCallbacks(this); // remove callback if it's still in the queue
                // Quitting this thread's Looper makes Looper.loop() below return, so run()
                // finishes and the thread ends.
                Looper.myLooper().quit();  // End the loop and destroy the thread

            }
        };

        // The 3000 ms delay postpones the whole fetch, so the first refresh from this thread comes
        // at least three seconds after start().
        handler.postDelayed(runnable, 3000);

        // Start the message loop for this Looper
        Looper.loop();

    }

}

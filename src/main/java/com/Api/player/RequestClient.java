/*
 * Runs one HTTP exchange per startRequest call on a new background thread and posts the outcome to
 * the main looper through a PlaybackListener. Callers set params (with a type flag) and headers
 * first. startRequest copies both maps and the type at call time, so later setter calls or edits
 * to those maps do not change a request already started. With type 0, params become query
 * parameters for a GET or a URL-encoded body for any other verb. With any other type, the whole
 * map is sent as a JSON body. Either the body and joined headers reach onResult, or any exception
 * reaches onFailure.
 */
package com.Api.player;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Sends HTTP requests off the main thread and hands each answer to its {@link PlaybackListener} on the main thread.
 * Params of type 0 go into the query of a GET (an empty method is a GET) or into a form body; of another type, into a JSON body.
 */
public class RequestClient {

    /**
     * Callbacks are posted here so listeners run on the main thread, whichever thread did the
     * network work.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Starts empty, so a request made without setParams sends neither query parameters nor a body,
     * since the type also starts at 0.
     */
    private HashMap<String, Object> params = new HashMap<>();
    /**
     * 0 selects query or form encoding; any other value selects a JSON body.
     */
    private int paramsType;
    private HashMap<String, Object> headers = new HashMap<>();

    /**
     * Keeps the caller's map by reference; it is copied only when startRequest runs.
     */
    public void setParams(HashMap<String, Object> params, int type) {
        this.params = params;
        this.paramsType = type;
    }

    public void setHeaders(HashMap<String, Object> headers) {
        this.headers = headers;
    }

    /**
     * method must not be null, because isEmpty runs on the caller's thread before the worker
     * starts; an empty method is sent as GET.
     */
    public void startRequest(String method, String url, String tag, PlaybackListener listener) {
        String verb = method.isEmpty() ? "GET" : method;
        // Shallow snapshot taken on the calling thread, so the worker sees params, type and
        // headers as they were at this call.
        HashMap<String, Object> sentParams = new HashMap<>(params);
        int sentType = paramsType;
        HashMap<String, Object> sentHeaders = new HashMap<>(headers);
        new Thread(() -> {
            try {
                String body = null;
                Uri.Builder query = Uri.parse(url).buildUpon();
                // A non-zero type sends JSON even with a GET; for example {a=1} is written as
                // {"a":1}.
                if (sentType != 0) {
                    body = new Gson().toJson(sentParams);
                } else if (!sentParams.isEmpty()) {
                    // Values pass through String.valueOf, so a null value is sent as the text
                    // null.
                    for (Map.Entry<String, Object> param : sentParams.entrySet()) {
                        query.appendQueryParameter(param.getKey(), String.valueOf(param.getValue()));
                    }
                    // For a non-GET, the encoded query becomes the body, including any query the
                    // url already carried. The builder is then rebuilt from the bare url so the
                    // added pairs are not sent twice. For example, POST with {q=a b} sends the
                    // body q=a%20b.
                    if (!verb.equals("GET")) {
                        body = query.build().getEncodedQuery();
                        query = Uri.parse(url).buildUpon();
                    }
                }
                // openConnection does not connect yet, so the verb and headers can still be set
                // before any body is written.
                HttpURLConnection connection = (HttpURLConnection) new URL(query.build().toString()).openConnection();
                connection.setRequestMethod(verb);
                for (Map.Entry<String, Object> header : sentHeaders.entrySet()) {
                    connection.setRequestProperty(header.getKey(), String.valueOf(header.getValue()));
                }
                // setDoOutput must precede getOutputStream; with a null body nothing is written
                // and the request goes out without one.
                if (body != null) {
                    connection.setDoOutput(true);
                    try (OutputStream out = connection.getOutputStream()) {
                        out.write(body.getBytes(StandardCharsets.UTF_8));
                    }
                }
                // Codes of 400 and up are read from the error stream, which can be null, hence the
                // null check below.
                int code = connection.getResponseCode();
                InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
                ByteArrayOutputStream response = new ByteArrayOutputStream();
                if (in != null) {
                    byte[] buffer = new byte[8192];
                    // Copies the stream into memory in 8 KB chunks.
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        response.write(buffer, 0, n);
                    }
                    in.close();
                }
                HashMap<String, Object> responseHeaders = new HashMap<>();
                for (Map.Entry<String, List<String>> header : connection.getHeaderFields().entrySet()) {
                    // HttpURLConnection lists the status line under a null key, which is skipped.
                    // Repeated headers are joined with commas: two values a and b become a,b.
                    if (header.getKey() != null) {
                        responseHeaders.put(header.getKey(), TextUtils.join(",", header.getValue()));
                    }
                }
                // Decodes the whole body as UTF-8, whatever charset the server declared.
                String text = response.toString(StandardCharsets.UTF_8.name());
                mainHandler.post(() -> listener.onResult(tag, text, responseHeaders));
            } catch (Exception e) {
                // Any failure goes here, including a malformed URL, I/O errors, or a non-HTTP URL
                // failing the cast. String.valueOf turns a null message into the text null.
                mainHandler.post(() -> listener.onFailure(tag, String.valueOf(e.getMessage())));
            }
        }).start();
    }
}

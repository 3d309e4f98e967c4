/*
 * Builds each request body, records it as a Call under its tag, runs the HTTP exchange on a shared
 * pool and posts the outcome back to the main thread. send reads the user id and URL at call time,
 * adds the Call, calls onStart, then hands the JSON to post. post returns the envelope or null,
 * and the worker turns that into code, data, subCode and message. cancel and the main-thread
 * delivery act on the same Call object, so its cancelled flag decides whether the listener hears
 * anything.
 */
package com.quanonix.ticket.biz.service.impl;

import android.os.Handler;
import android.os.Looper;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quanonix.ticket.app.base.AppConfig;
import com.quanonix.ticket.common.login.LoginManager;
import com.quanonix.ticket.common.login.model.LoginMo;
import com.quanonix.ticket.common.shawshank.RequestListener;
import com.quanonix.ticket.common.shawshank.ShawshankListener;
import com.quanonix.ticket.common.shawshank.SimpleRequestListener;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Shared request logic of the services. A call posts its request as JSON to the ticket server at
 * AppConfig's base URL on a background thread, with the signed-in user's id as "userId". The
 * server answers {"code":0,"data":...} or {"code":N,"subCode":M,"msg":"..."}; the listener hears
 * onStart at once, then onSuccess or onError on the main thread. A network failure gives
 * onError(-1, 0, null). After cancel(tag) nothing more is delivered for that tag.
 */
public abstract class BaseServiceImpl {

    private static final Gson GSON = new Gson();
    /**
     * A cached pool reuses idle threads and adds one when all are busy; the threads are daemons,
     * so a request in flight never keeps the process alive.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "service-request");
        thread.setDaemon(true);
        return thread;
    });

    /**
     * Requests not yet delivered. A request may be sent from a worker thread (the downloader
     * service does), so the list is used under its own lock.
     */
    private final List<Call> calls = Collections.synchronizedList(new ArrayList<>());

    /**
     * Marks each undelivered call with this tag and drops it from the list. The HTTP exchange
     * still runs to the end; only delivery is skipped. An unknown or already delivered tag does
     * nothing.
     */
    public void cancel(int tag) {
        // Iterating a synchronized list needs a lock on the list itself; its own add and remove
        // take the same lock.
        synchronized (calls) {
            for (Iterator<Call> it = calls.iterator(); it.hasNext(); ) {
                Call call = it.next();
                if (call.tag == tag) {
                    call.cancelled = true;
                    it.remove();
                }
            }
        }
    }

    /**
     * Sends a request whose listener is a ShawshankListener; it hears the same calls.
     */
    protected <T> void send(int tag, String path, Object request, Type type, ShawshankListener<T> listener) {
        send(tag, path, request, type, new SimpleRequestListener<T>() {
            @Override
            public void onStart() {
                listener.onStart();
            }

            @Override
            public void onSuccess(T data) {
                listener.onSuccess(data);
            }

            @Override
            public void onError(int code, int subCode, String msg) {
                listener.onError(code, subCode, msg);
            }
        });
    }

    /**
     * Sends request (any object Gson can write, or null) to the server path and reads the answer's
     * data as type.
     */
    protected <T> void send(int tag, String path, Object request, Type type, RequestListener<T> listener) {
        // The request must write as a JSON object, such as a model or a map. Anything else makes
        // getAsJsonObject throw on the caller's thread, before onStart.
        JsonObject body = request == null ? new JsonObject() : GSON.toJsonTree(request).getAsJsonObject();
        // The user is read at send time, so signing in or out later does not change a request
        // already sent.
        LoginMo login = LoginManager.getInstance().getLoginMo();
        if (login != null && login.userId != null) {
            body.addProperty("userId", login.userId);
        }
        String url = AppConfig.INSTANCE.getBaseUrl() + path;
        Call call = new Call(tag);
        // The call is added before the worker starts, so a cancel made right after send already
        // finds it.
        calls.add(call);
        listener.onStart();
        EXECUTOR.execute(() -> {
            JsonObject answer = post(url, GSON.toJson(body));
            // -1 means the exchange failed: post found no answer, or no object envelope holding
            // code.
            int code = answer == null ? -1 : intOf(answer, "code");
            T data = null;
            if (code == 0) {
                try {
                    // A missing data field gives onSuccess(null). Data whose shape does not fit
                    // type turns the result into code -1.
                    data = GSON.fromJson(answer.get("data"), type);
                } catch (RuntimeException e) {
                    code = -1;
                }
            }
            // Details are read only for a positive code; -1 and other negative codes report
            // subCode 0 and a null message. For example, {"code":3,"msg":"sold out"} gives
            // onError(3, 0, "sold out").
            int subCode = code > 0 ? intOf(answer, "subCode") : 0;
            JsonElement msg = code > 0 ? answer.get("msg") : null;
            String message = msg == null || msg.isJsonNull() ? null : msg.getAsString();
            T result = data;
            int resultCode = code;
            // The cancelled check runs on the main thread, so a cancel made on the main thread
            // before this runnable runs is always honoured.
            new Handler(Looper.getMainLooper()).post(() -> {
                if (call.cancelled) {
                    return;
                }
                calls.remove(call);
                if (resultCode == 0) {
                    listener.onSuccess(result);
                } else {
                    listener.onError(resultCode, subCode, message);
                }
            });
        });
    }

    /**
     * Returns the server's answer envelope, or null when the server cannot be reached or answers
     * something else.
     */
    private static JsonObject post(String url, String json) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            // Connecting may take up to 10 s, and each read up to 20 s; a timeout throws, which
            // ends as null.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(20000);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
            // Bodies with status 400 and up are still read, so a server error envelope reaches the
            // listener with its own code.
            InputStream in = connection.getResponseCode() < 400
                    ? connection.getInputStream() : connection.getErrorStream();
            if (in == null) {
                return null;
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (InputStream stream = in) {
                byte[] buffer = new byte[4096];
                for (int n; (n = stream.read(buffer)) > 0; ) {
                    bytes.write(buffer, 0, n);
                }
            }
            JsonElement answer = JsonParser.parseString(bytes.toString("UTF-8"));
            // Plain text, an array, or an object without code all give null.
            return answer.isJsonObject() && answer.getAsJsonObject().has("code")
                    ? answer.getAsJsonObject() : null;
        } catch (Exception e) {
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * A missing or JSON-null field reads as 0, so an envelope without subCode reports 0.
     */
    private static int intOf(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? 0 : value.getAsInt();
    }

    /**
     * One request in flight.
     */
    private static final class Call {
        /**
         * Several calls may share one tag, and one cancel stops them all.
         */
        final int tag;
        /**
         * Set only by cancel and read just before delivery.
         */
        boolean cancelled;

        Call(int tag) {
            this.tag = tag;
        }
    }
}

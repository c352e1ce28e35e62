/*
 * Runs each HttpRequest's onRequest on a shared thread pool and routes the outcome back to the
 * caller's listener. invoke registers the caller's key and listener under a fresh request id
 * before queuing the work. The worker passes that id to the request's onResponse, and the request
 * is expected to call onComplete with it, which removes the entry and calls the listener once. The
 * invoker's TunningParam is handed to every request it runs.
 */
package com.ti2.mvp.proto.model.http;

import android.content.Context;

import com.ti2.mvp.api.MVPSettings;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Runs HttpRequests on a worker thread. invoke returns the request's sequence number (-1 if it could
 * not be started); the request's onResponse hands its outcome to onComplete, which tells the
 * listener under the key given to invoke.
 */
public abstract class HttpInvoker {
    /**
     * Static, so every invoker shares one pool and request ids from SEQUENCE are unique across all
     * invokers in the process.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static final AtomicInteger SEQUENCE = new AtomicInteger();

    protected final MVPSettings mSettings;
    private final Context mContext;
    /**
     * Handed by reference to each request, so a change here affects every request that has not yet
     * connected.
     */
    private final TunningParam mTunningParam = new TunningParam();
    private final Map<Integer, Pending> mPending = new ConcurrentHashMap<>();

    /** Timeouts (ms) and tries of each request. */
    public static class TunningParam {
        private int connectTimeo = 10000;
        private int execTimeo = 10000;
        private int maxTries = 1;

        public int getConnectTimeo() {
            return connectTimeo;
        }

        public void setConnectTimeo(int connectTimeo) {
            this.connectTimeo = connectTimeo;
        }

        public int getExecTimeo() {
            return execTimeo;
        }

        public void setExecTimeo(int execTimeo) {
            this.execTimeo = execTimeo;
        }

        public int getMaxTries() {
            return maxTries;
        }

        public void setMaxTries(int maxTries) {
            this.maxTries = maxTries;
        }
    }

    private static class Pending {
        final int key;
        final HttpListener listener;

        Pending(int key, HttpListener listener) {
            this.key = key;
            this.listener = listener;
        }
    }

    public HttpInvoker(Context context, MVPSettings settings) {
        mContext = context;
        mSettings = settings;
    }

    public Context getContext() {
        return mContext;
    }

    public TunningParam getTunningParam() {
        return mTunningParam;
    }

    public int invoke(final int key, final HttpRequest request, HttpListener listener) {
        final int requestId = SEQUENCE.incrementAndGet();
        mPending.put(requestId, new Pending(key, listener));
        request.mHttp.setTunningParam(mTunningParam);
        try {
            EXECUTOR.execute(new Runnable() {
                @Override
                public void run() {
                    int resultCode;
                    try {
                        resultCode = request.onRequest();
                    } catch (Exception e) {
                        e.printStackTrace();
                        // An exception from onRequest is reported as ENETWORK; the response passed
                        // on may then be null if post never ran.
                        resultCode = HttpResponse.ENETWORK;
                    }
                    request.onResponse(requestId, resultCode, request.mHttp.getResponse());
                }
            });
        } catch (Exception e) {
            // The pool refused the task: the entry is dropped so it does not stay pending, and -1
            // is returned.
            mPending.remove(requestId);
            return -1;
        }
        return requestId;
    }

    /** Called by the request with its outcome; a missing response becomes one carrying resultCode. */
    protected void onComplete(int requestId, int resultCode, HttpResponse response) {
        // remove makes completion one-shot: a second call with the same id, or a call with an
        // unknown id, does nothing.
        Pending pending = mPending.remove(requestId);
        if (pending == null || pending.listener == null) return;
        if (response == null) {
            response = new HttpResponse(resultCode);
        } else if (resultCode != HttpResponse.EOK) {
            response.setResult(resultCode);
        }
        pending.listener.onResponse(pending.key, resultCode, response);
    }
}

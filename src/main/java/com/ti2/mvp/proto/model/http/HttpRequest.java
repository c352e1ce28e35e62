/*
 * Defines a request that an HttpInvoker runs on its worker thread, and the Http helper that
 * carries it out. A subclass's onRequest fills mHttp and calls post, which makes the call with
 * HttpURLConnection and keeps the response in mHttp for the invoker to pass to onResponse.
 * Timeouts and the number of tries come from the TunningParam the invoker sets before running the
 * request.
 */
package com.ti2.mvp.proto.model.http;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.zip.GZIPInputStream;

/**
 * One request of an HttpInvoker. onRequest fills mHttp (headers, path pieces, body) and sends it
 * with mHttp.post(), returning its result code; onResponse then gets that code and the response.
 */
public abstract class HttpRequest {
    protected final Http mHttp = new Http();
    private final Context mContext;

    public HttpRequest(Context context) {
        mContext = context;
    }

    public Context getContext() {
        return mContext;
    }

    public abstract int onRequest() throws Exception;

    public abstract void onResponse(int requestId, int resultCode, HttpResponse response);

    /** The HTTP exchange: the URL is the concatenation of the putPath pieces. */
    public static class Http {
        /**
         * Insertion order is kept; putting the same name again replaces its value.
         */
        private final Map<String, String> headers = new LinkedHashMap<>();
        /**
         * Pieces are appended as given, with no separator, so the first piece has to carry scheme,
         * host and port, such as a base URL followed by "/path".
         */
        private final StringBuilder path = new StringBuilder();
        private String body;
        /**
         * Default limits until HttpInvoker.invoke replaces them with its own.
         */
        private HttpInvoker.TunningParam param = new HttpInvoker.TunningParam();
        private HttpResponse response;

        void setTunningParam(HttpInvoker.TunningParam param) {
            this.param = param;
        }

        public void putHeader(String name, String value) {
            headers.put(name, value);
        }

        public void putPath(String piece) {
            path.append(piece);
        }

        public void putBody(String body) {
            this.body = body;
        }

        HttpResponse getResponse() {
            return response;
        }

        /** POSTs, trying up to maxTries times; 0 once the server answered, else ENETWORK. */
        public int post() {
            Exception last = null;
            // There is at least one try even when maxTries is 0 or negative. With maxTries 3, two
            // failed tries followed by a third that connects return EOK.
            for (int i = 0; i < Math.max(1, param.getMaxTries()); i++) {
                try {
                    response = exchange("POST");
                    // Any answer counts, whatever its HTTP status; callers check the status on the
                    // response.
                    return HttpResponse.EOK;
                } catch (Exception e) {
                    last = e;
                }
            }
            if (last != null) last.printStackTrace();
            // After the last failure a response still exists, with result ENETWORK and no HTTP
            // status.
            response = new HttpResponse(HttpResponse.ENETWORK);
            return HttpResponse.ENETWORK;
        }

        private HttpResponse exchange(String method) throws Exception {
            HttpURLConnection connection = (HttpURLConnection) new URL(path.toString()).openConnection();
            try {
                connection.setRequestMethod(method);
                connection.setConnectTimeout(param.getConnectTimeo());
                connection.setReadTimeout(param.getExecTimeo());
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    // Headers whose value is null are skipped.
                    if (header.getValue() != null) connection.setRequestProperty(header.getKey(), header.getValue());
                }
                if (body != null) {
                    connection.setDoOutput(true);
                    try (OutputStream out = connection.getOutputStream()) {
                        out.write(body.getBytes(StandardCharsets.UTF_8));
                    }
                }
                int code = connection.getResponseCode();
                // For status 400 and above the body comes from the error stream, which can be null
                // and then leaves contents null.
                InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
                String contents = null;
                if (in != null) {
                    if ("gzip".equalsIgnoreCase(connection.getContentEncoding())) in = new GZIPInputStream(in);
                    try (InputStream stream = in) {
                        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                        byte[] buffer = new byte[4096];
                        int n;
                        while ((n = stream.read(buffer)) > 0) bytes.write(buffer, 0, n);
                        // The body is decoded as UTF-8 whatever charset the server names.
                        contents = bytes.toString("UTF-8");
                    }
                }
                return new HttpResponse(code, contents);
            } finally {
                // Runs even when reading fails, so each try releases its connection before the
                // next one.
                connection.disconnect();
            }
        }
    }
}

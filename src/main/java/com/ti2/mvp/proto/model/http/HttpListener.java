/*
 * Callbacks for progress counts and a final response, each tagged by an int key.
 */
package com.ti2.mvp.proto.model.http;

public interface HttpListener {
    void onProgress(final int key, int current, int total);
    void onResponse(final int key, final int error, final HttpResponse response);
}

package com.ti2.mvp.proto.common;

import android.content.Context;

import javax.net.ssl.SSLContext;

/** The TLS context of the SCF socket: the platform's trusted CAs. */
public final class TLSUtil {
    private TLSUtil() {
    }

    public static SSLContext init(Context context) throws Exception {
        SSLContext sslContext = SSLContext.getInstance("TLS");
        sslContext.init(null, null, null);
        return sslContext;
    }
}

/*
 * Gathers the integer result and info codes shared by the media components. Zero means success.
 * UNKNOWN_ERROR is 0x80000000, which as an int equals Integer.MIN_VALUE, the value the component
 * callbacks return when no component or listener exists. Error codes run down from
 * MEDIA_ERROR_BASE (-1000).
 */
package com.talrivia.ti2me.core;

public class Ti2MeErrors {

    public static final int NO_ERROR = 0;
    public static final int UNKNOWN_ERROR = 0x80000000;

    public static final int MEDIA_ERROR_BASE = -1000;

    public static final int ERROR_STOP = -1050;

    /**
     * Shares the value -1000 with MEDIA_ERROR_BASE.
     */
    public static final int ERROR_ALREADY_CONNECTED = -1000;
    public static final int ERROR_NOT_CONNECTED     = -1001;
    public static final int ERROR_UNKNOWN_HOST      = -1002;
    public static final int ERROR_CANNOT_CONNECT    = -1003;
    public static final int ERROR_IO                = -1004;
    public static final int ERROR_CONNECTION_LOST   = -1005;
    public static final int ERROR_MALFORMED         = -1007;
    public static final int ERROR_OUT_OF_RANGE      = -1008;
    public static final int ERROR_BUFFER_TOO_SMALL  = -1009;
    public static final int ERROR_UNSUPPORTED       = -1010;
    public static final int ERROR_END_OF_STREAM     = -1011;

    // Ti2Media internal media info define.
    public static final int INFO_FORMAT_CHANGED           = -1112;
    public static final int INFO_DISCONTINUITY            = -1113;
    public static final int INFO_OUTPUT_BUFFERS_CHANGED   = -1114;
    public static final int INFO_NODE_RECONNECT           = -1200;
}

/*
 * Maps transport protocol names to int codes and back. The two-argument valueOf matches names
 * exactly and case-sensitively, and for an unknown name either throws or returns I_NONE. The
 * one-argument form calls it with report false, so it never throws. Turning a code back into its
 * name is an instance method, unlike the two parsers.
 */
package com.ti2.mvp.proto.define;

public class ServerProtocol {
    /**
     * A null name makes compareTo throw NullPointerException whatever report is. For example "TCP"
     * matches nothing and yields I_NONE, or an Exception when report is true.
     */
    public static int valueOf(final String name, final boolean report) throws Exception {
        if (name.compareTo("tcp") == 0) {
            return ServerProtocol.I_TCP;
        }
        else if (name.compareTo("http") == 0) {
            return ServerProtocol.I_HTTP;
        }
        else if (name.compareTo("https") == 0) {
            return ServerProtocol.I_HTTPS;
        }
        else if (name.compareTo("url") == 0) {
            return ServerProtocol.I_URL;
        }
        else if (name.compareTo("udp") == 0) {
            return ServerProtocol.I_UDP;
        }
        else if (name.compareTo("tls") == 0) {
            return ServerProtocol.I_TLS;
        }
        else {
            if (report) {
                throw new Exception("UNKNOWN SubsType[" + name + "]");
            }
        }

        return ServerProtocol.I_NONE;
    }

    public static int valueOf(final String name) {
        // Catching Exception also absorbs a NullPointerException from a null name, so null maps to
        // I_NONE.
        try {
            return ServerProtocol.valueOf(name, false);
        } catch (final Exception e) {
        }

        return ServerProtocol.I_NONE;
    }

    public String valueOf(final int value) {
        switch (value) {
            case I_TCP: return TCP;
            case I_HTTP: return HTTP;
            case I_HTTPS: return HTTPS;
            case I_URL : return URL;
            case I_UDP: return UDP;
            case I_TLS: return TLS;
            // I_NONE and every other unlisted code fall through to "UNK".
            default : return "UNK";
        }
    }

    public static final int I_NONE = -1;
    public static final int I_TCP = 1;
    public static final int I_HTTP = I_TCP + 1;
    public static final int I_HTTPS = I_HTTP + 1;
    public static final int I_URL = I_HTTPS + 1;
    public static final int I_UDP = I_URL + 1;
    public static final int I_TLS = I_UDP + 1;

    public static final String TCP = "tcp";
    public static final String URL = "url";
    public static final String HTTP = "http";
    public static final String HTTPS = "https";
    public static final String UDP = "udp";
    public static final String TLS = "tls";

}

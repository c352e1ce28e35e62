/*
 * Translates share-flow method names (start, accept, deny, data, end) to int codes and back. A
 * lenient parse returns I_NONE for an unknown name, and a strict one throws.
 */
package com.ti2.mvp.proto.define;

public class ShareMethod {
    /**
     * Matching is exact and case-sensitive, and a null method throws NullPointerException from
     * compareTo before error is checked.
     */
    public static int valueOf(final String method, boolean error) throws Exception {
        if (method.compareTo("start") == 0) {
            return ShareMethod.I_START;
        }
        else if (method.compareTo("accept") == 0) {
            return ShareMethod.I_ACCEPT;
        }
        else if (method.compareTo("deny") == 0) {
            return ShareMethod.I_DENY;
        }
        else if (method.compareTo("data") == 0) {
            return ShareMethod.I_DATA;
        }
        else if (method.compareTo("end") == 0) {
            return ShareMethod.I_END;
        }
        else {
            if (error) {
                throw new Exception("UNKNOWN SHARE-METHOD[" + method + "]");
            }
        }

        return ShareMethod.I_NONE;
    }

    public static int valueOf(final String method) {
        // Any exception, including that NullPointerException, is swallowed and turned into I_NONE.
        try {
            return ShareMethod.valueOf(method, false);
        } catch (final Exception e) {

        }

        return ShareMethod.I_NONE;
    }

    public static String valueOf(final int value) {
        switch (value) {
            case I_START : return START;
            case I_ACCEPT : return ACCEPT;
            case I_DENY : return DENY;
            case I_DATA : return DATA;
            case I_END : return END;
            // Unlike other unlisted codes, I_NONE gets its own "NONE" label.
            case I_NONE: return "NONE";
            default : return "UNK";
        }
    }

    public static final int I_NONE = -1;
    /**
     * Codes are chained from I_NONE, so I_START is 0 and I_END is 4.
     */
    public static final int I_START = I_NONE + 1;
    public static final int I_ACCEPT = I_START + 1;
    public static final int I_DENY = I_ACCEPT + 1;
    public static final int I_DATA = I_DENY + 1;
    public static final int I_END = I_DATA + 1;

    public static final String START = "start";
    public static final String ACCEPT = "accept";
    public static final String DENY = "deny";
    public static final String DATA = "data";
    public static final String END = "end";


}

/*
 * Maps the five application method names start, accept, reject, stop and data to int codes 1 to 5
 * and back, with 0 as the none code. The int-to-name lookup covers every int and falls back to
 * "UNK". The name-to-int lookup either returns I_NONE or throws, depending on which overload is
 * called.
 */
package com.ti2.mvp.proto.define;

public class AppMethod {

    public static final String START = "start";
    public static final String ACCEPT = "accept";
    public static final String REJECT = "reject";
    public static final String STOP = "stop";
    public static final String DATA = "data";

    public static final int I_NONE = 0;
    public static final int I_START = 1;
    public static final int I_ACCEPT = 2;
    public static final int I_REJECT = 3;
    public static final int I_STOP = 4;
    public static final int I_DATA = 5;

    /**
     * I_NONE and every unlisted code both give "UNK", e.g. valueOf(9) returns "UNK" and valueOf(5)
     * returns "data".
     */
    public static String valueOf(int nVal) {
        String szName;
        switch (nVal) {
        case I_START:
            szName = START;
            break;
        case I_ACCEPT:
            szName = ACCEPT;
            break;
        case I_REJECT:
            szName = REJECT;
            break;
        case I_STOP:
            szName = STOP;
            break;
        case I_DATA:
            szName = DATA;
            break;
        case I_NONE:
        default:
            szName = "UNK";
            break;
        }

        return szName;
    }

    /**
     * This is the lenient form: it delegates with isThrow false, and any exception, including a
     * NullPointerException from a null szVal, becomes I_NONE.
     */
    public static int valueOf(String szVal) {
        int n = I_NONE;
        try {
            n = valueOf(szVal, false);
        }
        catch (Exception e) {
            n = I_NONE;
        }

        return n;
    }

    /**
     * Matches exactly and case-sensitively through compareTo, so "Start" is not recognized. A null
     * szVal throws NullPointerException on the first comparison whatever isThrow is.
     */
    public static int valueOf(String szVal, boolean isThrow) throws Exception {
        if (szVal.compareTo(START) == 0)
            return I_START;
        if (szVal.compareTo(ACCEPT) == 0)
            return I_ACCEPT;
        if (szVal.compareTo(REJECT) == 0)
            return I_REJECT;
        if (szVal.compareTo(STOP) == 0)
            return I_STOP;
        if (szVal.compareTo(DATA) == 0)
            return I_DATA;
        if (isThrow == true) {
            throw new Exception("UNKNOWN AppMethod[" + szVal + "]");
        }
        return I_NONE;
    }

}

/*
 * Defines invocation status codes from I_NONE (-1) through I_DISPLAY (6), chained in the order
 * sending, responsed, reported, expired, failed, accepted and display. A single lookup turns a
 * code into a short text label.
 */
package com.ti2.mvp.proto.define;

public class InvokeStatus {

    /**
     * Every later code is I_NONE + 1 chained onward, so inserting a status renumbers all statuses
     * after it.
     */
    public static final int I_NONE = -1;
    public static final int I_SENDING = 0;
    public static final int I_RESPONSED = I_SENDING + 1;
    public static final int I_REPORTED = I_RESPONSED + 1;
    public static final int I_EXPIRED = I_REPORTED + 1;
    public static final int I_FAILED = I_EXPIRED + 1;
    public static final int I_ACCEPTED = I_FAILED + 1;
    public static final int I_DISPLAY = I_ACCEPTED + 1;

    /**
     * There is only an int-to-label lookup, and labels are single letters. For example, I_REPORTED
     * (2) gives "P" and I_ACCEPTED (5) gives "A", while -1 gives "NONE" and 7 gives "UNK".
     */
    public static String valueOf(int nVal) {
        String szName;
        switch (nVal) {
        case I_SENDING:
            szName = "S";
            break;
        case I_RESPONSED:
            szName = "R";
            break;
        case I_REPORTED:
            szName = "P";
            break;
        case I_EXPIRED:
            szName = "E";
            break;
        case I_FAILED:
            szName = "F";
            break;
        case I_ACCEPTED:
            szName = "A";
            break;
        case I_DISPLAY:
            szName = "D";
            break;
        case I_NONE:
            szName = "NONE";
            break;
        default:
            szName = "UNK";
            break;
        }

        return szName;
    }

}

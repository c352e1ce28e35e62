/*
 * Gives names to the integer result codes carried in SCF responses, for logging.
 */
package com.ti2.mvp.proto.define;

/** Result codes of the SCF session (BIND_RES, PING_RES, DATA_RES). */
public final class EReason {
    public static final int EOK = 0;
    public static final int EBOUND = 7;
    public static final int EPATH = 15;
    public static final int EDUPLICATED = 36;

    private EReason() {
    }

    public static String valueOf(int reason) {
        switch (reason) {
            case EOK: return "EOK";
            case EBOUND: return "EBOUND";
            case EPATH: return "EPATH";
            case EDUPLICATED: return "EDUPLICATED";
            // Any other code prints with its number, so 3 gives UNK(3).
            default: return "UNK(" + reason + ")";
        }
    }
}

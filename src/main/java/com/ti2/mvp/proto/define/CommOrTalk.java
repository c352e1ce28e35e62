/*
 * Converts between the three call kinds OEMCALL, TALK and SIPCALL and int codes 0 to 2, with -1 as
 * I_NONE. Name lookup is exact and case-sensitive. The lenient overload returns I_NONE on a miss,
 * and the strict one throws.
 */
package com.ti2.mvp.proto.define;

public class CommOrTalk {

    public static final String OEMCALL = "OEMCALL";
    public static final String TALK = "TALK";
    public static final String SIPCALL = "SIPCALL";

    public static final int I_NONE = -1;
    public static final int I_OEMCALL = 0;
    public static final int I_TALK = I_OEMCALL + 1;
    public static final int I_SIPCALL = I_TALK + 1;

    /**
     * I_NONE has its own label "NONE", kept apart from "UNK", which is used for codes outside -1
     * to 2 such as 3.
     */
    public static String valueOf(int nVal) {
        String szName;
        switch (nVal) {
        case I_OEMCALL:
            szName = OEMCALL;
            break;
        case I_TALK:
            szName = TALK;
            break;
        case I_SIPCALL:
            szName = SIPCALL;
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
     * A null szVal throws NullPointerException from compareTo, which the one-argument overload
     * turns into I_NONE.
     */
    public static int valueOf(String szVal, boolean isThrow) throws Exception {
        if (szVal.compareTo(OEMCALL) == 0)
            return I_OEMCALL;
        if (szVal.compareTo(TALK) == 0)
            return I_TALK;
        if (szVal.compareTo(SIPCALL) == 0)
            return I_SIPCALL;
        if (isThrow == true) {
            throw new Exception("UNKNOWN CommOrTalk[" + szVal + "]");
        }
        return I_NONE;
    }

}

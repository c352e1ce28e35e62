/*
 * Groups three call-related enumerations (call state, call direction and call screen status), each
 * with string names, int codes and a pair of valueOf converters. Every group numbers its codes
 * from the shared I_NONE of -1, so each group starts at 0. Each string-to-int converter has a
 * lenient form that returns I_NONE on any miss or exception, and a strict form that throws when
 * isThrow is true.
 */
package com.ti2.mvp.proto.define;

public class CallConstants {
    /**
     * This is the sentinel for all three nested groups. Each group's first code is I_NONE + 1, so
     * changing this value shifts every code below it.
     */
    public static final int I_NONE = -1;

    /**
     * State names are lower case, while Direction and Screen use upper-case names. Matching is
     * case-sensitive, so callers must use the exact spelling.
     */
    public static final class State {
        public static final String IDLE = "idle";
        public static final String RINGING = "ringing";
        public static final String OFFHOOK = "offhook";
        public static final String OUTGOING = "outgoing";

        /**
         * The codes are chained from I_NONE: idle is 0, ringing 1, offhook 2 and outgoing 3.
         */
        public static final int I_IDLE = I_NONE + 1;
        public static final int I_RINGING = I_IDLE + 1;
        public static final int I_OFFHOOK = I_RINGING + 1;
        public static final int I_OUTGOING = I_OFFHOOK + 1;

        /**
         * Unknown codes, including I_NONE (-1), give "UNK".
         */
        public static String valueOf(int nVal) {
            String szName;
            switch (nVal) {
            case I_IDLE:
                szName = IDLE;
                break;
            case I_RINGING:
                szName = RINGING;
                break;
            case I_OFFHOOK:
                szName = OFFHOOK;
                break;
            case I_OUTGOING:
                szName = OUTGOING;
                break;
            default:
                szName = "UNK";
                break;
            }

            return szName;
        }

        /**
         * Returns I_NONE when the name is unknown, and also when the strict form throws, for
         * example on a null szVal.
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
         * Compares against string literals rather than the constants above, though the values are
         * the same. Editing a constant without editing the matching literal here would break the
         * round trip between the two valueOf forms.
         */
        public static int valueOf(String strValue, boolean isThrow) throws Exception {
            // -1 equals I_NONE, so an unknown name with isThrow false returns the same sentinel as
            // the other groups.
            int nType = -1;
            if (strValue.equals("idle"))
                nType = I_IDLE;
            else if (strValue.equals("ringing"))
                nType = I_RINGING;
            else if (strValue.equals("offhook"))
                nType = I_OFFHOOK;
            else if (strValue.equals("outgoing"))
                nType = I_OUTGOING;
            else if (isThrow) {
                throw new Exception("Unknown[" + strValue + "]");
            }

            return nType;
        }
    }

    public static final class Direction {
        public static final String CALLER = "CALLER";
        public static final String CALLEE = "CALLEE";

        /**
         * Caller is 0 and callee is 1, both chained from I_NONE.
         */
        public static final int I_CALLER = I_NONE + 1;
        public static final int I_CALLEE = I_CALLER + 1;

        public static String valueOf(int nVal) {
            String szName;
            switch (nVal) {
            case I_CALLER:
                szName = CALLER;
                break;
            case I_CALLEE:
                szName = CALLEE;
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
         * A null szVal fails on compareTo with NullPointerException even when isThrow is false.
         * The one-argument overload turns that exception into I_NONE.
         */
        public static int valueOf(String szVal, boolean isThrow) throws Exception {
            if (szVal.compareTo(CALLER) == 0)
                return I_CALLER;
            if (szVal.compareTo(CALLEE) == 0)
                return I_CALLEE;
            if (isThrow == true) {
                throw new Exception("UNKNOWN CallDirection[" + szVal + "]");
            }
            return I_NONE;
        }
    }

    public static final class Screen {
        public static final String GONE = "GONE";
        public static final String VISIBLE = "VISIBLE";
        public static final String BALL = "BALL";

        /**
         * Gone is 0, visible is 1 and ball is 2.
         */
        public static final int I_GONE = I_NONE + 1;
        public static final int I_VISIBLE = I_GONE + 1;
        public static final int I_BALL = I_VISIBLE + 1;

        public static String valueOf(int nVal) {
            String szName;
            switch (nVal) {
            case I_GONE:
                szName = GONE;
                break;
            case I_VISIBLE:
                szName = VISIBLE;
                break;
            case I_BALL:
                szName = BALL;
                break;
            default:
                // This group falls back to "UNDEF" rather than the "UNK" used by State and
                // Direction, so the text for an unknown code differs by group.
                szName = "UNDEF";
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
         * Same pattern as Direction: it tests GONE, VISIBLE and BALL exactly in that order, then
         * throws or returns I_NONE.
         */
        public static int valueOf(String szVal, boolean isThrow) throws Exception {
            if (szVal.compareTo(GONE) == 0)
                return I_GONE;
            if (szVal.compareTo(VISIBLE) == 0)
                return I_VISIBLE;
            if (szVal.compareTo(BALL) == 0)
                return I_BALL;
            if (isThrow == true) {
                throw new Exception("UNKNOWN CallScreenStatus[" + szVal + "]");
            }
            return I_NONE;
        }
    }
}

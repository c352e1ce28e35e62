/*
 * Holds a progress enumeration INIT, PROGRESS, SUCCESS and FAILED with int codes 0 to 3 and
 * converters in both directions, using the outer I_NONE of -1 as the miss value. Int-to-name falls
 * back to "UNK". Name-to-int either returns I_NONE or throws.
 */
package com.ti2.mvp.proto.define;

public class CommonConstants {
    /**
     * Progress.valueOf(String) returns this on an unknown name. It lies outside the 0 to 3 range,
     * so it never collides with a real stage.
     */
    public static final int I_NONE = -1;

    public static final class Progress {
        public static final String INIT = "INIT";
        public static final String PROGRESS = "PROGRESS";
        public static final String SUCCESS = "SUCCESS";
        public static final String FAILED = "FAILED";

        /**
         * The codes are chained, so inserting a stage renumbers every stage after it.
         */
        public static final int I_INIT = 0;
        public static final int I_PROGRESS = I_INIT + 1;
        public static final int I_SUCCESS = I_PROGRESS + 1;
        public static final int I_FAILED = I_SUCCESS + 1;

        public static String valueOf(int nVal) {
            String szName;
            switch (nVal) {
            case I_INIT:
                szName = INIT;
                break;
            case I_PROGRESS:
                szName = PROGRESS;
                break;
            case I_SUCCESS:
                szName = SUCCESS;
                break;
            case I_FAILED:
                szName = FAILED;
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
         * Matching is case-sensitive: "SUCCESS" returns 2, but "success" returns I_NONE, or throws
         * "UNK[success]" when isThrow is true.
         */
        public static int valueOf(String szVal, boolean isThrow) throws Exception {
            if (szVal.compareTo(INIT) == 0)
                return I_INIT;
            if (szVal.compareTo(PROGRESS) == 0)
                return I_PROGRESS;
            if (szVal.compareTo(SUCCESS) == 0)
                return I_SUCCESS;
            if (szVal.compareTo(FAILED) == 0)
                return I_FAILED;
            if (isThrow == true) {
                throw new Exception("UNK[" + szVal + "]");
            }
            return I_NONE;
        }
    }
}

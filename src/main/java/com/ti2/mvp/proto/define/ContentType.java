/*
 * Translates the MIME-style content type strings used by the protocol into int codes and back. The
 * codes are set explicitly rather than chained, and they are not contiguous: 0 to 7, then 9 and
 * 10, then 100 for the extended type. Int-to-string returns "NONE" for -1 and "UNK" for other
 * unmapped codes. String-to-int matches exactly and either returns I_NONE or throws.
 */
package com.ti2.mvp.proto.define;

public class ContentType {
    public static final String PLAIN = "text/plain";
    public static final String X_VCARD = "text/x-vcard";
    public static final String IMDN = "message/imdn+json";
    public static final String APP_JSON = "application/json";
    public static final String APP_FT = "application/ft+json";
    public static final String APP_SHARE = "application/share";
    public static final String APP_FLASH = "application/flashcon";
    public static final String APP_SOUND = "application/effectsound";
    public static final String FORM_DATA = "multipart/form-data";
    public static final String APP_EXTEND = "application/extend";
    public static final String MRS_ALLOC = "mrs/alloc";
    public static final String MRS_RELEASE = "mrs/release";

    public static final int I_NONE = -1;
    public static final int I_IMDN = 0;
    public static final int I_PLAIN = 1;
    public static final int I_X_VCARD = 2;
    public static final int I_APP_JSON = 3;
    public static final int I_APP_FT = 4;
    public static final int I_APP_SHARE = 5;
    public static final int I_APP_FLASH = 6;
    public static final int I_APP_SOUND = 7;
    /**
     * Code 8 is skipped, so valueOf(8) gives "UNK". A new type needs a code not used here, because
     * duplicate case labels in the switch would not compile.
     */
    public static final int I_MRS_ALLOC = 9;
    public static final int I_MRS_RELEASE = 10;
    /**
     * The extended type sits at 100, well above the other codes, so its place in the numbering
     * does not follow the order of the list.
     */
    public static final int I_APP_EXTEND = 100;

    /**
     * Each case returns the MIME string itself, e.g. 4 gives "application/ft+json" and 100 gives
     * "application/extend".
     */
    public static String valueOf(int nVal) {
        String szName;
        switch (nVal) {
        case I_IMDN:
            szName = IMDN;
            break;
        case I_PLAIN:
            szName = PLAIN;
            break;
        case I_X_VCARD:
            szName = X_VCARD;
            break;
        case I_APP_JSON:
            szName = APP_JSON;
            break;
        case I_APP_FT:
            szName = APP_FT;
            break;
        case I_APP_SHARE:
            szName = APP_SHARE;
            break;
        case I_APP_FLASH:
            szName = APP_FLASH;
            break;
        case I_APP_SOUND:
            szName = APP_SOUND;
            break;
        case I_APP_EXTEND:
            szName = APP_EXTEND;
            break;
        case I_MRS_ALLOC:
            szName = MRS_ALLOC;
            break;
        case I_MRS_RELEASE:
            szName = MRS_RELEASE;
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

    /**
     * Returns I_NONE for an unknown or null string, because the strict overload's exceptions are
     * caught here.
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
     * Comparison is exact and case-sensitive, so a header value with parameters such as
     * "text/plain; charset=utf-8", or one written in different case, does not match. It falls to
     * I_NONE or to the exception.
     */
    public static int valueOf(String szVal, boolean isThrow) throws Exception {
        if (szVal.compareTo(IMDN) == 0)
            return I_IMDN;
        if (szVal.compareTo(PLAIN) == 0)
            return I_PLAIN;
        if (szVal.compareTo(X_VCARD) == 0)
            return I_X_VCARD;
        if (szVal.compareTo(APP_JSON) == 0)
            return I_APP_JSON;
        if (szVal.compareTo(APP_FT) == 0)
            return I_APP_FT;
        if (szVal.compareTo(APP_SHARE) == 0)
            return I_APP_SHARE;
        if (szVal.compareTo(APP_FLASH) == 0)
            return I_APP_FLASH;
        if (szVal.compareTo(APP_SOUND) == 0)
            return I_APP_SOUND;
        // The order of these checks does not affect the result, because all the strings compared
        // are distinct.
        if (szVal.compareTo(APP_EXTEND) == 0)
            return I_APP_EXTEND;
        if (szVal.compareTo(MRS_ALLOC) == 0)
            return I_MRS_ALLOC;
        if (szVal.compareTo(MRS_RELEASE) == 0)
            return I_MRS_RELEASE;
        if (isThrow == true) {
            throw new Exception("UNKNOWN CONTENT-TYPE[" + szVal + "]");
        }
        return I_NONE;
    }
}

/*
 * Maps the resource kinds etc, image, video, audio, animation, template and two sharing kinds to
 * int codes 0 to 7 and back, with -1 as I_NONE. The int-to-name lookup has no default case and
 * relies on a preset "UNK". The name-to-int lookup follows the same lenient-or-throwing pair used
 * by the other types in this package.
 */
package com.ti2.mvp.proto.define;

public class CsResourceType {
    public static final String ETC = "etc";
    public static final String IMAGE = "image";
    public static final String VIDEO = "video";
    public static final String AUDIO = "audio";
    public static final String ANIMATION = "animation";
    public static final String TEMPLATE = "template";
    public static final String DOC_SHARING = "sharing-doc";
    public static final String IMAGE_SHARING = "sharing-image";

    public static final int I_NONE = -1;
    public static final int I_ETC = 0;
    public static final int I_IMAGE = 1;
    public static final int I_VIDEO = 2;
    public static final int I_AUDIO = 3;
    public static final int I_ANIMATION = 4;
    public static final int I_TEMPLATE = 5;
    public static final int I_DOC_SHARING = 6;
    public static final int I_IMAGE_SHARING = 7;

    public static String valueOf(int nVal) {
        // Preset to "UNK" so that codes without a case, including I_NONE and 8, pass through the
        // switch unchanged.
        String szName = "UNK";
        switch (nVal) {
        case I_ETC:
        	szName = ETC;
        	break;
        case I_IMAGE:
        	szName = IMAGE;
        	break;
        case I_VIDEO:
        	szName = VIDEO;
        	break;
        case I_AUDIO:
        	szName = AUDIO;
        	break;
        case I_ANIMATION:
        	szName = ANIMATION;
        	break;
        case I_TEMPLATE:
        	szName = TEMPLATE;
        	break;
        case I_DOC_SHARING:
        	szName = DOC_SHARING;
        	break;
        case I_IMAGE_SHARING:
        	szName = IMAGE_SHARING;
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
     * The sharing names are hyphenated with the kind last, e.g. "sharing-doc" returns 6, while
     * "doc-sharing" does not match.
     */
    public static int valueOf(String szVal, boolean isThrow) throws Exception {
        if (szVal.compareTo(ETC) == 0)
            return I_ETC;
        if (szVal.compareTo(IMAGE) == 0)
        	return I_IMAGE;
        if (szVal.compareTo(VIDEO) == 0)
        	return I_VIDEO;
        if (szVal.compareTo(AUDIO) == 0)
        	return I_AUDIO;
        if (szVal.compareTo(ANIMATION) == 0)
        	return I_ANIMATION;
        if (szVal.compareTo(TEMPLATE) == 0)
        	return I_TEMPLATE;
        if (szVal.compareTo(DOC_SHARING) == 0)
        	return I_DOC_SHARING;
        if (szVal.compareTo(IMAGE_SHARING) == 0)
        	return I_IMAGE_SHARING;

        // A strict miss throws with the message prefix "UNKNOWN CONTENT-TYPE", the same prefix
        // ContentType uses, so the message text alone does not tell which lookup failed.
        if (isThrow == true) {
            throw new Exception("UNKNOWN CONTENT-TYPE[" + szVal + "]");
        }
        return I_NONE;
    }
}

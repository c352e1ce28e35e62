/*
 * Converts share content types between wire names and int codes. The two-argument valueOf can
 * throw on an unknown name, and the one-argument one falls back to I_NONE. The int overload turns
 * a code back into its name, or into "NONE" or "UNK".
 */
package com.ti2.mvp.proto.define;

public class ShareType {
    public static int valueOf(final String type, boolean error) throws Exception {
        // The wire name "map" selects I_LOCATION, so the constant's name and its string differ.
        // Matching is exact and case-sensitive, so "Map" is unknown.
        if (type.compareTo("map") == 0) {
            return ShareType.I_LOCATION;
        }
        else if (type.compareTo("document") == 0) {
            return ShareType.I_DOCUMENT;
        }
        else if (type.compareTo("image") == 0) {
            return ShareType.I_IMAGE;
        }
        else if (type.compareTo("sketchbook") == 0) {
            return ShareType.I_SKETCHBOOK;
        }
        else if (type.compareTo("file") == 0) {
            return ShareType.I_FILE;
        }
        else if (type.compareTo("web") == 0) {
            return ShareType.I_WEB;
        }
        else {
            if (error) {
                throw new Exception("UNKNOWN SHARE-TYPE[" + type + "]");
            }
        }

        return ShareType.I_NONE;
    }

    public static int valueOf(final String type) {
        // Any failure here, including a NullPointerException from a null type, is discarded and
        // I_NONE is returned.
        try {
            return ShareType.valueOf(type, false);
        } catch (final Exception e) {

        }

        return ShareType.I_NONE;
    }

    public static String valueOf(final int value) {
        switch (value) {
            case I_LOCATION : return LOCATION;
            case I_DOCUMENT : return DOCUMENT;
            case I_IMAGE : return IMAGE;
            case I_SKETCHBOOK : return SKETCHBOOK;
            case I_FILE : return FILE;
            case I_WEB : return WEB;
            case I_NONE: return "NONE";
            default : return "UNK";
        }
    }

    public static final int I_NONE = -1;
    /**
     * Chained from I_NONE, the codes run from I_LOCATION at 0 through I_WEB at 5.
     */
    public static final int I_LOCATION = I_NONE + 1;
    public static final int I_DOCUMENT = I_LOCATION + 1;
    public static final int I_IMAGE = I_DOCUMENT + 1;
    public static final int I_SKETCHBOOK = I_IMAGE + 1;
    public static final int I_FILE = I_SKETCHBOOK + 1;
    public static final int I_WEB = I_FILE + 1;

    public static final String LOCATION = "map";
    public static final String DOCUMENT = "document";
    public static final String IMAGE = "image";
    public static final String SKETCHBOOK = "sketchbook";
    public static final String FILE = "file";
    public static final String WEB = "web";

}

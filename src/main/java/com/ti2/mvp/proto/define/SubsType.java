/*
 * Parses subscription tier names (PAID, FREE, ASSOCIATE, MANAGEMENT, ENTERPRISE) into int codes 1
 * to 5 and names them back. The strict parser throws for unknown names when report is true, and
 * the lenient one never throws and yields I_NONE.
 */
package com.ti2.mvp.proto.define;

public class SubsType {
    /**
     * Names must match exactly in upper case, so "paid" is unknown, and a null name throws
     * NullPointerException from compareTo.
     */
    public static int valueOf(final String name, final boolean report) throws Exception {
        if (name.compareTo("PAID") == 0) {
            return SubsType.I_PAID;
        }
        else if (name.compareTo("FREE") == 0) {
            return SubsType.I_FREE;
        }
        else if (name.compareTo("ASSOCIATE") == 0) {
            return SubsType.I_ASSOCIATE;
        }
        else if (name.compareTo("MANAGEMENT") == 0) {
            return SubsType.I_MANAGEMENT;
        }
        else if (name.compareTo("ENTERPRISE") == 0) {
            return SubsType.I_ENTERPRISE;
        }
        else {
            if (report) {
                throw new Exception("UNKNOWN SubsType[" + name + "]");
            }
        }

        return SubsType.I_NONE;
    }

    public static int valueOf(final String name) {
        // With report false, only a NullPointerException can reach this catch, which maps it to
        // I_NONE.
        try {
            return SubsType.valueOf(name, false);
        } catch (final Exception e) {
        }

        return SubsType.I_NONE;
    }

    public String valueOf(final int value) {
        switch (value) {
            case I_PAID : return PAID;
            case I_FREE : return FREE;
            case I_ASSOCIATE : return ASSOCIATE;
            case I_MANAGEMENT : return MANAGEMENT;
            case I_ENTERPRISE : return ENTERPRISE;
            // I_NONE has no case of its own, so it also maps to "UNK".
            default : return "UNK";
        }
    }

    public static final int I_NONE = -1;
    public static final int I_PAID = 1;
    public static final int I_FREE = I_PAID + 1;
    public static final int I_ASSOCIATE = I_FREE + 1;
    public static final int I_MANAGEMENT = I_ASSOCIATE + 1;
    public static final int I_ENTERPRISE = I_MANAGEMENT + 1;

    public static final String PAID = "PAID";
    public static final String FREE = "FREE";
    public static final String ASSOCIATE = "ASSOCIATE";
    public static final String MANAGEMENT = "MANAGEMENT";
    public static final String ENTERPRISE = "ENTERPRISE";

}

/*
 * Lists SMS request type codes 1 to 3, with an instance method that names them. NONE and any other
 * value come back as "UNK".
 */
package com.ti2.mvp.proto.define;

public class SmsReqType {
    public String valueOf(final int value) {
        switch (value) {
            case NEW_PRODUCT: return "NEW_PRODUCT";
            case AUTH_CHECK_WITH_SMS: return "AUTH_CHECK_WITH_SMS";
            case AUTH_CHECK_WITHOUT_SMS: return "AUTH_CHECK_WITHOUT_SMS";
            default: return "UNK";
        }
    }

    public static final int NONE = -1;
    public static final int NEW_PRODUCT = 1;
    public static final int AUTH_CHECK_WITH_SMS = NEW_PRODUCT + 1;
    public static final int AUTH_CHECK_WITHOUT_SMS = AUTH_CHECK_WITH_SMS + 1;
 }

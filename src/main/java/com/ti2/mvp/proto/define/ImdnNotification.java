/*
 * Holds the two IMDN notification kind strings, display and received.
 */
package com.ti2.mvp.proto.define;

public class ImdnNotification {
    public static final String DISPLAY = "display";
    public static final String RECEIVED = "received";
}

/*
 * Holds a single int feature code constant, CHAT, valued 100000.
 */
package com.ti2.mvp.proto.define;

public class ServiceFeature {
    public static final int CHAT = 100000;
}

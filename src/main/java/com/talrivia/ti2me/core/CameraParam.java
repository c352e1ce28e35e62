/*
 * Wraps a string-keyed map of camera settings, with typed getters and setters that box and unbox
 * values. toArrays copies the entries into the public keys and values arrays, so the pairs can be
 * passed on as two parallel arrays.
 */
package com.talrivia.ti2me.core;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

public final class CameraParam {

    public static final String kKeyRtspCameraUrl   = "rtsp-url";

    /**
     * Filled only by toArrays: keys[i] is paired with values[i], in the map's iteration order.
     */
    public String[] keys = null;
    public Object[] values = null;
    private Map<String, Object> mMap = null;

    /**
     * Stores the given map itself, so changes made through either this object or the caller's
     * reference are seen by both.
     */
    public CameraParam(Map<String, Object> keyValuePairs) {
        mMap = keyValuePairs;
    }

    public CameraParam() {
        mMap = new HashMap<>();
    }

    Map<String, Object> getMap() {
        return mMap;
    }

    /**
     * Returns false and clears both arrays for an empty map. Otherwise it rebuilds them at the
     * map's size, for example two entries give two-element arrays.
     */
    public final boolean toArrays() {
        final Map<String, Object> map = mMap;

        if (map.isEmpty() == true) {
            keys = null;
            values = null;
            return false;
        }

        keys = new String[map.size()];
        values = new Object[map.size()];

        int i = 0;
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            keys[i] = entry.getKey();
            values[i] = entry.getValue();
            i++;
        }

        return true;
    }

    public final boolean containsKey(String name) {

        return mMap.containsKey(name);
    }

    /**
     * Answers -1 for an absent key or a null value, which cannot be told apart from a stored -1. A
     * non-Integer value throws ClassCastException.
     */
    public final int getInteger(String name) {
        if (mMap.get(name) != null)
            return (Integer)mMap.get(name);
        return  -1;
    }

    /**
     * defaultValue is used for an absent key, a null value, a wrong type or a null map.
     */
    public final int getInteger(String name, int defaultValue) {
        try {
            return (Integer)mMap.get(name);
        } catch (NullPointerException e) {
        } catch (ClassCastException e) {
        }
        return defaultValue;
    }

    /**
     * An absent key or null value makes the unboxing throw NullPointerException; a value of
     * another type throws ClassCastException.
     */
    public final long getLong(String name) {
        return (Long)mMap.get(name);
    }

    public final float getFloat(String name) {
        return (Float)mMap.get(name);
    }

    /**
     * Unlike the numeric getters, an absent key simply yields null here.
     */
    public final String getString(String name) {
        return (String)mMap.get(name);
    }

    public final ByteBuffer getByteBuffer(String name) {
        return (ByteBuffer)mMap.get(name);
    }

    public final void setInteger(String name, int value) {
        mMap.put(name, new Integer(value));
    }

    public final void setLong(String name, long value) {
        mMap.put(name, new Long(value));
    }

    public final void setFloat(String name, float value) {
        mMap.put(name, new Float(value));
    }

    public final void setString(String name, String value) {
        mMap.put(name, value);
    }

    public final void setByteBuffer(String name, ByteBuffer bytes) {
        mMap.put(name, bytes);
    }

    @Override
    public String toString() {
        return mMap.toString();
    }
}

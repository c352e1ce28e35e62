package com.talrivia.ti2me.core;

import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.util.Map;

/**
 * Java peer of a native media component. Native code calls back through the static cb* methods and
 * holds only a WeakReference, so it does not keep this object reachable.
 */
public class Ti2MeComponent {

    /**
     * mState takes one of these values only after the listener accepts the change by returning 0.
     */
    public static final int STATE_STOPPED  = 0;
    public static final int STATE_STARTING = 1;
    public static final int STATE_STARTED  = 2;
    public static final int STATE_STOPPING = 3;

    public interface ComponentListener {
        int OnStateChange(Ti2MeComponent comp, int state);
        int OnInBufferRequest(Ti2MeComponent comp, int index, int flags);
        int OnInBufferPush(Ti2MeComponent comp, int index, int handle, int size, int flags, long pts, Ti2MeFormat messageObj);
        int OnInErrorPush(Ti2MeComponent comp, int index, int flags);
        void OnOutBufferRelease(Ti2MeComponent comp, int index, int flags);
        int OnConfigure(Ti2MeComponent comp, Ti2MeFormat keyValuePairs);
        int OnCommand(Ti2MeComponent comp, Ti2MeFormat messageObj);
    }

    private static final String TAG = "Ti2MeComp";

    private ComponentListener mListener;

    private int mInNodes = 0;
    private int mOutNodes = 0;

    private int mState;

    private String mName = "";

    // accessed by native methods
    private long mNativeContext = 0L;

    public Ti2MeComponent(String name, ComponentListener listener) {
        Ti2Log.i(TAG, "Ti2MeComponent() name="+name+", this:"+this);

        mListener = listener;
        // mName is assigned after nativeSetup, so getCompName() returns the empty initial value
        // until setup returns.
        nativeSetup(name, new WeakReference<>(this));
        mName = name;
    }

    public String getCompName() {
        return mName;
    }

    /**
     * Frees the native side explicitly. finalize() makes a separate nativeFinalize() call when the
     * object is collected.
     */
    public void release() {
        nativeRelease();
    }

    @Override
    protected void finalize() {
        nativeFinalize();
    }

    /**
     * Returns this component's state information.
     * @return STATE_ of this component
     */
    public int getState() {
        return mState;
    }

    /**
     * Sets the meta of an output node.
     *
     * @param nodeIdx target node index
     * @param metaObj meta to set
     */
    public void setOutMeta(int nodeIdx, Ti2MeFormat metaObj) {

        Ti2Log.i(TAG, "setOutMeta " + nodeIdx);

        // Meta is pushed only when toArrays() reports true. metaObj must not be null.
        if (metaObj.toArrays()) {
            setOutMeta(nodeIdx, metaObj.keys, metaObj.values);
        }
    }

    /**
     *
     * @param nodeIdx target node index
     * @return Ti2MeFormat of the target input node
     */
    public Ti2MeFormat getInMeta(int nodeIdx) {
        return new Ti2MeFormat(getInMetaNative(nodeIdx));
    }

    private native Map<String, Object> getInMetaNative(int node);

    private native int registerComponent();

    private native void setOutMeta(int node, String[]keys, Object[]values);

    private final native void nativeSetup(String name, Object ref);

    private final native void nativeRelease();

    private final native void nativeFinalize();

    private static final native void nativeInit();

    static {
        nativeInit();
    }

    public native void setInNodes(int count);


    public native void setOutNodes(int count);


    /**
     * Pulls a buffer from an input node.
     *
     * @param index A 0-based index of the node.
     * @param flag  flag values
     */
    public native int pullInBuffer(int index, int flag);


    /**
     * Pushes a buffer to an output node.
     *
     * @param index  A 0-based index of the output node
     * @param flags  A bitmask of flag values.
     *
     */
    public native int pushOutBuffer( int index, int offset, int handle, int flags, long presentationTimeUs);

    public native int pushOutBufferEx(int nodeIdx, int offset, int size, int flags,
                                      long presentationTimeUs, String[] keys, Object[] values);

    public native int pushOutError( int index, int errorCode);


    /**
     * Registers buffers for the input nodes.
     *
     * @param buffers ByteBuffer object array
     * @param count number of valid buffers
     */
    public native int registInBuffers(ByteBuffer[] buffers, int count);

    public native int registOutBuffers(ByteBuffer[] buffers, int count);


    // callback from native code when the state changes.
    public static int cbStateChange(Object weakRef, int state) {

        // The component may already be collected. Each callback then returns a sentinel and never
        // reaches a listener.
        Ti2MeComponent comp = (Ti2MeComponent)((WeakReference)weakRef).get();

        if (comp == null) return Integer.MIN_VALUE;

        ComponentListener listener = comp.mListener;

        if (listener != null) {
            // mState is updated only when the listener returns 0. Any other value leaves the old
            // state in place and goes back to native. With no listener the call returns 0 and
            // mState is not changed.
            int err = listener.OnStateChange(comp, state);
            if (err == 0) {
                comp.mState = state;
            }
            return err;
        } else {
            return 0;
        }
    }

    // callback from native code when in-buffer object requested.
    public static int cbInBufferRequest(Object weakRef, int index, int flags) {

        Ti2MeComponent comp = (Ti2MeComponent)((WeakReference)weakRef).get();

        if (comp == null) return Integer.MIN_VALUE;

        ComponentListener listener = comp.mListener;
        if (listener != null)
            return listener.OnInBufferRequest(comp, index, flags);
        else
            return Integer.MIN_VALUE;
    }

    // callback from native code when in-buffer object pushed.
    public static int cbInBufferPush(Object weakRef, int index, int handle, int size, int flags, long pts) {

        Ti2MeComponent comp = (Ti2MeComponent)((WeakReference)weakRef).get();

        // Unlike the other callbacks, a collected component reports -1 here, not
        // Integer.MIN_VALUE.
        if (comp == null) return -1;

        ComponentListener listener = comp.mListener;
        if (listener != null)
            return listener.OnInBufferPush(comp, index, handle, size, flags, pts, null);
        else
            return Integer.MIN_VALUE;
    }

    // callback from native code when in-buffer error occurs.
    public static int cbInErrorPush(Object weakRef, int index, int error) {

        Ti2MeComponent comp = (Ti2MeComponent)((WeakReference)weakRef).get();

        if (comp == null) return Integer.MIN_VALUE;

        ComponentListener listener = comp.mListener;
        if (listener != null)
            return listener.OnInErrorPush(comp, index, error);
        else
            return Integer.MIN_VALUE;
    }

    // callback from native code when out-buffer object released.
    public static void cbOutBufferRelease(Object weakRef, int index, int flags) {

        Ti2MeComponent comp = (Ti2MeComponent)((WeakReference)weakRef).get();

        // Returns no value, so a missing component or listener is dropped without any signal to
        // native.
        if (comp == null) return;

        ComponentListener listener = comp.mListener;
        if (listener != null) {
            listener.OnOutBufferRelease(comp, index, flags);
        }
    }

    // callback from native code for configuration; what == 1 is a command.
    public static int cbOnConfigure(Object weakRef, int what, Map<String, Object> keyValuePairs) {

        Ti2MeComponent comp = (Ti2MeComponent) ((WeakReference)weakRef).get();
        if (comp == null) return Integer.MIN_VALUE;

        ComponentListener listener = comp.mListener;
        if (listener != null) {
            if (what == 1) {
                return listener.OnCommand(comp, new Ti2MeFormat(keyValuePairs));
            } else { // settings
                // Only the settings path maps a null map to null. The command path wraps
                // keyValuePairs whether or not it is null.
                return listener.OnConfigure(comp,
                        keyValuePairs == null ? null :
                        new Ti2MeFormat(keyValuePairs));
            }
        } else {
            return Integer.MIN_VALUE;
        }
    }

    // extra command to childs
    public static int cbOnCommand(Object weakRef, int code, Map<String, Object> keyValuePairs) {

        Ti2MeComponent comp = (Ti2MeComponent) ((WeakReference)weakRef).get();
        if (comp == null) return Integer.MIN_VALUE;

        ComponentListener listener = comp.mListener;
        if (listener != null) {
            // code is not passed on, so every call reaches OnCommand with only the map.
            return listener.OnCommand(comp, new Ti2MeFormat(keyValuePairs));
        } else {
            return Integer.MIN_VALUE;
        }
    }
}

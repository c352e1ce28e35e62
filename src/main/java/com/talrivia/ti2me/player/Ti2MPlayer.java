package com.talrivia.ti2me.player;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.talrivia.ti2me.core.Ti2Log;

import java.lang.ref.WeakReference;

/**
 * The media player shared through PTTManager.getPlayer(). Events from the engine and its decoders
 * (postEventFromNative, e.g. what 2 = decoder error) are handled on the main looper.
 */
public class Ti2MPlayer {
    private static final String TAG = "Ti2MPlayer";

    private final Handler mEventHandler;
    private volatile boolean mReleased = false;

    public Ti2MPlayer() {
        mEventHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                Ti2Log.e(TAG, "handleMessage " + msg.what + " " + msg.arg1 + " " + msg.arg2);
            }
        };
    }

    /** Drops the event when the player has been collected or released. */
    @SuppressWarnings("unchecked")
    public static void postEventFromNative(Object ref, int what, int arg1, int arg2) {
        Ti2MPlayer player = ((WeakReference<Ti2MPlayer>) ref).get();
        if (player == null || player.mReleased) {
            return;
        }
        player.mEventHandler.sendMessage(player.mEventHandler.obtainMessage(what, arg1, arg2));
    }

    public void release() {
        mReleased = true;
        mEventHandler.removeCallbacksAndMessages(null);
    }
}

/*
 * Orders outgoing flowed messages by priority and caps how many are in flight. putPending() files
 * a message into one of five pending lanes, checkPending() moves the head of the most urgent
 * non-empty lane into the sending list while it holds fewer than WINDOW_SIZE entries, and
 * getSending() removes it when a matching payload id comes back. getExpired() sweeps both lists
 * for timed-out messages. A sender thread sleeps in waitWakeup() between passes and is woken by
 * putPending() or wakeup(); the mPendingQ array is the lock and monitor for the lists, the
 * keep-going flag and the ping time.
 */
package com.ti2.mvp.api.session;

import com.ti2.mvp.proto.common.Log;
import com.ti2.mvp.proto.model.session.FlowedMessage;

import java.util.Vector;

public class FMQueue {
    public static final String TAG = "SCF.FMQueue";

    /**
     * With one slot, one message at most awaits its result; the next waits until getSending() or
     * getExpired() removes it.
     */
    public static final int WINDOW_SIZE = 1;

    /**
     * Lane indices: a lower value is served first by checkPending() and searched first by
     * getExpired(); MAX_PRIO_NUM is the lane count, five.
     */
    public static final int PRIO_EMERGENCY = 0;
    public static final int PRIO_KEY = PRIO_EMERGENCY + 1;
    public static final int PRIO_SIGNAL = PRIO_KEY + 1;
    public static final int PRIO_CHAT = PRIO_SIGNAL + 1;
    public static final int PRIO_IMDN = PRIO_CHAT + 1;
    public static final int MAX_PRIO_NUM = PRIO_IMDN + 1;

    private long mPingReqTime;
    private long mLastPingReqTime;
    private int mExpireTimeo;
    private Vector<FlowedMessage> mSendingQ;
    private boolean mPingReqFlag;
    private Vector<FlowedMessage>[] mPendingQ;
    private boolean mKeepGoing = false; // state to stop waitWakeup() immediately

    public FMQueue(int expireTimeo) {
        mExpireTimeo = expireTimeo;

        mPingReqFlag = false;
        mPingReqTime = 0;
        mSendingQ = new Vector<FlowedMessage>();
        mPendingQ = new Vector[MAX_PRIO_NUM];
        for (int i = 0; i < MAX_PRIO_NUM; i++) {
            mPendingQ[i] = new Vector<FlowedMessage>();
        }
    }

    public long getPingReqTime() {
        return mPingReqTime;
    }

    public void setPingReqTime(long pingReqTime) {
        this.mPingReqTime = pingReqTime;
    }

    public long getLastPingReqTime() {
        return mLastPingReqTime;
    }

    public void setLastPingReqTime(long lastPingReqTime) {
        this.mLastPingReqTime = lastPingReqTime;
    }


    public boolean isPingReq() {
        return mPingReqFlag;
    }

    public void setPingReqFlag(boolean pingReqFlag) {
        this.mPingReqFlag = pingReqFlag;
    }

    /**
     * Setting true makes the next waitWakeup() return at once instead of sleeping, so a request
     * made while the sender was busy is not lost.
     */
    public void setKeepGoing(boolean keepGoing, String f) {
        Log.d(TAG, "setKeepGoing() - f: " + f + ", keepGoing: " + this.mKeepGoing + " -> " + keepGoing);

        synchronized (mPendingQ) {
            this.mKeepGoing = keepGoing;
        }
    }


    public boolean isKeepGoing() {
        return mKeepGoing;
    }

    public void clear() {
        synchronized (mPendingQ) {
            mSendingQ.clear();
            for (int i = 0; i < MAX_PRIO_NUM; i++) {
                mPendingQ[i].clear();
            }
            mPingReqTime = 0;
        }
    }

    /**
     * Takes no lock itself; it is only called from inside blocks that already hold mPendingQ.
     */
    private int numberOfPendings() {
        int ret = 0;
        for (int i = 0; i < MAX_PRIO_NUM; i++) {
            ret += mPendingQ[i].size();
        }
        return ret;
    }

    public int size() {
        synchronized (mPendingQ) {
            return mSendingQ.size() + numberOfPendings();
        }
    }

    public int sizeOfSQ() {
        synchronized (mPendingQ) {
            return mSendingQ.size();
        }
    }

    public int sizeOfPQE() {
        synchronized (mPendingQ) {
            return mPendingQ[PRIO_EMERGENCY].size();
        }
    }

    public int sizeOfPQK() {
        synchronized (mPendingQ) {
            return mPendingQ[PRIO_KEY].size();
        }
    }

    public int sizeOfPQS() {
        synchronized (mPendingQ) {
            return mPendingQ[PRIO_SIGNAL].size();
        }
    }

    public int sizeOfPQC() {
        synchronized (mPendingQ) {
            return mPendingQ[PRIO_CHAT].size();
        }
    }

    public int sizeOfPQI() {
        synchronized (mPendingQ) {
            return mPendingQ[PRIO_IMDN].size();
        }
    }

    public boolean putPending(FlowedMessage message) {
        int priority = message.getPriority();
        // Out-of-range priorities fall into the chat lane, though the log below still prints the
        // original value. The method always returns true.
        if (priority < 0 || priority >= MAX_PRIO_NUM) {
            priority = PRIO_CHAT;
        }

        Log.d(TAG, "putPending() - messageId: " + message.getMessageId()
                + ", priority: " + message.getPriority());

        synchronized (mPendingQ) {
            mPendingQ[priority].add(message);
        }

        // Wakes a sender sleeping in waitWakeup() so the new message is seen without waiting out
        // the timeout.
        wakeup("FMQueue/putPending");
        return true;
    }

    /**
     * Removes and returns the first in-flight message with this payload id, or null when none
     * matches, such as for a late or repeated reply.
     */
    public FlowedMessage getSending(int payloadId) {
        synchronized (mPendingQ) {
            for (int i = 0; i < mSendingQ.size(); i++) {
                if (mSendingQ.get(i).getPayloadId() == payloadId) {
                    return mSendingQ.remove(i);
                }
            }
            return null;
        }
    }

    public void wakeup(String f) {
        Log.d(TAG, "[" + f + "] wakeup()");

        synchronized (mPendingQ) {
            mPendingQ.notifyAll();
        }
    }

    public void waitWakeup(long defTimeo, String f) {
        Log.d(TAG, "[" + f + "] waitWakeup() - period: " + defTimeo);

        try {
            synchronized (mPendingQ) {
                // The flag is consumed here, so one setKeepGoing(true) skips exactly one wait.
                if (mKeepGoing) {
                    setKeepGoing(false, "waitWakeup");
                    return;
                }

                long timeo;
                // Queued work or a pending ping shortens the sleep to one second; otherwise
                // defTimeo is used, and a defTimeo of 0 waits until notified. Interrupts and other
                // exceptions end the wait silently.
                if (mSendingQ.size() + numberOfPendings() > 0) {
                    timeo = 1000L;
                } else {
                    timeo = defTimeo;
                }
                if (mPingReqTime > 0) {
                    timeo = 1000L;
                }
                mPendingQ.wait(timeo);
            }
        } catch (Exception e) {
            // ignore
        }
    }

    /**
     * Returns one expired message per call, in-flight ones first and then pending ones lane by
     * lane; callers drain by calling until null.
     */
    public FlowedMessage getExpired(long sendTime) {
        synchronized (mPendingQ) {
            for (int i = 0; i < mSendingQ.size(); i++) {
                if (mSendingQ.get(i).isResultExpired(sendTime)) {
                    return mSendingQ.remove(i);
                }
            }

            for (int i = 0; i < MAX_PRIO_NUM; i++) {
                for (int j = 0; j < mPendingQ[i].size(); j++) {
                    if (mPendingQ[i].get(j).isResultExpired(sendTime)) {
                        return mPendingQ[i].remove(j);
                    }
                }
            }
        }
        return null;
    }

    /**
     * The chosen message is stamped with sendTime and moved under one lock, so it is never in both
     * lists. Returns null when the window is full or every lane is empty.
     */
    public FlowedMessage checkPending(long sendTime) {
        synchronized (mPendingQ) {
            if (mSendingQ.size() >= WINDOW_SIZE) {
                return null;
            }

            FlowedMessage message = null;
            for (int i = 0; i < MAX_PRIO_NUM; i++) {
                if (mPendingQ[i].size() > 0) {
                    message = mPendingQ[i].remove(0);
                    message.updateSending(sendTime);
                    mSendingQ.add(message);
                    break;
                }
            }
            return message;
        }
    }

    /**
     * Copies under the lock and builds the array outside it; the result is a snapshot in priority
     * order that later queue changes do not affect.
     */
    public FlowedMessage[] toPendingArray() {
        Vector<FlowedMessage> vec = new Vector<FlowedMessage>();
        synchronized (mPendingQ) {
            for (int i = 0; i < MAX_PRIO_NUM; i++) {
                vec.addAll(mPendingQ[i]);
            }
        }
        FlowedMessage[] ret =
                vec.toArray(new FlowedMessage[0]);
        vec.clear();
        return ret;
    }

    public FlowedMessage[] toSendingArray() {
        synchronized (mPendingQ) {
            return mSendingQ.toArray(new FlowedMessage[0]);
        }
    }
}

/*
 * Keeps one client session alive over an SCFSocket using two threads. The main loop in run() opens
 * the socket, sends a bind request, sends keep-alive pings, expires overdue messages and writes
 * queued outgoing messages. An inner INTask thread reads incoming messages through checkIncoming()
 * and answers or dispatches them. Both threads share the session status, the FMQueue (pending and
 * sending messages, ping flags and times, wakeup) and the closeFlag and problem flags; the reader
 * signals the loop by setting state and calling wakeup. Between passes the loop sleeps for a
 * period from getWaitPeriod(), and for the keep-alive periods it arms an exact wakeup alarm and
 * releases its wake lock. Callers start it with begin(), queue data with sendMessage() and stop it
 * with end(), which flushes pending messages and closes.
 */
package com.ti2.mvp.api.session;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.PowerManager;

import com.ti2.mvp.api.MVPSettings;
import com.ti2.mvp.api.common.json.JSScfData;
import com.ti2.mvp.api.session.message.SCF_BIND_REQ;
import com.ti2.mvp.api.session.message.SCF_DATA_REQ;
import com.ti2.mvp.api.session.message.SCF_DATA_RES;
import com.ti2.mvp.api.session.message.SCF_HEADER;
import com.ti2.mvp.api.session.message.SCF_MESSAGE;
import com.ti2.mvp.api.session.message.SCF_PING_REQ;
import com.ti2.mvp.api.session.message.SCF_PING_RES;
import com.ti2.mvp.proto.common.DateUtil;
import com.ti2.mvp.proto.common.Log;
import com.ti2.mvp.proto.common.NetworkUtil;
import com.ti2.mvp.proto.define.EReason;
import com.ti2.mvp.proto.model.session.FlowedMessage;
import com.ti2.mvp.proto.model.session.MESSAGE;
import com.ti2.mvp.proto.model.session.SESSION;
import com.ti2.mvp.proto.model.session.SessionManager;

import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Runnable whose run() is the main loop thread; a fresh INTask reader thread is started for each
 * opened socket.
 */
public class SCFSocketIO implements Runnable {

    public static final String TAG                  = "SCFSocketIO";
    /**
     * Request code shared by install and release of the keep-alive alarm, so that the cancel
     * matches the same PendingIntent.
     */
    public static final int    PING_REQCODE         = 6010;
    /**
     * Once more than 10 opens have been counted since the last BindManager.init, the LOST branch
     * stops reopening and the loop sleeps a keep-alive period instead.
     */
    public static final int    MAX_BIND_TRIES       = 10;
    /**
     * After more than 5 counted opens, the spacing between reopen attempts grows from 1 s to 7 s
     * (see checkLostTimeOver).
     */
    public static final int    HALF_BIND_TRIES      = 5;
    public static final int    WAIT_PING_TIMEO      = 1000;
    public static final int    WAIT_BIND_TIMEO      = 1000;
    public static final int    WAIT_DATA_TIMEO      = 1000;
    /**
     * 30 s; used as keepAliveLongPeriod, the wait and ping interval while ACTIVE.
     */
    public static final int    WAIT_LONG_TIMEO      = 1000 * 30;
    /**
     * 3 min; used as keepAliveShortPeriod, the wait whenever the status is not ACTIVE and retries
     * are exhausted.
     */
    public static final int    WAIT_EBOUND_TIMEO    = 1000 * 60 * 3;
    /**
     * 7000 ms, passed as the socket open timeout.
     */
    public static final int    BIND_EXPIRE_TIMEO    = 7 * WAIT_BIND_TIMEO;
    /**
     * 9000 ms: deadline of each queued data message, and the read-silence threshold before
     * expirations close the link.
     */
    public static final int    DATA_EXPIRE_TIMEO    = 9 * WAIT_DATA_TIMEO;
    /**
     * 10000 ms an outstanding ping may wait for PING_RES before the loop closes the connection.
     */
    public static final int    PING_EXPIRE_TIMEO    = 10 * WAIT_PING_TIMEO;

    private Context            mContext;
    private SCFSocket          mSocket;
    private SCFSession         mSession;
    private MVPSettings        mSettings;
    private List<SESSION.Listener> mListeners;
    private InputStream        mIN;
    private OutputStream       mOUT;
    private FMQueue            mFMQ;
    private FMBuffer           mINBuffer;
    private FMBuffer           mOTBuffer;
    /**
     * Read by the loop thread and cleared by end(); the loop exits at its next check.
     */
    private boolean            mRunning;
    private BindManager        mBindManager;
    private INTask             mINTask;
    /**
     * Set by resetPoller() and acted on during the next loop pass; every close() clears it.
     */
    private boolean            closeFlag;
    private PowerManager.WakeLock mMainLock;
    private PowerManager.WakeLock mTaskLock;
    /**
     * Monitor guarding mListeners. Callbacks run on a snapshot taken under it, so the lock is not
     * held during them.
     */
    private final String       __LISTENER_LOCK__;
    private long               keepAliveLongPeriod;
    private long               keepAliveShortPeriod;

    public SCFSocketIO(Context context, MVPSettings settings, SESSION.Listener listener) {
        mContext = null;
        mSocket = null;
        mSession = null;
        mSettings = null;
        mListeners = null;
        mIN = null;
        mOUT = null;
        mFMQ = null;
        mRunning = true;
        mBindManager = null;
        mINTask = null;
        closeFlag = false;
        mMainLock = null;
        mTaskLock = null;
        __LISTENER_LOCK__ = "L";
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        mContext = context;
        mSettings = settings;
        mSession = new SCFSession(mSettings.getSCFConnection());
        mListeners = new ArrayList<SESSION.Listener>();
        // The listener passed here is added without the null and duplicate checks that addListener
        // makes.
        mListeners.add(listener);

        keepAliveLongPeriod = WAIT_LONG_TIMEO;
        keepAliveShortPeriod = WAIT_EBOUND_TIMEO;
        Log.d(TAG, "SCFSocketIO() - keepAliveLongPeriod: " + keepAliveLongPeriod + ", keepAliveShortPeriod: " + keepAliveShortPeriod);

        mBindManager = new BindManager();
        mINBuffer = new FMBuffer(24);
        mOTBuffer = new FMBuffer(24);
        // The queue gets the data expiry period; it holds pending and sending messages plus the
        // ping state and the wakeup used by the loop.
        mFMQ = new FMQueue(DATA_EXPIRE_TIMEO);
        // Separate wake locks let the loop pass and the reader's message handling keep the CPU
        // awake independently.
        mMainLock = pm.newWakeLock(1, (new StringBuilder()).append(TAG).append("/Main").toString());
        mTaskLock = pm.newWakeLock(1, (new StringBuilder()).append(TAG).append("/Task").toString());
    }

    public FMQueue getFMQueue() {
        return mFMQ;
    }

    /**
     * Duplicates are detected by identity (==), not equals, so an equal but distinct listener is
     * still added.
     */
    public void addListener(SESSION.Listener listener) {
        if(listener == null) {
            Log.e(TAG, "addListener() - listener is null!");
            return;
        }
        synchronized(__LISTENER_LOCK__) {
        	SESSION.Listener pool[] = mListeners.toArray(new SESSION.Listener[0]);
        	for(SESSION.Listener el : pool) {
        		if(listener == el) {
                    Log.e(TAG, "addListener() - listener is already added! - listener: " + listener);
                    return;
        		}
        	}
        	Log.e(TAG, "addListener() - listener: " + listener);
            mListeners.add(listener);
        }
    }

    /**
     * List.remove uses equals and removes only the first match.
     */
    public void removeListener(SESSION.Listener listener) {
        if(listener == null) {
            Log.e(TAG, "removeListener() - listener is null!");
            return;
        }
        boolean result = false;
        synchronized(__LISTENER_LOCK__) {
        	result = mListeners.remove(listener);
        }
        Log.d(TAG, "removeListener() - listener: " + listener + ", result: " + result);
    }

    /**
     * Returns a snapshot, so listeners may add or remove listeners during callbacks without
     * concurrent modification of the list.
     */
    private SESSION.Listener[] toListenerArray() {
    	SESSION.Listener[] pool = null;
        synchronized(__LISTENER_LOCK__) {
        	pool = mListeners.toArray(new SESSION.Listener[0]);
        }
        return pool;
    }

    /**
     * Each call starts another thread running run().
     */
    public void begin() {
        mRunning = true;
        (new Thread(this)).start();
    }

    /**
     * The wakeup lets the loop leave its wait at once instead of sleeping out the period; it then
     * flushes pending messages and closes.
     */
    public void end() {
        mRunning = false;
        mFMQ.wakeup("SCFSocketIO/end");
    }

	/**
	 * Static, so ids are unique across all instances in the process; the first id handed out is 1.
	 */
	private static final AtomicInteger sPayloadId = new AtomicInteger();
	public static synchronized int nextPayloadId() {
		return sPayloadId.incrementAndGet();
	}

    /**
     * Forces a ping on the next ACTIVE pass, since the flag is set and pingReqTime is normally 0.
     * It also resets the retry counter so a LOST session can reopen, and wakes the loop.
     */
    public void checkPoller() {
    	mFMQ.setPingReqFlag(true);
    	mBindManager.init("checkPoller");
    	mFMQ.wakeup("SCFSocketIO/checkPoller");
    }
    
    /**
     * Only requests a close; the close itself runs on the loop thread on its next pass, and the
     * reset counter lets the LOST branch reopen soon after.
     */
    public void resetPoller() {
    	closeFlag = true;
    	mBindManager.init("checkPoller");
    	mFMQ.wakeup("SCFSocketIO/resetPoller");
    }

    public int getStatus() {
        return mSession.getStatus();
    }

    public long getStatusChangedTime() {
    	return mSession.getStatusChangedTime();
    }
    
	/**
	 * Listeners are notified only on an actual change; setting the same status again is logged but
	 * not broadcast.
	 */
	private void updateStatus(int status, String caller) {
		Log.d(TAG, "[" + caller + "] updateStatus: " + SESSION.valueOf(mSession.getStatus()) + " --> " + SESSION.valueOf(status));

		if(mSession.getStatus() != status) {
			mSession.setStatus(status);

	        SESSION.Listener[] pool = toListenerArray();
	        for(SESSION.Listener el : pool) {
	        	el.onStatusChanged(mSession);
	        }
		}
    }

	/**
	 * Called for both successful and failed bind responses, after the status has been updated on
	 * success.
	 */
	private void onBindRes(int resultCode) {
		Log.d(TAG, "onBindRes() - result: " + EReason.valueOf(resultCode));

        SESSION.Listener[] pool = toListenerArray();
        for(SESSION.Listener el : pool) {
        	el.onBindRes(resultCode);
        }
    }

	/**
	 * Runs on the loop thread. It counts the attempt first so the CONNECTING/BINDING timeout and
	 * the retry spacing are measured from this moment.
	 */
	private void open(int timeout) {
    	mBindManager.update("open");
    	Log.d(TAG, "open() - status: " + SESSION.valueOf(mSession.getStatus()));
        try {
        	// Clears any ping left from the previous connection so the ACTIVE branch does not
        	// treat it as outstanding and expire it.
        	mFMQ.setPingReqFlag(false);
        	mFMQ.setPingReqTime(0);

        	updateStatus(SessionManager.I_CONNECTING, "open()");
        	
        	// Both buffers are reset so partial data from an earlier socket is not mixed into the
        	// new one.
        	mINBuffer.init();
        	mOTBuffer.init();

            mSocket = new SCFSocket(mSession.getConnection());
            mSocket.open(mContext, timeout);

            updateStatus(SessionManager.I_CONNECTED, "open()");

			String localAddress = mSocket.getLocalAddress().getHostAddress();
			String prevLocalAddress = mSettings.getLocalAddress();
			// On the first connection the stored address is null, so listeners are always told;
			// afterwards they are told only when the address differs.
			if(prevLocalAddress == null || !prevLocalAddress.equals(localAddress)) {
				SESSION.Listener[] pool = toListenerArray();
				for(SESSION.Listener el : pool) {
		        	el.onAddressChanged(localAddress);
		        }
		        mSettings.setLocalAddress(localAddress);
			}

            mIN = mSocket.getInputStream();
            mOUT = mSocket.getOutputStream();

            // The reader starts before the bind request is written, so the BIND_RES reply is
            // picked up by checkIncoming.
            startINTask();
        	
            bindReq();

        } catch(Exception e) {
        	e.printStackTrace();
            close("open");
        }
        // Runs after the catch, so even after a failed open, where close() cancelled the alarm, a
        // new alarm is armed.
        installKeepAliveTimeo("open()");
	}

	/**
	 * Any read failure closes the connection before rethrowing, so checkIncoming returns false and
	 * the reader ends.
	 */
	private SCF_MESSAGE read() throws Exception {
		try {
			return mINBuffer.read(mIN);
		} catch(Exception e) {
			close("read");
			throw e;
		}
	}

	/**
	 * A failed write closes the connection before rethrowing; callers in the loop then see status
	 * LOST on the next pass.
	 */
	private int write(SCF_MESSAGE message) throws Exception {
		try {
			return mOTBuffer.write(mOUT, message);
		} catch(Exception e) {
			close("write");
			throw e;
		}
	}

    /**
     * Synchronized because both the loop thread and the reader thread (through read/write) call
     * it. The status becomes LOST even when no socket was open.
     */
    private synchronized void close(String caller) {
		Log.d(TAG, "[" + caller + "] close() - status: " + SESSION.valueOf(mSession.getStatus()));
        try{
        	// This only flags the reader to stop; a read blocked on the socket ends when the
        	// socket is closed just below.
        	stopINTask();
        	if(mSocket != null) {
        		mSocket.close();
        		mSocket = null;
        	}
        } catch(Exception e) {
        	e.printStackTrace();
        }
        updateStatus(SessionManager.I_LOST, "close()");
        releaseKeepAliveTimeo("close");
        closeFlag = false;
    }

    /**
     * Returns 30 s while ACTIVE and 3 min in every other status.
     */
    private long getLongTimeo() {
        // status 5: bound
        if(getStatus() != SessionManager.I_ACTIVE) {
            return keepAliveShortPeriod;
        } else {
            return keepAliveLongPeriod;
        }
    }

    /**
     * The checks run in order and the first match wins. Queued messages give 1 s, exhausted
     * retries give the keep-alive period, any non-ACTIVE status gives a 1 s retry tick, and an
     * outstanding ping gives 1 s to watch its expiry. Otherwise the keep-alive period applies.
     * Example: ACTIVE, empty queue, no ping gives 30 s; LOST after 11 counted opens gives 3 min.
     */
    private long getWaitPeriod() {
		if(mFMQ.size() > 0) {
			Log.v(TAG, "getWaitPeriod(1) FMQ.size --> " + mFMQ.size() + ", period: " + WAIT_BIND_TIMEO);
			return WAIT_BIND_TIMEO;
		} else if(mBindManager.checkCountOver("getWaitPeriod")) {
			Log.v(TAG, "getWaitPeriod(2) OpenTries > MAX_OPEN_TRIES, period: " + getLongTimeo());
			return getLongTimeo();
		} else if(mSession.getStatus() != SessionManager.I_ACTIVE) {
			Log.v(TAG, "getWaitPeriod(3) !status --> " + SESSION.valueOf(mSession.getStatus()) + ", period: " + WAIT_BIND_TIMEO);
			return WAIT_BIND_TIMEO;
		} else if(mFMQ.getPingReqTime() != 0) {
			Log.v(TAG, "getWaitPeriod(4) ping --> true, period: " + WAIT_BIND_TIMEO);
			return WAIT_BIND_TIMEO;
		} else {
			Log.v(TAG, "getWaitPeriod(5) - period: " + getLongTimeo());
			return getLongTimeo();
		}
    }

    /**
     * Only queues the message; the loop writes it once the session is ACTIVE and checkPending
     * releases it. Returns false when the network is down or building the message throws.
     */
    public boolean sendMessage(
            boolean isGroup,
    		long dstId,
			long threadId,
			int fileId,
			int msgFlag, 
			int storeFlag,
			String messageId,
			String messageBody,
			int priority,
			MESSAGE.Listener listener) throws Exception {
    	Log.i(TAG, "[" + SESSION.valueOf(mSession.getStatus()) + "] sendMessage()... ");
        try {
            long currentTime = System.currentTimeMillis();
			int payloadId = nextPayloadId();
            JSScfData jsScfData = new JSScfData();
            jsScfData.setStime(currentTime);
            jsScfData.setEtime(currentTime);
            jsScfData.setMessageId(messageId);
            jsScfData.getDataHead().setFrom(mSettings.getLocalId());
            jsScfData.getDataHead().setTo(dstId);
            jsScfData.getDataHead().setSid(threadId);
            jsScfData.getDataHead().setFid(fileId);
            jsScfData.getDataHead().setAction(msgFlag);
            jsScfData.getDataHead().setCommFlag(0); 
            if(isGroup) {
            	jsScfData.getDataHead().setGroupFlag(1);
            } else {
            	jsScfData.getDataHead().setGroupFlag(0);
            }
			// A non-negative storeFlag is used as given; a negative one picks a default from
			// fileId.
			if(storeFlag >= 0) {
				jsScfData.getDataHead().setStoreFlag(storeFlag);
			} else {
	            if(fileId == 100000) {
					jsScfData.getDataHead().setStoreFlag(3);
	            } else {
					jsScfData.getDataHead().setStoreFlag(0);
	            }
			}
            jsScfData.getDataHead().setIncomTime(currentTime); 
            jsScfData.getDataHead().setPid(null);
            jsScfData.getDataHead().setCid(null); 
            jsScfData.setDataBody(messageBody);
            Log.d(TAG, "data: " + jsScfData.toString());
            
			SCF_DATA_REQ dataReq = new SCF_DATA_REQ(
					mSettings.getLocalId(),
					payloadId,
					jsScfData.getDataHead().getTo(),
					jsScfData.getDataHead().getSid(),
					jsScfData.getDataHead().getFid(),
					jsScfData.getDataHead().getAction(),
					jsScfData.getDataHead().getCommFlag(),
					jsScfData.getDataHead().getGroupFlag(),
					jsScfData.getDataHead().getStoreFlag(),
					jsScfData.getMtime(),
					"",
					"",
					jsScfData.getDataBody().getBytes("UTF-8"));
            // The message expires DATA_EXPIRE_TIMEO after this moment, e.g. queued at t gives a
            // deadline of t+9000.
            long pendingTime = System.currentTimeMillis();
            FlowedMessage fm = new FlowedMessage(
					payloadId, 
					messageId, 
					dataReq,
					listener,
					pendingTime + DATA_EXPIRE_TIMEO);
            fm.setPendingTime(pendingTime);
            fm.setPriority(priority);
            // Without a network the listener is completed on the caller's thread with a failure
            // result and nothing is queued.
            if(!NetworkUtil.isConnected(mContext)) {
            	if(listener != null) {
                	fm.setResult(100001);
                	listener.onResponse(fm);
            	}
            	return false;
            }
            mFMQ.putPending(fm);
    		// Resetting the retry counter makes a LOST session reopen on the next pass even if
    		// earlier attempts were exhausted.
    		mBindManager.init("sendMessage");
            return true;
        } catch (Exception e) {
            e.printStackTrace();
			return false;
        }
    }

    @Override
    public void run() {
        Log.d(TAG, "SCFSocketIO START.....");
    	// Opens straight away on start; other statuses are left to the loop.
    	if(mSession.getStatus() == SessionManager.I_NONE || mSession.getStatus() == SessionManager.I_LOST) {
    		open(BIND_EXPIRE_TIMEO);
    	}

        long waitPeriod = getWaitPeriod();
    	while(mRunning) {
            try {
            	mFMQ.waitWakeup(waitPeriod, "run");
            	// end() wakes the wait, so this check lets the loop exit without doing another
            	// pass.
            	if(!mRunning) {
            		break;
            	}
            	// Held for the whole pass; it is released in finally only when the next wait is a
            	// keep-alive period, so during 1 s ticks the CPU stays awake.
            	mainLockAcquire(0, "run");

            	long currentTime = System.currentTimeMillis();
				Log.d(TAG, "run() - status: " + SESSION.valueOf(mSession.getStatus()) + ", current: " + currentTime + ", pingReqFlag: " + mFMQ.isPingReq() + ", pingReqTime: " + mFMQ.getPingReqTime() + ", lastPingReqTime: " + mFMQ.getLastPingReqTime());

            	if(closeFlag) {
        			close("run() - closeFlag");
        		}
            	
        		// The reader sets this flag when it ends on an error. Closing here moves the
        		// status to LOST so the switch below can reopen.
        		if(mINTask != null && mINTask.hasProblem()) {
        			close("run.hasProblem()");
        		}

            	int expireCount = 0;
            	FlowedMessage fm = null;
            	// Each overdue message is completed with an expiry result code before the status
            	// is examined.
            	while((fm = mFMQ.getExpired(currentTime)) != null) {
            		fm.onResponse(5002);
            		expireCount ++;
            	}
            	// Expirations close the link only if nothing has been read for over 9 s, so a link
            	// that is still receiving data is kept.
            	if(expireCount > 0) {
            		if((currentTime - mINBuffer.getReadTime()) > DATA_EXPIRE_TIMEO)
            		close("run.expired() - count: " + expireCount);
            	}

                switch(mSession.getStatus()) {

                case SessionManager.I_LOST:
        		case SessionManager.I_NONE:
					// Reopens only while under the try limit and after enough time since the last
					// try: 1 s, or 7 s once more than 5 tries are counted.
					if(mBindManager.checkCountOver("run") || !mBindManager.checkLostTimeOver("run")) {
						break;
                	}
                	open(BIND_EXPIRE_TIMEO);
        			break;

                case SessionManager.I_CONNECTING:
                case SessionManager.I_BINDING:
                	// If ACTIVE is not reached within 7 s of open(), closing sends the session
                	// back through the LOST branch.
                	if(mBindManager.checkBindTimeOver("run")) {
                		close("run");
                	}
                    break;

                case SessionManager.I_ACTIVE:
                	long lastPing = mFMQ.getLastPingReqTime();
                	long pingReq = mFMQ.getPingReqTime();
                	boolean flag = mFMQ.isPingReq();
					// A ping is sent when none is outstanding and either one was forced or 30 s
					// have passed since the last. pingReq is read before sending, so a ping sent
					// in this pass is not checked for expiry until the next.
					if(pingReq == 0 && (flag || currentTime - lastPing >= keepAliveLongPeriod)) {
                        pingReq();
                    }
                	// An unanswered ping older than 10 s is treated as a dead link.
                	if(pingReq != 0 && (currentTime - pingReq) > PING_EXPIRE_TIMEO) {
                		close("run");
                		break;
                	}
                	// Writes every message checkPending releases for this time; a failing write
                	// closes and throws to the catch below.
                	while((fm = mFMQ.checkPending(currentTime)) != null) {
                		write((SCF_MESSAGE)fm.getMessage());
                	}
                	break;
                }

            } catch(Exception e) {
                e.printStackTrace();

            } finally {
            	// The period is recomputed after every pass. Only the keep-alive periods arm the
            	// alarm and drop the wake lock, since a long sleep relies on the alarm to wake the
            	// device.
            	waitPeriod = getWaitPeriod();
            	if(waitPeriod == keepAliveLongPeriod || waitPeriod == keepAliveShortPeriod) {
            		installKeepAliveTimeo("run");
            		mainLockRelease("run");
            	}
            }
        }

        Log.d(TAG, "SCFSocketIO STOP.....");
        // After the loop: pending messages get a last write attempt, the socket closes and the
        // wake lock is released.
        flushPending();
		close("run");
    	mRunning = false;
    	mainLockRelease("run");
    }
    
    /**
     * Writes pending messages only while ACTIVE; the first failed write closes the link, and the
     * exception skips the rest. The queue is cleared in every case.
     */
    private void flushPending() {
        try {
			FlowedMessage[] pool = mFMQ.toPendingArray();
			for(FlowedMessage el : pool) {
				if(mSession.getStatus() == SessionManager.I_ACTIVE) {
					write((SCF_MESSAGE) el.getMessage());
				}
			}
        } catch(Exception e) {
        	e.printStackTrace();
    	}
        mFMQ.clear();
    }

    /**
     * Sets BINDING before writing, so checkBindTimeOver guards the wait for BIND_RES; the reply is
     * handled in checkIncoming.
     */
    private void bindReq() throws Exception {
        Log.i(TAG, "[" + SESSION.valueOf(mSession.getStatus()) + "] bindReq()" +
        		" - localId: " + mSettings.getLocalId() + 
        		", localE164: " + mSettings.getLocalE164() + 
        		", appType: " + mSettings.getAppType() + 
        		", regionCode: " + mSettings.getRegionCode());
    	updateStatus(SessionManager.I_BINDING, "bindReq");
    	SCF_BIND_REQ bindReq = new SCF_BIND_REQ(
        		mSettings.getLocalId(), 
				mSettings.getLocalE164(), 
				mSettings.getAppType(), 
				mSettings.getAuthKey(),
				mSettings.getRegionCode(),
				mSettings.getAppMarket(),
				0x00000000);
        write(bindReq);
    }

    /**
     * pingReqTime marks an outstanding ping until PING_RES clears it; lastPingReqTime keeps the 30
     * s ping interval.
     */
    private void pingReq() throws Exception {
        Log.i(TAG, "[" + SESSION.valueOf(mSession.getStatus()) + "] pingReq()... ");
		SCF_PING_REQ pingReq = new SCF_PING_REQ(mSettings.getLocalId());
		write(pingReq);
		mFMQ.setPingReqFlag(false);
		mFMQ.setPingReqTime(System.currentTimeMillis());
		mFMQ.setLastPingReqTime(System.currentTimeMillis());
    }

    /**
     * Runs on the reader thread. Returns true for a null read or a handled message, and false on
     * any exception, which ends the reader and makes the loop close.
     */
    private boolean checkIncoming() {
    	try {
            String caller = TAG;
			DateUtil.d(caller, "checkIncoming_1");
	    	SCF_MESSAGE message = read();
	    	if(message == null) {
	    		return true;
	    	}
    		// Taken only after a message arrives, so the blocking read itself does not keep the
    		// CPU awake; the finally releases it on every path.
    		taskLockAcquire(0, "checkIncoming");
            Log.v(caller, "[" + SCF_HEADER.umcToString(message.getHeader().getCommandId()) + "] checkIncoming()... ");
            int resultCode = message.getHeader().getResult();
            switch(message.getHeader().getCommandId()) {

            // ping request from the server
            case SCF_HEADER.UMC_PING_REQ:
                write(new SCF_PING_RES(mSettings.getLocalId(), 0));
            	break;

            // PING_RES
            case SCF_HEADER.UMC_PING_RES:
            	// The outstanding ping is cleared before the result is checked; a failed result
            	// still throws, and that ends the reader.
            	mFMQ.setPingReqTime(0);
            	mFMQ.setKeepGoing(true, "checkIncoming/PING_RES");
            	mFMQ.wakeup("checkIncoming/PING_RES");
            	if(resultCode != EReason.EOK) {
                    Log.e(caller, "PING FAILED - RES(" + EReason.valueOf(resultCode) + ")");
            		throw new Exception("pingRes failed!!");
            	}
            	break;

            // BIND_RES
            case SCF_HEADER.UMC_BIND_RES:
            	// EOK, EBOUND and code 17 are all treated as a successful bind.
            	if(resultCode == EReason.EOK || resultCode == EReason.EBOUND || resultCode == 17) {
                    Log.i(caller, "BIND SUCCESS.");
        			updateStatus(SessionManager.I_BOUND, "checkIncoming/BIND_RES");
        			mBindManager.init("checkIncoming");
        			// Messages already sent on the old connection get new payload ids before being
        			// resent, because DATA_RES replies are matched to them by payload id.
        			FlowedMessage[] pool = mFMQ.toSendingArray();
        			for(FlowedMessage el : pool) {
        				if(el.getMessage() instanceof SCF_DATA_REQ) {
        					SCF_DATA_REQ dataReq = (SCF_DATA_REQ) el.getMessage();
        					int newPayloadId = nextPayloadId();
        					el.setPayloadId(newPayloadId);
        					dataReq.getHeader().setPayloadId(newPayloadId);
        				}
                        Log.e(TAG, "BOUND --> send again: " + el.getPayloadId() + ", " + el.getMessageId());
                    	write((SCF_MESSAGE)el.getMessage());
        			}
        			// ACTIVE is set only after the resends; the wakeup lets the loop write queued
        			// messages at once instead of waiting out its period.
        			updateStatus(SessionManager.I_ACTIVE, "checkIncoming/BIND_RES");
        			mFMQ.setKeepGoing(true, "checkIncoming/UMC_BIND_RES");
        			mFMQ.wakeup("checkIncoming/BIND_RES");
        			onBindRes(resultCode);
            	} else {
                    Log.e(caller, "BIND FAILED - RES(" + EReason.valueOf(resultCode) + ")");
                    onBindRes(resultCode);
                    // A failed bind ends the reader; the loop then closes and retries under
                    // BindManager's spacing.
                    throw new Exception("BIND FAILED!!");
            	}
                break;

            // DATA_RES
            case SCF_HEADER.UMC_DATA_RES:
            	SCF_DATA_RES dataRes = (SCF_DATA_RES)message;
            	// EPATH ends the reader; EDUPLICATED is only logged and the message still
            	// completes normally.
            	if(resultCode == EReason.EPATH) {
                    Log.e(caller, "PATH ERROR - RES(" + EReason.valueOf(resultCode) + ")");
            		throw new Exception("dataRes failed!!");
            	} else if(resultCode == EReason.EDUPLICATED) {
                    Log.e(caller, "DUPLICATED!! - RES(" + EReason.valueOf(resultCode) + ")");
            	}
            	// A reply whose payload id matches no sending message is ignored.
            	FlowedMessage fm = mFMQ.getSending(message.getPayloadId());
    			if(fm != null) {
    				try {
    					fm.onResponse(resultCode, dataRes.getDataString(), dataRes.getIncomTime());
    				} catch (Exception e) {
						e.printStackTrace();
					}
    			}
    	    	// Wakes the loop early only when more messages are queued.
    	    	if(mFMQ.size() > 0) {
    	    		mFMQ.setKeepGoing(true, "checkIncoming/DATA_RES");
    	    		mFMQ.wakeup("checkIncoming/DATA_RES");
    	    	}
            	break;

            // incoming data: acknowledge and hand to listeners
            case SCF_HEADER.UMC_DATA_REQ:
                // The acknowledgement is written before listeners run; a listener that throws
                // makes this method return false and ends the reader.
                write(new SCF_DATA_RES(message.getHeader(), mSettings.getLocalId(), 0));
                SESSION.Listener[] pool = toListenerArray();
                for(SESSION.Listener listener : pool) {
                	listener.onReceive(message);
                }
            	break;

            default:
                Log.e(caller, "NOT IMPLEMENTED [" + message.getHeader().umcToString() + "]");
            	break;
            }

            DateUtil.d(TAG, "checkIncoming_2");
            return true;
            
	    } catch(Exception e) {
	            Log.e(TAG, "checkIncoming()", e);
	            return false;
        } finally {
	        taskLockRelease("checkIncoming");
        }
    }

    /**
     * A new reader thread is created for each opened socket; open() is the caller.
     */
    public void startINTask() {
        mINTask = new INTask();
        mINTask.begin();
    }

    /**
     * Only clears the task's running flag; the thread leaves once its current checkIncoming call
     * returns.
     */
    public void stopINTask() {
        if(mINTask != null) {
            mINTask.end();
            mINTask = null;
        }
    }

    /**
     * Reader thread. It ends when stopped or on the first failed checkIncoming, and then reports
     * through the problem flag.
     */
    public class INTask extends Thread {

        private boolean running = false;
        private boolean problem = false;

        public boolean hasProblem() {
        	return problem;
        }

        public void begin() {
            running = true;
            start();
        }

        public void end() {
            running = false;
        }

        @Override
        public void run() {
            Log.d(TAG, "INTask START.....");
            try {
            	while(running) {
                    if(!checkIncoming()) {
                    	throw new Exception("read error!!");
                    }
                }
            } catch(Exception e) {
            	// Any read or handling error ends the loop here and is reported to the main loop.
            	handleProblem(e);
            }
            Log.d(TAG, "INTask STOP.....");
            running = false;
        }

        /**
         * Sets the flag the main loop polls and wakes it, so the close happens on the loop thread
         * promptly.
         */
        public void handleProblem(Exception e) {
        	try{
        		e.printStackTrace();
    			problem = true;
    			mFMQ.setKeepGoing(true, "handleProblem");
    			mFMQ.wakeup("INTask/handleProblem");
        	} catch(Exception ex) {
        		
        	}
        }
    }

    /**
     * Tracks open attempts: update() counts each open(), and init() resets the count on bind
     * success, sendMessage, checkPoller and resetPoller.
     */
    public class BindManager {

        private long bindTryTime = 0;
        private int bindTryCount = 0;

        public BindManager() {
            init("BindManager");
        }

        public void init(String caller) {
        	Log.d(TAG, "[" + caller + "] BindManager/init!!" +
        			" - status: " + SESSION.valueOf(mSession.getStatus()) + 
        			", bindTryTime: " + bindTryTime + 
        			", bindTryCount: " + bindTryCount);
            bindTryCount = 0;
            long currentTime = System.currentTimeMillis();
            // Moves an old try time to 2 s ago, so with count 0 checkLostTimeOver (more than 1 s)
            // passes on the next pass. Example: last try 60 s ago becomes now-2000, giving a
            // distance of 2000. A try within the last 2 s is kept, so a fresh attempt is not
            // repeated at once.
            if((currentTime - bindTryTime) > 2000) {
            	bindTryTime = currentTime - 2000;
            }
        }

        public int update(String caller) {
            bindTryCount ++;
            bindTryTime = System.currentTimeMillis();
        	Log.d(TAG, "[" + caller + "] BindManager/update!" +
        			" - status: " + SESSION.valueOf(mSession.getStatus()) + 
        			", bindTryTime: " + bindTryTime + 
        			", bindTryCount: " + bindTryCount);
            return bindTryCount;
        }

        /**
         * True once any open has been counted since the last init.
         */
        public boolean checkBinding(String caller) {
        	boolean result = (bindTryCount != 0);
        	Log.d(TAG, "[" + caller + "] BindManager/checkBinding!" +
        			" - status: " + SESSION.valueOf(mSession.getStatus()) + 
        			", bindTryTime: " + bindTryTime + 
        			", bindTryCount: " + bindTryCount + 
        			", result: " + result);
            return result;
        }
        
        /**
         * True after 11 or more counted opens, since the test is strictly greater than
         * MAX_BIND_TRIES.
         */
        public boolean checkCountOver(String caller) {
        	boolean result = (bindTryCount > MAX_BIND_TRIES);
        	Log.d(TAG, "[" + caller + "] BindManager/checkOverCount!" +
        			" - status: " + SESSION.valueOf(mSession.getStatus()) + 
        			", bindTryTime: " + bindTryTime + 
        			", bindTryCount: " + bindTryCount + 
        			", return: " + result);
            return result;
        }

        /**
         * Example: 3 tries with the last 1.5 s ago gives true; 6 tries with the last 5 s ago gives
         * false until more than 7 s have passed.
         */
        public boolean checkLostTimeOver(String caller) {
        	long distance = System.currentTimeMillis() - bindTryTime;
        	boolean result = (bindTryCount > HALF_BIND_TRIES ? 
        			(distance > (WAIT_BIND_TIMEO * 7)) : 
        				(distance > WAIT_BIND_TIMEO));
        					
        	Log.d(TAG, "[" + caller + "] BindManager/checkLostTimeOver!" +
        			" - status: " + SESSION.valueOf(mSession.getStatus()) + 
        			", bindTryTime: " + bindTryTime + 
        			", bindTryCount: " + bindTryCount + 
        			", distance: " + distance + 
        			", return: " + result);
            return result;
        }

        /**
         * A fixed 7 s since the last open, matching the socket open timeout.
         */
        public boolean checkBindTimeOver(String caller) {
        	long distance = System.currentTimeMillis() - bindTryTime;
        	boolean result = (distance > (WAIT_BIND_TIMEO * 7));
        	Log.d(TAG, "[" + caller + "] BindManager/checkBindTimeOver!" +
        			" - status: " + SESSION.valueOf(mSession.getStatus()) + 
        			", bindTryTime: " + bindTryTime + 
        			", bindTryCount: " + bindTryCount + 
        			", distance: " + distance + 
        			", return: " + result);
            return result;
        }
    }
    
    /**
     * The same action and request code with FLAG_UPDATE_CURRENT make each install replace the
     * earlier alarm, so at most one keep-alive alarm is pending.
     */
    private void installKeepAliveTimeo(String caller) {
        long current = System.currentTimeMillis();
        long period = getLongTimeo();
        long next = current + period;
        Log.e(TAG, "[" + caller + "] installKeepAliveTimeo() - next: " + DateUtil.toFormatString(next, "HH:mm:ss"));

    	PendingIntent pendingIntent = PendingIntent.getBroadcast(mContext, PING_REQCODE, new Intent("com.ti2.mvp.api.session.PING"), PendingIntent.FLAG_UPDATE_CURRENT);
    	setExact(next, pendingIntent);
    }
    
    /**
     * Cancelling needs a PendingIntent with the same action and request code as the one installed.
     */
    private void releaseKeepAliveTimeo(String caller) {
    	Log.e(TAG, "[" + caller + "] releaseKeepAliveTimeo()");
    	AlarmManager alarm = (AlarmManager)mContext.getSystemService(Context.ALARM_SERVICE);
    	Intent intent = new Intent("com.ti2.mvp.api.session.PING");
    	PendingIntent pendingIntent = PendingIntent.getBroadcast(mContext, PING_REQCODE, intent, PendingIntent.FLAG_UPDATE_CURRENT);
		alarm.cancel(pendingIntent);
    }
    
    /**
     * From API 23 the alarm may fire in Doze idle mode; from API 19 it is exact; earlier releases
     * use set(). RTC_WAKEUP uses wall-clock time and wakes the device.
     */
    private void setExact(long time, PendingIntent pendingIntent) {
    	AlarmManager am = (AlarmManager)mContext.getSystemService(Context.ALARM_SERVICE);
    	if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
    		am.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, time, pendingIntent);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) { 
    		am.setExact(AlarmManager.RTC_WAKEUP, time, pendingIntent);
    	} else { 
    		am.set(AlarmManager.RTC_WAKEUP, time, pendingIntent);
    	} 
    }

    /**
     * The isHeld check under the monitor keeps reference-counted acquires from stacking, so one
     * release frees the lock. A timeout of 0 means no timeout, and errors are only logged.
     */
    public void mainLockAcquire(long timeout, String caller) {
    	try{
        	Log.v(TAG, "[" + caller + "] mainLockAcquire(" + timeout + ") - mMainLock: " + mMainLock);
        	synchronized(mMainLock) {
        		if(!mMainLock.isHeld()) {
        			if(timeout != 0) {
            			mMainLock.acquire(timeout);
        			} else {
        				mMainLock.acquire();
        			}
        		}
        	}
    	} catch(Exception e) {
    		e.printStackTrace();
    	}
    }

    /**
     * Releasing only while held keeps a release without a matching acquire from throwing.
     */
    public void mainLockRelease(String caller) {
    	try{
        	Log.v(TAG, "[" + caller + "] mainLockRelease() - mMainLock: " + mMainLock);
        	synchronized(mMainLock) {
        		if(mMainLock.isHeld()) {
        			mMainLock.release();
        		}
        	}
    	} catch(Exception e) {
    		e.printStackTrace();
    	}
    }

    /**
     * Same pattern as mainLockAcquire, for the reader's per-message handling.
     */
    public void taskLockAcquire(long timeout, String caller) {
    	try{
        	Log.v(TAG, "[" + caller + "] taskLockAcquire(" + timeout + ") - mTaskLock: " + mTaskLock);
        	synchronized(mTaskLock) {
        		if(!mTaskLock.isHeld()) {
        			if(timeout != 0) {
        				mTaskLock.acquire(timeout);
        			} else {
        				mTaskLock.acquire();
        			}
        		}
        	}
    	} catch(Exception e) {
    		e.printStackTrace();
    	}
    }

    public void taskLockRelease(String caller) {
    	try{
        	Log.v(TAG, "[" + caller + "] taskLockRelease() - mTaskLock: " + mTaskLock);
        	synchronized(mTaskLock) {
        		if(mTaskLock.isHeld()) {
        			mTaskLock.release();
        		}
        	}
    	} catch(Exception e) {
    		e.printStackTrace();
    	}
    }
    
    /**
     * Prints the exception and each cause down the chain into one string; returns an empty string
     * if printing fails.
     */
    private String getStackTrace(Throwable exception) {
		StringWriter errors = new StringWriter();
		PrintWriter pw = new PrintWriter(errors);
		Throwable cause = exception;
		String detailExceptionString;
		try {
			while (cause != null) {
				cause.printStackTrace(pw);
				cause = cause.getCause();
			}
			detailExceptionString = errors.toString();
		} catch (Exception e) {
			detailExceptionString = "";
		} finally {
			try {
				pw.close();
			} catch (Exception e) {
			}
		}
		return (detailExceptionString == null) ? "" : detailExceptionString;
	}

}

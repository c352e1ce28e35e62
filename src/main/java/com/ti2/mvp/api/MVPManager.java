/*
 * Singleton entry point that turns app requests into server traffic along two paths. HTTP
 * operations such as auth info, contact sync and channel list, show, open, invite and answer first
 * pass the WAS connection and the Utils.checkCondition result through checkReason. Each then
 * builds an ACS, SCS or PAS invoker tuned by setTunningParam and reports through an
 * OnResponseListener once checkResponse has parsed the JSON body. Signalling goes through one
 * shared SCFSocketIO poller guarded by __LOCK_POLLER__: PTT joins and leaves work on MVPCall with
 * InvokeResult callbacks, while one-to-one calls work on TIVoipCall objects kept in mCalls.
 * createCall starts the poller with a PollerListener, releaseCall sends a leave and stops the
 * poller after a delay, and PollerListener applies pushed events to the bound call.
 */
package com.ti2.mvp.api;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ti2.mvp.api.common.Utils;
import com.ti2.mvp.api.common.data.MVPCall;
import com.ti2.mvp.api.common.data.TIVoipCall;
import com.ti2.mvp.api.common.data.TIVoipSettings;
import com.ti2.mvp.api.common.data.VoipAddress;
import com.ti2.mvp.api.common.data.VoipArgs;
import com.ti2.mvp.api.common.json.JSAuthInfoRes;
import com.ti2.mvp.api.common.json.JSChannelInviteAnswer;
import com.ti2.mvp.api.common.json.JSChannelInviteAnswerRes;
import com.ti2.mvp.api.common.json.JSChannelJoinReq;
import com.ti2.mvp.api.common.json.JSChannelJoinRes;
import com.ti2.mvp.api.common.json.JSChannelLeaveReq;
import com.ti2.mvp.api.common.json.JSChannelLeaveRes;
import com.ti2.mvp.api.common.json.JSContactValue;
import com.ti2.mvp.api.common.json.JSControlInvite;
import com.ti2.mvp.api.common.json.JSControlInviteRes;
import com.ti2.mvp.api.common.json.JSMemberValue;
import com.ti2.mvp.api.common.json.JSMyRoomListShow;
import com.ti2.mvp.api.common.json.JSMyRoomListShowRes;
import com.ti2.mvp.api.common.json.JSOemListElement;
import com.ti2.mvp.api.common.json.JSRoomOpen;
import com.ti2.mvp.api.common.json.JSRoomOpenRes;
import com.ti2.mvp.api.common.json.JSRoomShow;
import com.ti2.mvp.api.common.json.JSRoomShowRes;
import com.ti2.mvp.api.common.json.JSRoomValue;
import com.ti2.mvp.api.common.json.JSScanChannelNo;
import com.ti2.mvp.api.common.json.JSScanChannelNoRes;
import com.ti2.mvp.api.common.json.JSScfCause;
import com.ti2.mvp.api.common.json.JSScfDataRcv;
import com.ti2.mvp.api.http.ACSInvoker;
import com.ti2.mvp.api.http.PASInvoker;
import com.ti2.mvp.api.http.SCSInvoker;
import com.ti2.mvp.api.session.SCFSocketIO;
import com.ti2.mvp.api.session.message.SCF_DATA_REQ;
import com.ti2.mvp.proto.common.DateUtil;
import com.ti2.mvp.proto.common.JSUtil;
import com.ti2.mvp.proto.common.Log;
import com.ti2.mvp.proto.common.UUIDUtil;
import com.ti2.mvp.proto.define.EReason;
import com.ti2.mvp.proto.model.http.HttpInvoker;
import com.ti2.mvp.proto.model.http.HttpListener;
import com.ti2.mvp.proto.model.http.HttpResponse;
import com.ti2.mvp.proto.model.json.JSServerConnection;
import com.ti2.mvp.proto.model.json.JSUser;
import com.ti2.mvp.proto.model.session.FlowedMessage;
import com.ti2.mvp.proto.model.session.MESSAGE;
import com.ti2.mvp.proto.model.session.SESSION;
import com.ti2.mvp.proto.model.session.SessionManager;
import com.talrivia.ptt.PTTManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.atomic.AtomicInteger;

public class MVPManager {
    /**
     * Reported in the startup log by the constructor; it is not sent to any server here.
     */
    public static final String VERSION = "1.0.1";

    public static final String TAG = MVPManager.class.getSimpleName();
    /**
     * Holds the only instance; it keeps the Context from the first getInstance call for the life
     * of the process, hence the lint suppression.
     */
    @SuppressLint("StaticFieldLeak")
    private static MVPManager sInstance;

    /**
     * Callback for the MVPCall join and leave paths. resultCode is 200 on success; other values
     * come from the server result or from fixed local codes (600, 700, 800) set in sendJoin,
     * sendLeave, joinChannel and releaseChannel.
     */
    public interface InvokeResult {
        void onResult(int resultCode, MVPCall call);
    }

    /**
     * Single callback for every HTTP operation; it also receives local failures wrapped in an
     * HttpResponse built from a reason code.
     */
    public interface OnResponseListener {
        void onResponse(HttpResponse response);
    }

    /**
     * Shared completion step for most HTTP operations. With no listener the body is never parsed.
     * A response that is not EOK is passed on unchanged. Otherwise, if clazz is given, the JSON
     * body is parsed into that class and attached with setObject before the listener runs. A parse
     * exception replaces the whole response with HttpResponse(3003), so the listener then sees
     * neither the original status nor the body.
     */
    @SuppressLint("CheckResult")
    private final void checkResponse(HttpResponse response, Class clazz, OnResponseListener listener) {
        if (listener == null) {
            return;
        }

        if (response.isEOK() == false) {
            listener.onResponse(response);
            return;
        }

        try {
            if (clazz != null) {
                Object object = JSUtil.json2Object(response, clazz);
                response.setObject(object);
            }

            listener.onResponse(response);
        } catch (Exception exn) {
            exn.printStackTrace();
            listener.onResponse(new HttpResponse(3003));
        }
    }

    /**
     * Gate run before and after each HTTP request. An incomplete WAS connection (null connection,
     * protocol or IP, or port 0) returns 3001 without calling the listener, whatever reason was
     * passed. A zero reason returns 0 silently. Any other reason is wrapped in an HttpResponse,
     * delivered to the listener, and returned, so callers only need to test for non-zero and
     * return.
     */
    @SuppressLint("CheckResult")
    private final int checkReason(int reason, OnResponseListener listener) {
        JSServerConnection connection = mSettings.getWASConnection();
        if (connection == null
                || connection.getProtocol() == null
                || connection.getIp() == null
                || connection.getPort() == 0) {
            Log.d(TAG, "checkReason() - Invalid connection: " + connection);

            return 3001;
        }

        if (reason == 0) {
            return reason;
        }

        HttpResponse response = new HttpResponse(reason);

        if (listener != null) {
            listener.onResponse(response);
        }

        return reason;
    }

    /**
     * Runs once, from getInstance. Posting to mHandler therefore always runs on the main thread.
     * The PTT engine is initialised with logging switched on before any call can be made.
     */
    private MVPManager(Context context) {
        mContext = context;
        mHandler = new Handler(Looper.getMainLooper());
        mSettings = new MVPSettings();
        mRandom = new Random();

        PTTManager client = PTTManager.getInst();
        client.setLogEnable(true);
        client.initialize(context);

        Log.e(TAG, "★★★ MVP SDK VERSION: " + VERSION + "★★★");
    }

    /**
     * Synchronising on the class means only one instance is ever built. The Context of the first
     * caller is kept; contexts passed on later calls are ignored.
     */
    @SuppressWarnings("unused")
    public static MVPManager getInstance(Context context) {
        synchronized (MVPManager.class) {
            if (sInstance == null) {
                sInstance = new MVPManager(context);
            }
        }
        return sInstance;
    }

    /**
     * Each toggle sits in its own try block so that a failure in the PTT engine does not stop the
     * SDK log switch, and the reverse.
     */
    @SuppressWarnings("unused")
    public void setLogEnable(boolean enable) {
        try {
            PTTManager.getInst().setLogEnable(enable);
        } catch (Exception exn) {
            exn.printStackTrace();
        }
        try {
            Log.debug(enable);
        } catch (Exception exn) {
            exn.printStackTrace();
        }
    }

    @SuppressWarnings("unused")
    public void setVolumeControl(int stream, int amptitude) {
        Log.d(TAG, "setVolumeControl() - comp: " + stream + ", value: " + amptitude);

        PTTManager.getAudioDevice().setVolumeControl(stream, amptitude);
    }

    @SuppressWarnings("unused")
    public MVPSettings getSettings() {
        return mSettings;
    }

    /**
     * Zero or negative values leave the invoker's own defaults in place. A positive timeo is
     * applied to both the connect and the execution timeout; for example timeo 5000 and retries 0
     * sets both timeouts to 5000 and keeps the default try count.
     */
    private void setTunningParam(HttpInvoker baseInvoker, int timeo, int retries) {
        if (timeo > 0) {
            baseInvoker.getTunningParam().setConnectTimeo(timeo);
            baseInvoker.getTunningParam().setExecTimeo(timeo);
        }
        if (retries > 0) {
            baseInvoker.getTunningParam()
                    .setMaxTries(retries);
        }
    }

    /**
     * The new MVPCall shares this manager's settings object, so room calls see the same local user
     * and connections.
     */
    @SuppressWarnings("unused")
    public MVPCall newCall(JSRoomValue room) {
        return new MVPCall(mContext, mSettings, room);
    }

    /**
     * Returns the invoker when the request was queued, or null when checkReason failed or the
     * invoker returned -1; in both null cases the listener has already been told. Unlike
     * checkResponse, the body is parsed into JSAuthInfoRes only for EOK responses with HTTP 200,
     * 406 or 503, so these three statuses all reach the listener with a parsed object.
     */
    @SuppressWarnings("unused")
    public HttpInvoker authInfo(int timeo, int retries, OnResponseListener listener) {
        Log.v(TAG, "authInfo() - timeo: " + timeo + ", retries: " + retries);

        int reason = checkReason(Utils.checkCondition(mContext), listener);
        if (reason != 0) {
            return null;
        }

        ACSInvoker invoker = new ACSInvoker(mContext, mSettings);
        setTunningParam(invoker, timeo, retries);

        // A -1 result means the request was not started; the checkReason call below then reports
        // 100005 to the listener.
        final int result = invoker.authInfo(new HttpListener() {
            @Override
            public void onResponse(int sequence, int code, HttpResponse response) {
                if (listener == null) {
                    return;
                }

                if (response.isEOK() && (response.isHTTP_200() || response.isHTTP_406() || response.isHTTP_503())) {
                    try {
                        Object object = JSUtil.json2Object(response, JSAuthInfoRes.class);
                        response.setObject(object);
                        listener.onResponse(response);
                    } catch (Exception exn) {
                        exn.printStackTrace();
                        listener.onResponse(new HttpResponse(3003));
                    }
                } else {
                    listener.onResponse(response);
                }
            }

            @Override
            public void onProgress(int sequence, int done, int total) {
            }
        });
        checkReason(result != -1 ? 0 : 100005, listener);

        return result != -1 ? invoker : null;
    }

    /**
     * Sends the given contacts in a JSOemListElement whose first argument is 1; the reply body is
     * parsed back into JSOemListElement.
     */
    @SuppressWarnings("unused")
    public HttpInvoker oemSync(int timeo, int retries, List<JSContactValue> contacts, OnResponseListener listener) {
        Log.v(TAG, "oemSync()");

        int reason = checkReason(Utils.checkCondition(mContext), listener);
        if (reason != 0) {
            return null;
        }

        SCSInvoker invoker = new SCSInvoker(mContext, mSettings);
        setTunningParam(invoker, timeo, retries);

        final int result = invoker.oemSync(new JSOemListElement(1, contacts), new HttpListener() {
            @Override
            public void onResponse(int sequence, int code, HttpResponse response) {
                checkResponse(response, JSOemListElement.class, listener);
            }

            @Override
            public void onProgress(int sequence, int done, int total) {
            }
        });

        checkReason(result != -1 ? 0 : 100005, listener);

        return result != -1 ? invoker : null;
    }

    /**
     * Same SCS oemSync request as oemSync, but with first argument 2 and no contact list; the
     * reply is parsed the same way.
     */
    @SuppressWarnings("unused")
    private HttpInvoker oemList(int timeo, int retries, OnResponseListener listener) {
        Log.v(TAG, "oemList()");

        int reason = checkReason(Utils.checkCondition(mContext), listener);
        if (reason != 0) {
            return null;
        }

        SCSInvoker invoker = new SCSInvoker(mContext, mSettings);
        setTunningParam(invoker, timeo, retries);

        final int result = invoker.oemSync(new JSOemListElement(2, null), new HttpListener() {
            @Override
            public void onResponse(int sequence, int code, HttpResponse response) {
                checkResponse(response, JSOemListElement.class, listener);
            }

            @Override
            public void onProgress(int sequence, int done, int total) {
            }
        });

        checkReason(result != -1 ? 0 : 100005, listener);

        return result != -1 ? invoker : null;
    }

    /**
     * The JSMyRoomListShow request is always built with the fixed arguments 10, null, 0 and 512;
     * callers cannot page or filter through this method.
     */
    @SuppressWarnings("unused")
    public HttpInvoker showMyChannelList(int timeo, int retries, OnResponseListener listener) {
        Log.v(TAG, "showMyChannelList()");

        int reason = checkReason(Utils.checkCondition(mContext), listener);
        if (reason != 0) {
            return null;
        }

        PASInvoker invoker = new PASInvoker(mContext, mSettings);
        setTunningParam(invoker, timeo, retries);

        final int result = invoker.request(new JSMyRoomListShow(10, null, 0, 512), new HttpListener() {
            @Override
            public void onResponse(int sequence, int code, HttpResponse response) {
                checkResponse(response, JSMyRoomListShowRes.class, listener);
            }

            @Override
            public void onProgress(int sequence, int done, int total) {
            }
        });

        checkReason(result != -1 ? 0 : 100005, listener);

        return result != -1 ? invoker : null;
    }

    /**
     * Looks up one channel by its sid and parses the reply into JSRoomShowRes.
     */
    @SuppressWarnings("unused")
    public HttpInvoker showChannel(int timeo, int retries, long sid, OnResponseListener listener) {
        Log.v(TAG, "showChannel() - sid: " + sid);

        int reason = checkReason(Utils.checkCondition(mContext), listener);
        if (reason != 0) {
            return null;
        }

        PASInvoker invoker = new PASInvoker(mContext, mSettings);
        setTunningParam(invoker, timeo, retries);

        final int result = invoker.request(new JSRoomShow(sid, null), new HttpListener() {
            @Override
            public void onResponse(int sequence, int code, HttpResponse response) {
                checkResponse(response, JSRoomShowRes.class, listener);
            }

            @Override
            public void onProgress(int sequence, int done, int total) {
            }
        });

        checkReason(result != -1 ? 0 : 100005, listener);

        return result != -1 ? invoker : null;
    }

    /**
     * Low-level room creation that takes an explicit owner; makeChannel wraps it with the local
     * user as owner and rewrites the reply.
     */
    @SuppressWarnings("unused")
    public HttpInvoker openChannel(int timeo, int retries, int channelType, String channelNo, String text, JSUser owner, List<JSMemberValue> memberList, OnResponseListener listener) {
        Log.v(TAG, "openChannel() - channelType: " + channelType + ", channelNo: " + channelNo + ", text: " + text);

        int reason = checkReason(Utils.checkCondition(mContext), listener);
        if (reason != 0) {
            return null;
        }

        PASInvoker invoker = new PASInvoker(mContext, mSettings);
        setTunningParam(invoker, timeo, retries);

        final int result = invoker.request(new JSRoomOpen(channelType, channelNo, text, owner, memberList), new HttpListener() {
            @Override
            public void onResponse(int sequence, int code, HttpResponse response) {
                checkResponse(response, JSRoomOpenRes.class, listener);
            }

            @Override
            public void onProgress(int sequence, int done, int total) {
            }
        });

        checkReason(result != -1 ? 0 : 100005, listener);

        return result != -1 ? invoker : null;
    }

    /**
     * Asks the server for a channel number with JSScanChannelNo(1) and parses the reply into
     * JSScanChannelNoRes.
     */
    @SuppressWarnings("unused")
    public HttpInvoker scanChannelNo(int timeo, int retries, OnResponseListener listener) {
        Log.v(TAG, "channelScanRandom()");

        int reason = checkReason(Utils.checkCondition(mContext), listener);
        if (reason != 0) {
            return null;
        }

        PASInvoker invoker = new PASInvoker(mContext, mSettings);
        setTunningParam(invoker, timeo, retries);

        final int result = invoker.request(new JSScanChannelNo(1), new HttpListener() {
            @Override
            public void onResponse(int sequence, int code, HttpResponse response) {
                checkResponse(response, JSScanChannelNoRes.class, listener);
            }

            @Override
            public void onProgress(int sequence, int done, int total) {
            }
        });

        checkReason(result != -1 ? 0 : 100005, listener);

        return result != -1 ? invoker : null;
    }

    /**
     * The request carries the wall-clock time at the moment of sending, taken once before the
     * invoker runs.
     */
    @SuppressWarnings("unused")
    public HttpInvoker inviteMember(int timeo, int retries, long sid, List<JSMemberValue> memberList, OnResponseListener listener) {
        Log.v(TAG, "inviteMember()");

        int reason = checkReason(Utils.checkCondition(mContext), listener);
        if (reason != 0) {
            return null;
        }

        PASInvoker invoker = new PASInvoker(mContext, mSettings);
        setTunningParam(invoker, timeo, retries);

        // Captured as final so the same value is used in the request object.
        final long requestTime = System.currentTimeMillis();
        final int result = invoker.request(new JSControlInvite(sid, memberList, requestTime), new HttpListener() {
            @Override
            public void onResponse(int sequence, int code, HttpResponse response) {
                checkResponse(response, JSControlInviteRes.class, listener);
            }

            @Override
            public void onProgress(int sequence, int done, int total) {
            }
        });

        checkReason(result != -1 ? 0 : 100005, listener);

        return result != -1 ? invoker : null;
    }

    /**
     * Builds the room description locally before sending, so on success the listener gets a
     * JSRoomValue instead of the raw JSRoomOpenRes. For example, a reply with result code 0 and
     * sid 42 yields newRoom with sid 42, and both the response object and its contents are
     * replaced with that room and its JSON.
     */
    @SuppressWarnings({"unused", "ConstantConditions"})
    public HttpInvoker makeChannel(int timeo, int retries, int channelType, String channelNo, String text, List<JSMemberValue> memberList, OnResponseListener listener) {
        final JSUser owner = mSettings.toLocalUser();
        final JSRoomValue newRoom = new JSRoomValue();

        newRoom.setChannelType(channelType);
        newRoom.setChannelNo(channelNo);
        newRoom.setText(text);
        newRoom.setMemberList(memberList);
        newRoom.setOwner(owner);

        return openChannel(timeo, retries, channelType, channelNo, text, owner, memberList, new OnResponseListener() {
            @Override
            public void onResponse(HttpResponse response) {
                // Transport or status failures are forwarded unchanged.
                if (response.isFAIL()) {
                    if (listener != null) {
                        listener.onResponse(response);
                    }
                    return;
                }

                // The cast relies on checkResponse having attached a JSRoomOpenRes to a successful
                // response.
                JSRoomOpenRes res = (JSRoomOpenRes) response.getObject();
                // A non-zero server result code is turned into a bare HttpResponse carrying that
                // code, without the body.
                if (res.getResultCode() != 0) {
                    if (listener != null) {
                        listener.onResponse(new HttpResponse(res.getResultCode()));
                    }
                    return;
                }

                newRoom.setSid(res.getSid());

                response.setObject(newRoom);
                response.setContents(JSUtil.json2String(newRoom));
                if (listener != null) {
                    listener.onResponse(response);
                }
            }
        });
    }

    /**
     * Shared body for inviteAccept and inviteDeny; answer is sent as the content type of
     * JSChannelInviteAnswer for the room sid.
     */
    @SuppressWarnings("unused")
    public HttpInvoker inviteAnswer(int timeo, int retries, String answer, long sid, OnResponseListener listener) {
        Log.v(TAG, "inviteAnswer()");

        int reason = checkReason(Utils.checkCondition(mContext), listener);
        if (reason != 0) {
            return null;
        }

        PASInvoker invoker = new PASInvoker(mContext, mSettings);
        setTunningParam(invoker, timeo, retries);

        final int result = invoker.request(new JSChannelInviteAnswer(answer, sid), new HttpListener() {
            @Override
            public void onResponse(int sequence, int code, HttpResponse response) {
                checkResponse(response, JSChannelInviteAnswerRes.class, listener);
            }

            @Override
            public void onProgress(int sequence, int done, int total) {
            }
        });

        checkReason(result != -1 ? 0 : 100005, listener);

        return result != -1 ? invoker : null;
    }

    /**
     * Accepts an invite by sending the accept answer content type through inviteAnswer.
     */
    @SuppressWarnings("unused")
    public HttpInvoker inviteAccept(int timeo, int retries, long sid, OnResponseListener listener) {
        return inviteAnswer(timeo, retries, "room/status/event/answer/accept", sid, listener);
    }

    /**
     * Declines an invite by sending the deny answer content type through inviteAnswer.
     */
    @SuppressWarnings("unused")
    public HttpInvoker inviteDeny(int timeo, int retries, long sid, OnResponseListener listener) {
        return inviteAnswer(timeo, retries, "room/status/event/answer/deny", sid, listener);
    }

    /**
     * Replaces any running poller with a new SCFSocketIO built from the current settings and
     * begins it. It returns 0 on success, or 3001 when the SCF connection is incomplete or
     * construction throws. The mPollerStarting flag set here makes the public stopPoller a no-op
     * until stopPoller(call, delay) clears it.
     */
    @SuppressWarnings("SameParameterValue")
    public int startPoller(SESSION.Listener listener) {
        Log.e(TAG, "startPoller()");
        try {
            JSServerConnection connection = mSettings.getSCFConnection();
            if (connection == null
                    || connection.getProtocol() == null
                    || connection.getIp() == null
                    || connection.getPort() == 0) {
                Log.e(TAG, "startPoller() - Invalid connection: " + connection);

                return 3001;
            }

            synchronized (__LOCK_POLLER__) {
                Log.d(TAG, "startPoller() - mPollerStarting sets true");
                mPollerStarting = true;
                if (mPoller != null) {
                    mPoller.end();
                }
                // Resetting to -1 means the first onBindRes result from the new poller is not
                // discarded as a duplicate.
                mOldBindRes = -1;
                mPoller = new SCFSocketIO(mContext, mSettings, listener);
                mPoller.begin();
            }

            return 0;
        } catch (Exception exn) {
            exn.printStackTrace();
        }
        return 3001;
    }

    /**
     * Ends and drops the poller, but only once mPollerStarting is false. A delayed stop posted by
     * releaseCall therefore does nothing if a new call has started the poller again in the
     * meantime.
     */
    @SuppressWarnings({"WeakerAccess", "unused"})
    public void stopPoller() {
        Log.e(TAG, "stopPoller() - mPollerStarting: " + mPollerStarting);

        synchronized (__LOCK_POLLER__) {
            if (mPollerStarting) {
                return;
            }
            if (mPoller != null) {
                mPoller.end();
                mPoller = null;
            }
        }
    }

    /**
     * Returns 0 after asking the poller to check itself, 100004 when no poller exists, and 100005
     * if that check throws.
     */
    @SuppressWarnings({"WeakerAccess", "UnusedReturnValue"})
    public int checkPoller() {
        try {
            synchronized (__LOCK_POLLER__) {
                if (mPoller != null) {
                    mPoller.checkPoller();
                    return 0;
                }
            }

            return 100004;
        } catch (Exception exn) {
            exn.printStackTrace();
        }
        return 100005;
    }

    /**
     * Same result codes as checkPoller. It also holds the instance monitor, which it shares with
     * the sendMessage overloads.
     */
    @SuppressWarnings({"WeakerAccess", "unused"})
    public synchronized int resetPoller() {
        try {
            synchronized (__LOCK_POLLER__) {
                if (mPoller != null) {
                    mPoller.resetPoller();
                    return 0;
                }
            }

            return 100004;
        } catch (Exception exn) {
            exn.printStackTrace();
        }
        return 100005;
    }

    /**
     * True whenever a poller object exists, even if its session is not yet active; see
     * isPollerActive for the stricter test.
     */
    @SuppressWarnings({"WeakerAccess", "unused"})
    public boolean isPollerRunning() {
        synchronized (__LOCK_POLLER__) {
            return (mPoller != null);
        }
    }

    /**
     * True only when a poller exists and its session status equals SessionManager.I_ACTIVE.
     */
    @SuppressWarnings("WeakerAccess")
    public boolean isPollerActive() {
        synchronized (__LOCK_POLLER__) {
            return mPoller != null && mPoller.getStatus() == SessionManager.I_ACTIVE;
        }
    }

    /**
     * Picks an even port in 31820..60000. nextInt(28180) gives 0..28179, so the sum is
     * 31820..59999, and odd values are bumped up by one. For example 5 gives 31825, which becomes
     * 31826. Callers add 2 and 4 for video and MBCP, so those ports keep the same parity.
     */
    private int getVoipBasePort() {
        int basePort = 31820 + mRandom.nextInt(28180);
        if ((basePort % 2) != 0) {
            basePort = basePort + 1;
        }
        return basePort;
    }

    /**
     * Keeps only the low 32 bits of the local id before handing it to UUIDUtil. For example, a
     * local id of 0x100000005 gives 5, and 0xFFFFFFFF gives -1 after the int cast.
     */
    private String getMessageId() {
        int shortLocalId = (int) (mSettings.getLocalId() & 0x00000000ffffffffL);
        return UUIDUtil.next(shortLocalId);
    }

    /**
     * Convenience overload that passes -1 as the cause.
     */
    private synchronized int sendMessage(boolean request, long sid, long feature, int op, int action, String messageId, String strJson, int waitSec, MESSAGE.Listener listener) {
        return sendMessage(request, sid, feature, op, action, -1, messageId, strJson, waitSec, listener);
    }

    /**
     * Returns 0 when the poller accepted the message. With no poller it returns 100004 and first
     * calls the listener synchronously with a FlowedMessage whose result is 100004, so response
     * handlers can run before this method returns. A false return from the poller, or any
     * exception, gives 100005 without a callback from this method.
     */
    private synchronized int sendMessage(boolean request, long sid, long feature, int op, int action, int cause, String messageId, String strJson, int waitSec, MESSAGE.Listener listener) {
        try {
            FlowedMessage errorResponse = new FlowedMessage(-1, messageId, null, null, 0L);

            synchronized (__LOCK_POLLER__) {
                if (mPoller == null) {
                    if (listener != null) {
                        errorResponse.setResult(100004);
                        listener.onResponse(errorResponse);
                    }
                    return 100004;
                }

                if (mPoller.sendMessage(request, sid, feature, op, action, cause, messageId, strJson, waitSec, listener)) {
                    return 0;
                }
            }
        } catch (Exception exn) {
            exn.printStackTrace();
        }
        return 100005;
    }

    /**
     * Builds and sends the PTT channel join request for an MVPCall, then copies the negotiated
     * media settings into the call's VoipArgs. A transport failure reports 600, a non-200 server
     * result reports that code, and success reports 200.
     */
    private int sendJoin(final MVPCall call, int action, String contentType, final InvokeResult listener) {
        final String messageId = getMessageId();
        Log.d(TAG, "sendJoin(req) ctype: " + contentType
                + ", sid : " + call.getSid()
                + ", messageId: " + messageId
                + ", isRequestMediaChange: " + call.isRequestMediaChange()
                + ", isRequestVideo: " + call.isRequestVideo()
                + ", callId: " + call.getCallId());

        // One random even base port per join; audio, video and MBCP use base, base+2 and base+4.
        int localPort = getVoipBasePort();

        VoipAddress local = call.getVoipArgs().getLocalAddress();

        // A media-change join only refreshes the video address. The audio and MBCP values already
        // in the call are reused, and the request's source IP and port below still come from those
        // existing audio fields.
        if (call.isRequestMediaChange()) {
            local.setVideoIp(mSettings.getLocalAddress());

            int videoPort = (localPort + 2);
            local.setVideoPort(videoPort);
        } else {
            int audioPort = localPort;
            int videoPort = (localPort + 2);
            int mbcpPort = (localPort + 4);
            local.setAudioIp(mSettings.getLocalAddress());
            local.setVideoIp(mSettings.getLocalAddress());
            local.setMbcpIp(mSettings.getLocalAddress());
            local.setAudioPort(audioPort);
            local.setVideoPort(videoPort);
            local.setMbcpPort(mbcpPort);
        }

        final JSChannelJoinReq req = new JSChannelJoinReq(contentType);
        req.setMessageId(messageId);
        req.setSid(call.getSid());
        req.setFrom(mSettings.toLocalUser());
        req.setTelecomCode(mSettings.getTelecomCode());
        req.setTimeStamp(DateUtil.toFormatString(req.getTimeInMillis(), "yyyyMMddHHmmssSSS"));
        req.setPassword(call.getPw());
        req.setCodec("opus-nb,opus-wb,pcmu,pcma,amr-nb-oa,amr-nb-be,amr-wb-oa,amr-wb-be");

        req.setSrcIp(local.getAudioIp());
        req.setSrcPort(local.getAudioPort());
        // The MBCP port is sent in the source TBCP field only for PTT calls.
        if (call.isPTT()) {
            req.setSrcTbcpPort(local.getMbcpPort());
        }
        
        // in media change
        if (call.isRequestMediaChange()) {
            req.setMediaChangeCallId(call.getCallId());
            req.setBeepId(null);
        } else {
            req.setMediaChangeCallId(null);
            req.setBeepId(0);
        }

        // support video
        if (call.isRequestVideo()) {
            req.setVideoCodec("h264-bp30");
            req.setSrcVideoPort(local.getVideoPort());
            req.setSupportVideo(true);
        } else {
            req.setSupportVideo(false);
        }
        req.setRoaming("N");
        req.setUrgentCall("N");

        return sendMessage(true, call.getSid(), call.getSid(), call.getFeatureId(), action, messageId, JSUtil.json2String(req), 2, new MESSAGE.Listener() {
            @Override
            public void onResponse(FlowedMessage message) {
                // A non-zero transport result, including 100004 when no poller exists, is reported
                // as 600 regardless of its value.
                if (message.getResult() != 0) {
                    Log.d(TAG, "sendJoin() - failed! (result: " + message.getResult() + ")");
                    if (listener != null) {
                        listener.onResult(600, call);
                    }
                    return;
                }

                // The acknowledgement body is parsed without a guard; a body that fails to parse
                // throws inside this callback.
                JSChannelJoinRes res = JSUtil.json2Object(message.getAck_data(), JSChannelJoinRes.class);
                if (res.getResult().getCode() != 200) {
                    Log.d(TAG, "sendJoin() - failed! (httpCode: " + res.getResult().getCode() + ")");
                    if (listener != null) {
                        listener.onResult(res.getResult().getCode(), call);
                    }
                    return;
                }

                Log.d(TAG, "sendJoin() - ok! (httpCode: " + res.getResult().getCode() + ")");

                call.setCallId(res.getCallId());
                call.setConferenceId(res.getConferenceId());
                call.setJoinedTime(message.getIncomingTime());

                VoipArgs voipArgs = call.getVoipArgs();
                voipArgs.setAudioCodec(res.getCodec());
                voipArgs.setAudioPayloadType(res.getPayloadType());

                voipArgs.setVideoCodec(res.getVideoCodec());
                voipArgs.setVideoPayloadType(res.getVideoPayloadType());

                // One server IP serves audio, video and TBCP, each on its own destination port.
                voipArgs.setRemoteAddress(
                        res.getDstIp(), res.getDstPort(),
                        res.getDstIp(), res.getDstVideoPort(),
                        res.getDstIp(), res.getDstTbcpPort());

                // srtp
                if (res.getSrtpResult() != null && res.getSrtpResult().getMasterKey() != null) {
                    voipArgs.setSrtpEnabled(res.getSrtpResult().getEnable());
                    voipArgs.setEncryption(res.getSrtpResult().getEncryption());
                    voipArgs.setRemoteKey(res.getSrtpResult().getMasterKey());
                    voipArgs.setLocalKey(res.getSrtpResult().getMasterKey());
                    Log.d(TAG, "srtpKey - received");
                }

                voipArgs.setPtime(20);  // fixed at 20ms
                voipArgs.setStillAliveExpireTime(res.getStillAliveExpireTime());

                if (listener != null) {
                    listener.onResult(res.getResult().getCode(), call);
                }

                Log.d(TAG, "call: " + call.toString());
            }
        });
    }

    /**
     * Sends a leave or release for an MVPCall using the content type given and the call's own
     * leave action. Results follow the sendJoin scheme: 600 for a transport failure, otherwise the
     * server code.
     */
    private int sendLeave(final MVPCall call, String contentType, final InvokeResult listener) {
        final String messageId = getMessageId();
        Log.d(TAG, "sendLeave(req) ctype: " + contentType
                + ", sid : " + call.getSid()
                + ", messageId: " + messageId);

        final JSChannelLeaveReq req = new JSChannelLeaveReq(contentType);
        req.setMessageId(messageId);
        req.setSid(call.getSid());
        req.setFrom(mSettings.toLocalUser());
        req.setCause(new JSScfCause(0, ""));
        req.setRoaming("N");
        // The server call id recorded by sendJoin identifies which call to leave.
        req.setCallId(call.getCallId());

        return sendMessage(true, call.getSid(), call.getSid(), call.getFeatureId(), call.getLeaveAction(), messageId, JSUtil.json2String(req), 2, new MESSAGE.Listener() {
            @Override
            public void onResponse(FlowedMessage message) {
                if (message.getResult() != 0) {
                    Log.d(TAG, "sendLeave() - failed! (result: " + message.getResult() + ")");
                    if (listener != null) {
                        listener.onResult(600, call);
                    }
                    return;
                }

                JSChannelLeaveRes res = JSUtil.json2Object(message.getAck_data(), JSChannelLeaveRes.class);
                if (res.getResult().getCode() != 200) {
                    Log.d(TAG, "sendLeave() - failed! (httpCode: " + res.getResult().getCode() + ")");
                    if (listener != null) {
                        listener.onResult(res.getResult().getCode(), call);
                    }
                    return;
                }
                Log.d(TAG, "sendLeave() - ok! (httpCode: " + res.getResult().getCode() + ")");

                if (listener != null) {
                    listener.onResult(res.getResult().getCode(), call);
                }
            }
        });
    }

    /**
     * PTT leave of the channel.
     */
    public int sendPTTLeave(final MVPCall call, final InvokeResult listener) {
        return sendLeave(call, "room/channel/leave", listener);
    }

    /**
     * PTT release of the channel; used by releaseChannel.
     */
    public int sendPTTRelease(final MVPCall call, final InvokeResult listener) {
        return sendLeave(call, "room/channel/release", listener);
    }

    /**
     * Release for a telephony call made through an MVPCall.
     */
    @SuppressWarnings("unused")
    public int sendTelRelease(final MVPCall call, final InvokeResult listener) {
        return sendLeave(call, "call/release", listener);
    }

    /**
     * JOIN CHANNEL
     *
     * @param call      MVPCall
     * @param listener  InvokeResult
     */
    public void joinChannel(final MVPCall call, final InvokeResult listener) {
        // Moves the call to JOINING, sends the join, and on a 200 result goes JOINED, then
        // ACTIVATING, then ACTIVE once startVoip succeeds. Failure codes reach the listener with
        // the call marked FAILED: the server code or 600 from the join, or 700 when media cannot
        // start. A null call reports 800 with a null call.
        Log.v(TAG, "joinChannel()");

        if (call == null) {
            Log.d(TAG, "joinChannel() - call is NULL!");
            if (listener != null) {
                listener.onResult(800, null);
            }
            return;
        }

        call.updateCallState(MVPDefine.CALL_STATE.I_JOINING, "joinChannel(1)");

        int sendResult = sendJoin(call, call.getJoinAction(), "room/channel/join", new InvokeResult() {
            @Override
            public void onResult(int resultCode, MVPCall call) {
                if (resultCode != 200) {
                    call.updateCallState(MVPDefine.CALL_STATE.I_FAILED, "joinChannel(2)");

                    if (listener != null) {
                        listener.onResult(resultCode, call);
                    }
                    return;
                }

                call.updateCallState(MVPDefine.CALL_STATE.I_JOINED, "joinChannel(3)");

                call.updateCallState(MVPDefine.CALL_STATE.I_ACTIVATING, "joinChannel(4)");

                if (call.startVoip("joinChannel") == false) {
                    call.updateCallState(MVPDefine.CALL_STATE.I_FAILED, "joinChannel(5)");

                    if (listener != null) {
                        listener.onResult(700, call);
                    }
                    return;
                }

                call.updateCallState(MVPDefine.CALL_STATE.I_ACTIVE, "joinChannel(6)");

                if (listener != null) {
                    listener.onResult(resultCode, call);
                }
            }
        });

        // Only 100005 is handled here, because a 100004 send has already gone through the callback
        // chain above and been reported as 600. The isCallJoining test skips the report if a
        // callback already moved the call on.
        if (sendResult == 100005 && call.isCallJoining()) {
            call.updateCallState(MVPDefine.CALL_STATE.I_FAILED, "joinChannel(7)");

            if (listener != null) {
                listener.onResult(600, call);
            }
        }
    }

    /**
     * Media is stopped and the state set to IDLE before the release is sent, so local teardown
     * does not wait for the server; the send result is not checked.
     */
    @SuppressWarnings("WeakerAccess")
    public void releaseChannel(final MVPCall call, final InvokeResult listener) {
        Log.v(TAG, "releaseChannel()");

        if (call == null) {
            Log.d(TAG, "leaveChannel() - call is NULL!");
            if (listener != null) {
                listener.onResult(800, null);
            }
            return;
        }

        call.updateCallState(MVPDefine.CALL_STATE.I_IDLE, "leaveChannel");
        call.stopVoip("leaveChannel");

        sendPTTRelease(call, listener);
    }

    /**
     * -1 means no current call; getCall(String) looks calls up by this id.
     */
    private void updateCurrCall(int callId, String f) {
        Log.d(TAG, "updateCurrCall() - f: " + f + ", callId: " + mCurrCallId + " --> " + callId);

        mCurrCallId = callId;
    }

    /**
     * Creates a TIVoipCall and makes it the only call in mCalls. Active or inactive calls are
     * released first. A call that is still valid but in neither of those states aborts creation
     * and returns null. Any other stale call is released. The new call gets the next sequence id,
     * starting at 1, and the SCF poller is started for it. A failed poller start throws, is
     * caught, and returns null without the call being added.
     */
    private TIVoipCall createCall(TIVoipSettings settings, TIVoipListener listener) {
        Log.v(TAG, "createCall() - settings: " + settings);

        try {
            TIVoipCall call = new TIVoipCall(mContext, settings, listener);

            synchronized (mCalls) {
                // Iterating a copy lets releaseCall remove entries from mCalls during the loop;
                // the monitor is re-entrant, so releaseCall's own lock on mCalls does not block
                // this thread.
                TIVoipCall[] calls = mCalls.toArray(new TIVoipCall[mCalls.size()]);
                for (TIVoipCall _call : calls) {
                    if (_call.isCallActive() || _call.isCallInactive()) {
                        releaseCall(_call, MVPDefine.CMD_RES_CODE.I_OK);
                        continue;
                    }

                    if (_call.isCallValid()) {
                        Log.d(TAG, "createCall() - Incompleted Call!! - oldCall: " + _call);
                        return null;
                    }

                    releaseCall(_call, MVPDefine.CMD_RES_CODE.I_OK);
                }

                call.setId(mSequence.addAndGet(1));
                call.updateCallState(MVPDefine.CALL_STATE.I_INIT, "createCall");

                // Writes this call's SCF connection and credentials into the shared settings
                // before the poller is built.
                int res = startPoller(call, settings);
                if (res != 0) {
                    throw new Exception("startPoller failed - " + EReason.valueOf(res));
                }

                mCalls.add(call);
                updateCurrCall(call.getId(), "createCall()");
            }

            // Kept outside the list lock and not cleared by releaseCall, so getLastCall can still
            // return a call that has been released.
            mLastCall = call;

            Log.e(TAG, "createCall() success! - callId: " + call.getId() + ", size: " + mCalls.size());

            return call;
        } catch (Exception exn) {
            exn.printStackTrace();
        }

        Log.e(TAG, "createCall() failed!");

        return null;
    }

    /**
     * Removes the call from mCalls and clears the current id if it matches. A call that is already
     * released is only passed to release again. Otherwise a leave is sent with the bye type
     * derived from reason, the poller is scheduled to stop after 5000 ms, and the call is set to
     * IDLE and released. A null call is only logged.
     */
    public void releaseCall(TIVoipCall call, int reason) {
        if (call == null) {
            Log.e(TAG, "releaseCall() - callId: not defined!");
            return;
        }

        // The reason code also selects the content type of the leave request; for example reject
        // passes I_REJECT and endCall passes I_OK.
        String byeType = MVPDefine.CMD_RES_CODE.cmdRes2ByeType(reason);

        Log.v(TAG, "releaseCall() - begin - callId: " + call.getId() + ", cmdRes: " + MVPDefine.CMD_RES_CODE.valueOf(reason) + ", byeType: " + byeType + ", size: " + mCalls.size());

        boolean removed = false;
        synchronized (mCalls) {
            removed = mCalls.remove(call);
            if (call.getId() == mCurrCallId) {
                updateCurrCall(-1, "releaseCall()");
            }
        }

        Log.d(TAG, "releaseCall() - callId: " + call.getId() + ", removed: " + removed);

        // release
        if (call.isReleased()) {
            Log.e(TAG, "releaseCall() - call is already released! - callId: " + call.getId());
            call.release(reason);
            return;
        }

        // send bye
        sendTelLeave(call, byeType);

        // delay stop poller
        stopPoller(call, 5000L);

        // state update
        call.updateCallState(MVPDefine.CALL_STATE.I_IDLE, "releaseCall");

        call.release(reason);

        Log.e(TAG, "releaseCall() end - callId: " + call.getId() + ", cmdRes: " + MVPDefine.CMD_RES_CODE.valueOf(reason) + ", byeType: " + byeType + ", size: " + mCalls.size());
    }

    /**
     * Linear search by local call id over a snapshot of mCalls; returns null when absent, after
     * logging the caller tag f.
     */
    public TIVoipCall getCall(int callId, String f) {
        TIVoipCall call = null;
        synchronized (mCalls) {
            TIVoipCall[] calls = mCalls.toArray(new TIVoipCall[mCalls.size()]);
            for (TIVoipCall _call : calls) {
                if (callId == _call.getId()) {
                    call = _call;
                    break;
                }
            }
        }

        if (call != null) {
            Log.v(TAG, "getCall() found - callId: " + callId + ", f: " + f);
        } else {
            Log.e(TAG, "getCall() NOT found - callId: " + callId + ", f: " + f);
        }

        return call;
    }

    /**
     * Looks up the current call; after releaseCall clears it the id is -1 and this returns null
     * unless some call has that id.
     */
    public TIVoipCall getCall(String f) {
        return getCall(mCurrCallId, f);
    }

    /**
     * Returns the last created call even if it is no longer in mCalls.
     */
    public TIVoipCall getLastCall(String f) {
        Log.d(TAG, "getLastCall() - f: " + f);

        return mLastCall;
    }

    /**
     * Same search as getCall but matches the server-side sid, returning the first match in list
     * order.
     */
    public TIVoipCall getCallBySid(long sid, String f) {
        TIVoipCall call = null;
        synchronized (mCalls) {
            TIVoipCall[] calls = mCalls.toArray(new TIVoipCall[mCalls.size()]);
            for (TIVoipCall _call : calls) {
                if (sid == _call.getSid()) {
                    call = _call;
                    break;
                }
            }
        }

        if (call != null) {
            Log.v(TAG, "getCall() found - sid: " + sid + ", f: " + f);
        } else {
            Log.e(TAG, "getCall() NOT found - sid: " + sid + ", f: " + f);
        }

        return call;
    }

    /**
     * True while any call, in whatever state, is still in mCalls.
     */
    public boolean hasCall() {
        synchronized (mCalls) {
            return mCalls.size() > 0;
        }
    }

    /**
     * Overwrites the shared settings with this call's SCF protocol, IP and port, local id and auth
     * key, then starts the poller with a PollerListener bound to the call. It returns the public
     * startPoller result, 0 or 3001.
     */
    private int startPoller(TIVoipCall call, TIVoipSettings settings) {
        Log.d(TAG, "startPoller() - call: " + call);

        JSServerConnection scfConnection = new JSServerConnection();
        scfConnection.setProtocol(settings.getScfProtocol());
        scfConnection.setIp(settings.getScfIp());
        scfConnection.setPort(settings.getScfPort());
        mSettings.setSCFConnection(scfConnection);
        mSettings.setLocalId(settings.getLocalId());
        mSettings.setAuthKey(settings.getLocalAuthkey());

        PollerListener listener = new PollerListener(call);

        return startPoller(listener);
    }

    /**
     * Clears mPollerStarting at once and posts the public stopPoller on the main looper after
     * delay ms. If startPoller runs before the post fires, it sets the flag again and the posted
     * stop returns early.
     */
    private void stopPoller(TIVoipCall call, long delay) {
        Log.d(TAG, "stopPoller() - call: " + call + ", delay: " + delay);
        Log.d(TAG, "stopPoller() - mPollerStarting sets false");
        synchronized (__LOCK_POLLER__) {
            mPollerStarting = false;
        }

        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                stopPoller();
            }
        }, delay);
    }

    /**
     * Adds a listener to the current poller; nothing happens when no poller exists.
     */
    @SuppressWarnings("unused")
    private void addPollerListener(PollerListener listener) {
        synchronized (__LOCK_POLLER__) {
            if (mPoller != null) {
                mPoller.addListener(listener);
            }
        }
    }

    /**
     * Mirror of addPollerListener; nothing happens when no poller exists.
     */
    @SuppressWarnings("unused")
    private void removePollerListener(PollerListener listener) {
        synchronized (__LOCK_POLLER__) {
            if (mPoller != null) {
                mPoller.removeListener(listener);
            }
        }
    }

    /**
     * Sends a one-to-one call join, as caller or callee depending on contentType, and processes
     * the reply. Only an audio address is set up. Call and tel states are updated before sending,
     * so the reply handler can check isCallJoining to detect a call that was released or failed
     * meanwhile.
     */
    private int sendTelJoin(final TIVoipCall call, String contentType) {
        final String messageId = getMessageId();
        Log.d(TAG, "sendJoin(req) ctype: " + contentType
                + ", sid : " + call.getSid()
                + ", messageId: " + messageId);

        int localPort = getVoipBasePort();

        VoipAddress local = call.getVoipArgs().getLocalAddress();
        local.setAudioIp(mSettings.getLocalAddress());
        local.setAudioPort(localPort);

        final JSChannelJoinReq req = new JSChannelJoinReq(contentType);

        req.setMessageId(messageId);
        req.setSid(call.getSid());
        req.setFrom(mSettings.toLocalUser());
        req.setTelecomCode(mSettings.getTelecomCode());
        req.setTimeStamp(DateUtil.toFormatString(req.getTimeInMillis(), "yyyyMMddHHmmssSSS"));
        req.setCodec("opus-nb,opus-wb,pcmu,pcma,amr-nb-oa,amr-nb-be,amr-wb-oa,amr-wb-be");

        req.setSrcIp(local.getAudioIp());
        req.setSrcPort(local.getAudioPort());
        req.setMediaChangeCallId(null);
        req.setBeepId(0);
        req.setSupportVideo(false);
        req.setRoaming("N");
        req.setUrgentCall("N");

        call.updateCallState(MVPDefine.CALL_STATE.I_JOINING, "sendTelJoin.onRequest");
        if (call.getTIVoipSettings().isCaller()) {
            call.updateTelState(MVPDefine.TEL_STATE.I_REQUESTIING, -1, "sendTelJoin.onRequest");
        } else {
            call.updateTelState(MVPDefine.TEL_STATE.I_ACCEPTING, -1, "sendTelJoin.onRequest");
        }

        // The action is derived from contentType rather than stored on the call; failures surface
        // through call.onError rather than a return-value callback.
        return sendMessage(true, call.getSid(), call.getSid(), call.getFeatureId(), MVPDefine.contentType2Action(contentType), messageId, JSUtil.json2String(req), 2, new MESSAGE.Listener() {
            @Override
            public void onResponse(FlowedMessage message) {
                if (message.getResult() != 0) {
                    Log.e(TAG, "sendJoin() - failed! (result: " + message.getResult() + ")");

                    call.onError(MVPDefine.CMD_RES_CODE.I_FAIL);

                    return;
                }

                JSChannelJoinRes res = JSUtil.json2Object(message.getAck_data(), JSChannelJoinRes.class);
                if (res.getResult().getCode() != 200) {
                    Log.e(TAG, "sendJoin() - failed! (httpCode: " + res.getResult().getCode() + ")");

                    // 412 is the one server code mapped to I_ALREADY_CLOSED; every other non-200
                    // code becomes I_FAIL.
                    if (res.getResult().getCode() == 412) {
                        call.onError(MVPDefine.CMD_RES_CODE.I_ALREADY_CLOSED);
                    } else {
                        call.onError(MVPDefine.CMD_RES_CODE.I_FAIL);
                    }

                    return;
                }

                // Guards against a reply arriving after the call has left JOINING, for example
                // because releaseCall ran while the join was in flight.
                if (!call.isCallJoining()) {
                    Log.e(TAG, "sendJoin() - invalid call state! not joining");

                    call.onError(MVPDefine.CMD_RES_CODE.I_FAIL);

                    return;
                }

                Log.d(TAG, "sendJoin() - ok! (httpCode: " + res.getResult().getCode() + ")");

                // Stored as the server call id, separate from the local sequence id used by
                // getCall; sendTelLeave sends it back.
                call.setServerCallId(res.getCallId());
                call.setConferenceId(res.getConferenceId());
                call.setJoinedTime(message.getIncomingTime());

                VoipArgs voipArgs = call.getVoipArgs();
                voipArgs.setAudioCodec(res.getCodec());
                voipArgs.setAudioPayloadType(res.getPayloadType());

                voipArgs.setVideoCodec(res.getVideoCodec());
                voipArgs.setVideoPayloadType(res.getVideoPayloadType());

                voipArgs.setRemoteAddress(
                        res.getDstIp(), res.getDstPort(),
                        res.getDstIp(), res.getDstVideoPort(),
                        res.getDstIp(), res.getDstTbcpPort());

                // srtp
                if (res.getSrtpResult() != null && res.getSrtpResult().getMasterKey() != null) {
                    voipArgs.setSrtpEnabled(res.getSrtpResult().getEnable());
                    voipArgs.setEncryption(res.getSrtpResult().getEncryption());
                    voipArgs.setRemoteKey(res.getSrtpResult().getMasterKey());
                    voipArgs.setLocalKey(res.getSrtpResult().getMasterKey());
                    Log.d(TAG, "srtpKey - received");
                }

                voipArgs.setPtime(20);  // fixed at 20ms
                voipArgs.setStillAliveExpireTime(res.getStillAliveExpireTime());

                call.updateCallState(MVPDefine.CALL_STATE.I_JOINED, "sendTelJoin.onResponse");
                // The caller only moves to CALLING here; its media starts later, when
                // PollerListener sees the other side's call/event/join.
                if (call.getTIVoipSettings().isCaller()) {
                    call.updateTelState(MVPDefine.TEL_STATE.I_CALLING, -1, "sendTelJoin.onResponse");
                }

                // The callee starts media right away, unless it is already running, and is
                // connected as soon as its own join succeeds.
                if (call.getTIVoipSettings().isCaller() == false) {
                    if (!call.isMediaEngineRunning()) {
                        call.updateCallState(MVPDefine.CALL_STATE.I_ACTIVATING, "sendTelJoin.onResponse");

                        call.startVoip("sendTelJoin.onResponse");

                        call.updateCallState(MVPDefine.CALL_STATE.I_ACTIVE, "sendTelJoin.onResponse");
                    }

                    call.updateTelState(MVPDefine.TEL_STATE.I_CONNECTED, -1, "sendTelJoin.onResponse");
                }

                Log.d(TAG, "call: " + call.toString());
            }
        });
    }

    /**
     * Sends the leave for a TIVoipCall. The reply is only logged: no state changes or callbacks
     * happen here, since releaseCall has already released the call locally.
     */
    private int sendTelLeave(final TIVoipCall call, String contentType) {
        final String messageId = getMessageId();
        Log.d(TAG, "sendTelLeave(req) ctype: " + contentType
                + ", sid : " + call.getSid()
                + ", messageId: " + messageId);

        final JSChannelLeaveReq req = new JSChannelLeaveReq(contentType);
        req.setMessageId(messageId);
        req.setSid(call.getSid());
        req.setFrom(mSettings.toLocalUser());
        req.setCause(new JSScfCause(0, ""));
        req.setRoaming("N");
        req.setCallId(call.getServerCallId());

        return sendMessage(true, call.getSid(), call.getSid(), call.getFeatureId(), MVPDefine.contentType2Action(contentType), messageId, JSUtil.json2String(req), 2, new MESSAGE.Listener() {
            @Override
            public void onResponse(FlowedMessage message) {
                if (message.getResult() != 0) {
                    Log.d(TAG, "sendTelLeave() - failed! (result: " + message.getResult() + ")");

                    return;
                }

                JSChannelLeaveRes res = JSUtil.json2Object(message.getAck_data(), JSChannelLeaveRes.class);
                // A reply without a result object counts as success here, unlike the PTT paths,
                // which read the code unconditionally.
                if (res.getResult() != null && res.getResult().getCode() != 200) {
                    Log.d(TAG, "sendTelLeave() - failed! (httpCode: " + res.getResult().getCode() + ")");

                    return;
                }
                Log.d(TAG, "sendTelLeave() - ok! (httpCode: " + res.getResult() + ")");
            }
        });
    }

    /**
     * Application callbacks for one-to-one call progress. The listener is handed to the TIVoipCall
     * constructor in createCall, and the call object drives these methods as its tel state
     * changes.
     */
    public interface TIVoipListener {
        void onRequesting(TIVoipCall call);

        void onWaitConfirm(TIVoipCall call);

        void onRinging(TIVoipCall call);

        void onAccepting(TIVoipCall call);

        void onCalling(TIVoipCall call);

        void onConnected(TIVoipCall call);

        void onClosed(TIVoipCall call, int reason);

        void onError(TIVoipCall call, int reason);
    }

    /**
     * Outgoing call: creates the call, which also starts the poller, then sends the caller join. A
     * null call from createCall becomes an exception. A 100005 send while the call is still
     * joining is reported through onError with I_FAIL.
     */
    public TIVoipCall makeCall(TIVoipSettings settings, TIVoipListener listener) throws Exception {
        Log.d(TAG, "makeCall() - settings: " + settings);

        TIVoipCall call = createCall(settings, listener);
        if (call == null) {
            throw new Exception("fail to createCall@makeCall! - settings: " + settings);
        }

        Log.d(TAG, "makeCall() - call: " + call.toString());

        if (sendTelJoin(call, "call/join/caller") == 100005 && call.isCallJoining()) {
            call.onError(MVPDefine.CMD_RES_CODE.I_FAIL);
        }

        return call;
    }

    /**
     * Incoming call: creates the call and waits in WAIT_CONFIRM without sending anything;
     * PollerListener.onBindRes moves it to RINGING once the poller reports a bind result.
     */
    public TIVoipCall ringing(TIVoipSettings settings, TIVoipListener listener) throws Exception {
        Log.d(TAG, "ringing() - settings: " + settings);

        TIVoipCall call = createCall(settings, listener);
        if (call == null) {
            throw new Exception("fail to createCall@ringing! - settings: " + settings);
        }

        Log.d(TAG, "ringing() - call: " + call.toString());

        call.updateTelState(MVPDefine.TEL_STATE.I_WAIT_CONFIRM, -1, "ringing");

        return call;
    }

    /**
     * Answers an incoming call by sending the callee join; the call must have come from ringing so
     * that the poller and listener are set up.
     */
    public void accept(TIVoipCall call) {
        Log.d(TAG, "accept() - call: " + call.toString());

        if (sendTelJoin(call, "call/join/callee") == 100005 && call.isCallJoining()) {
            call.onError(MVPDefine.CMD_RES_CODE.I_FAIL);
        }
    }

    /**
     * Declining goes through the normal release path; the reason I_REJECT selects the bye type
     * sent to the server.
     */
    public void reject(TIVoipCall call) {
        Log.d(TAG, "reject() - call: " + call.toString());

        int reason = MVPDefine.CMD_RES_CODE.I_REJECT;

        releaseCall(call, reason);
    }

    /**
     * Hangs up with reason I_OK through releaseCall.
     */
    @SuppressWarnings("unused")
    public void endCall(TIVoipCall call) {
        Log.d(TAG, "endCall()");

        int reason = MVPDefine.CMD_RES_CODE.I_OK;

        releaseCall(call, reason);
    }

    /**
     * Session listener that applies events from the SCF poller to one TIVoipCall and registers
     * itself on that call. The no-argument constructor leaves call null, so its handlers have no
     * call to act on.
     */
    public class PollerListener implements SESSION.Listener {
        TIVoipCall call = null;

        public PollerListener() {
        }

        public PollerListener(TIVoipCall call) {
            this.call = call;
            call.setPollerListener(this);
        }

        @SuppressLint("CheckResult")
        @Override
        public void onReceive(MESSAGE message) {
            Log.d(TAG, "onReceive() - message: " + message);

            try {
                // Messages that are not SCF_DATA_REQ throw ClassCastException here and are ignored
                // through the catch below, as are JSON parse failures.
                SCF_DATA_REQ dataReq = (SCF_DATA_REQ) message;
                JSScfDataRcv req = JSUtil.json2Object(dataReq.getDataString(), JSScfDataRcv.class);

                // The remote close marks the tel state CLOSED and then runs the full releaseCall
                // path, which also sends a leave and schedules the poller stop.
                if ("call/event/close".equals(req.getContentType())) {
                    call.updateTelState(MVPDefine.TEL_STATE.I_CLOSED, MVPDefine.CMD_RES_CODE.I_OK, "CTYPE_CALL_EVENT_CLOSE");
                    releaseCall(call, MVPDefine.CMD_RES_CODE.I_OK);
                } else if ("call/event/join".equals(req.getContentType())) {
                    // A join event sent by the local user itself is skipped; only the peer's join
                    // starts media and connects the call, which is how the caller reaches
                    // CONNECTED.
                    if (call.getTIVoipSettings().getLocalId() != req.getFrom().getIuid()) {
                        if (!call.isMediaEngineRunning()) {
                            call.updateCallState(MVPDefine.CALL_STATE.I_ACTIVATING, "CTYPE_CALL_EVENT_JOIN");

                            call.startVoip("CTYPE_CALL_EVENT_JOIN");

                            call.updateCallState(MVPDefine.CALL_STATE.I_ACTIVE, "CTYPE_CALL_EVENT_JOIN");
                        }

                        call.updateTelState(MVPDefine.TEL_STATE.I_CONNECTED, -1, "CTYPE_CALL_EVENT_JOIN");
                    }
                } else if ("call/event/connect/denial".equals(req.getContentType())) {
                    call.updateTelState(MVPDefine.TEL_STATE.I_CLOSED, MVPDefine.CMD_RES_CODE.I_REJECT, "CTYPE_CALL_EVENT_DENIAL");
                }
            } catch (Exception exn) {
                exn.printStackTrace();
            }
        }

        @Override
        public void onStatusChanged(SESSION session) {
            Log.d(TAG, "onStatusChanged() - session: " + session + ", " + SessionManager.valueOf(session.getStatus()));

            session.getStatus();
        }

        @Override
        public void onAddressChanged(String localAddress) {
            Log.d(TAG, "onAddressChanged() - localAddress: " + localAddress);
        }

        /**
         * Repeated identical bind results are dropped using the shared mOldBindRes, which
         * startPoller resets to -1; for example two results of 0 in a row act only once. Code 9
         * fails the call with I_USER_NOT_FOUND. Any other new result moves a call waiting for
         * confirmation to RINGING.
         */
        @Override
        public void onBindRes(int bindResultCode) {
            Log.d(TAG, "onBindRes() - result: " + EReason.valueOf(bindResultCode));

            if (mOldBindRes == bindResultCode) {
                Log.w(TAG, "onBindRes() - the result equals oldResult");
                return;
            }
            mOldBindRes = bindResultCode;

            if (bindResultCode == 9) {
                call.onError(MVPDefine.CMD_RES_CODE.I_USER_NOT_FOUND);
                return;
            }

            if (call.isTelWaitConfirm()) {
                call.updateTelState(MVPDefine.TEL_STATE.I_RINGING, -1, "onBindRes");
            }
        }
    }

    /**
     * Application or activity context from the first getInstance call, reused for every invoker
     * and call.
     */
    private Context mContext;
    /**
     * Bound to the main looper; used only to post delayed poller stops.
     */
    private Handler mHandler;
    /**
     * Source of random VoIP base ports.
     */
    private Random mRandom;
    private MVPSettings mSettings;
    /**
     * The single shared SCF session; read and replaced only while holding __LOCK_POLLER__.
     */
    private SCFSocketIO mPoller;
    /**
     * A constant String literal used as the monitor for every poller access and for
     * mPollerStarting.
     */
    private static final String __LOCK_POLLER__ = "L";
    /**
     * True from startPoller until stopPoller(call, delay); while true, the public stopPoller
     * returns without stopping anything.
     */
    private boolean mPollerStarting = false;
    /**
     * Last bind result handled by any PollerListener; shared by all listeners, since only one
     * poller exists at a time.
     */
    private int mOldBindRes;
    /**
     * Source of local call ids; addAndGet means the first id is 1.
     */
    private AtomicInteger mSequence = new AtomicInteger();
    /**
     * Calls known to the manager, guarded by its own monitor; createCall keeps at most one entry
     * after it succeeds.
     */
    private List<TIVoipCall> mCalls = new ArrayList<>();
    /**
     * Local id of the current call, or -1 when none.
     */
    private int mCurrCallId = -1;
    /**
     * Last call returned by createCall, kept after release.
     */
    private TIVoipCall mLastCall = null;
}

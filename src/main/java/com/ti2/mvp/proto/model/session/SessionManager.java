/*
 * Converts session status names to int codes and back, and holds one SESSION's current status with
 * its listener, ping timeout and timestamps. The string-to-code valueOf either throws or returns
 * I_NONE for an unknown name, depending on its flag. The code-to-string valueOf falls back to
 * "UNK", and the instance valueOf() applies it to the stored status.
 */
package com.ti2.mvp.proto.model.session;

public class SessionManager {
    public static final String LOG_TAG="SessionManager";

    public static final String LOST="LOST";
    public static final String CONNECTING="CONNECTING";
    public static final String CONNECTED="CONNECTED";
    public static final String BINDING ="BINDING";
    public static final String BOUND ="BOUND";
    public static final String ACTIVE ="ACTIVE";
    public static final String HANDSHAKING="HANDSHAKING";
    public static final String HANDSHAKED="HANDSHAKED";
    public static final String EXTRA1ING="EXTRA1ING";
    public static final String EXTRA1ED="EXTRA1ED";
    public static final String EXTRA2ING="EXTRA2ING";
    public static final String EXTRA2ED="EXTRA2ED";
    public static final String EXTRA3ING="EXTRA3ING";
    public static final String EXTRA3ED="EXTRA3ED";

    /**
     * Codes fall in groups: 0 to 5 for the base states, 11 and 12 for handshaking, and 101 to 106
     * for the extra states; I_NONE (-1) has no name.
     */
    public static final int I_LOST=0;
    public static final int I_CONNECTING=1;
    public static final int I_CONNECTED=2;
    public static final int I_BINDING =3;
    public static final int I_BOUND =4;
    public static final int I_ACTIVE =5;
    public static final int I_HANDSHAKING=11;
    public static final int I_HANDSHAKED=12;
    public static final int I_EXTRA1ING=101;
    public static final int I_EXTRA1ED=102;
    public static final int I_EXTRA2ING=103;
    public static final int I_EXTRA2ED=104;
    public static final int I_EXTRA3ING=105;
    public static final int I_EXTRA3ED=106;
    public static final int I_NONE=-1;

    private static final int  BASE_COUNT = 6;
    /**
     * 5*1000, that is 5000.
     */
    private static final long BASE_PERIOD = 5*1000;

    /**
     * Matching is exact and case-sensitive, so "bound" does not match BOUND; it gives I_NONE, or
     * an exception when _throw is true. A null s throws NullPointerException at the first
     * compareTo.
     */
    public static int valueOf(String s, boolean _throw) throws Exception {
        if(s.compareTo(LOST)==0)return I_LOST;
        if(s.compareTo(CONNECTING)==0)return I_CONNECTING;
        if(s.compareTo(CONNECTED)==0)return I_CONNECTED;
        if(s.compareTo(BINDING)==0)return I_BINDING;
        if(s.compareTo(BOUND)==0)return I_BOUND;
        if(s.compareTo(ACTIVE)==0)return I_ACTIVE;
        if(s.compareTo(HANDSHAKING)==0)return I_HANDSHAKING;
        if(s.compareTo(HANDSHAKED)==0)return I_HANDSHAKED;
        if(s.compareTo(EXTRA1ING)==0)return I_EXTRA1ING;
        if(s.compareTo(EXTRA1ED)==0)return I_EXTRA1ED;
        if(s.compareTo(EXTRA2ING)==0)return I_EXTRA2ING;
        if(s.compareTo(EXTRA2ED)==0)return I_EXTRA2ED;
        if(s.compareTo(EXTRA3ING)==0)return I_EXTRA3ING;
        if(s.compareTo(EXTRA3ED)==0)return I_EXTRA3ED;
        if(_throw)throw new Exception("UNKNOWN SessionStatus["+s+"]");
        return I_NONE;
    }
    /**
     * Catches every exception, including the NullPointerException from a null s, so callers always
     * get a code back; unknown names map to I_NONE.
     */
    public static int valueOf(String s) {
        try {
            return valueOf(s, false);
        } catch (Exception e) {
            return I_NONE;
        }
    }

    private SESSION session;
    private SESSION.Listener listener;

    private long pingTimeo;

    private int status;
    private long changeTime;
    private long connectTime;
    private int count;
    private long recvTime;
    private long sendTime;

    /**
     * Status starts at I_LOST and the change and connect times at 0. The receive and send times
     * start at construction time rather than 0.
     */
    public SessionManager(SESSION session, SESSION.Listener listener, long pingTimeo) {
        this.session = session;
        this.listener = listener;

        this.pingTimeo = pingTimeo;

        this.status = I_LOST;

        this.changeTime = 0L;
        this.connectTime = 0L;

        this.count = 0;
        this.recvTime = System.currentTimeMillis();
        this.sendTime = System.currentTimeMillis();
    }

    /**
     * Returns the name of the stored status code.
     */
    public String valueOf(){
        return valueOf(status);
    }

    /**
     * Reverses the string-to-code mapping, so valueOf(valueOf(I_BOUND)) gives 4. Any unlisted
     * code, including I_NONE, gives "UNK", which the string-to-code valueOf does not recognise.
     */
    public static String valueOf(int status){
        String sstatus;
        switch(status){
            case I_LOST: sstatus=LOST; break;
            case I_CONNECTING: sstatus=CONNECTING; break;
            case I_CONNECTED: sstatus=CONNECTED; break;
            case I_BINDING: sstatus=BINDING; break;
            case I_BOUND: sstatus=BOUND; break;
            case I_ACTIVE: sstatus=ACTIVE; break;
            case I_HANDSHAKING: sstatus=HANDSHAKING; break;
            case I_HANDSHAKED: sstatus=HANDSHAKED; break;
            case I_EXTRA1ING: sstatus=EXTRA1ING; break;
            case I_EXTRA1ED: sstatus=EXTRA1ED; break;
            case I_EXTRA2ING: sstatus=EXTRA2ING; break;
            case I_EXTRA2ED: sstatus=EXTRA2ED; break;
            case I_EXTRA3ING: sstatus=EXTRA3ING; break;
            case I_EXTRA3ED: sstatus=EXTRA3ED; break;
            default: sstatus="UNK"; break;
        }
        return sstatus;
    }

}

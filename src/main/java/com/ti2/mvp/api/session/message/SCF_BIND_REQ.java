package com.ti2.mvp.api.session.message;

import java.nio.ByteBuffer;

/** Binds the connection to a user: e164, app type, auth key, region, market and flags. */
public class SCF_BIND_REQ extends SCF_MESSAGE {
    private final String e164;
    private final String appType;
    private final String authKey;
    private final String regionCode;
    private final int appMarket;
    private final int flags;

    public SCF_BIND_REQ(long localId, String e164, String appType, String authKey, String regionCode, int appMarket, int flags) {
        super(new SCF_HEADER(SCF_HEADER.UMC_BIND_REQ, 0, 0, localId));
        this.e164 = e164;
        this.appType = appType;
        this.authKey = authKey;
        this.regionCode = regionCode;
        this.appMarket = appMarket;
        this.flags = flags;
    }

    @Override
    protected void encodeBody(ByteBuffer buffer) {
        putString(buffer, e164);
        putString(buffer, appType);
        putString(buffer, authKey);
        putString(buffer, regionCode);
        buffer.putInt(appMarket);
        buffer.putInt(flags);
    }
}

package com.ti2.mvp.api.session.message;

/** Keep-alive request; the head alone. */
public class SCF_PING_REQ extends SCF_MESSAGE {
    public SCF_PING_REQ(long localId) {
        super(new SCF_HEADER(SCF_HEADER.UMC_PING_REQ, 0, 0, localId));
    }
}

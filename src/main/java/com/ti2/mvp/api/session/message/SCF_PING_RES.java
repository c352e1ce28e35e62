package com.ti2.mvp.api.session.message;

/** Answer to the server's keep-alive request; the head alone. */
public class SCF_PING_RES extends SCF_MESSAGE {
    public SCF_PING_RES(long localId, int result) {
        super(new SCF_HEADER(SCF_HEADER.UMC_PING_RES, 0, result, localId));
    }
}

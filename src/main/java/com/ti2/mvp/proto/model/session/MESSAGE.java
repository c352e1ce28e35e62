package com.ti2.mvp.proto.model.session;

/** A message of a session; Listener gets the answer to one sent with a FlowedMessage. */
public abstract class MESSAGE {
    public interface Listener {
        void onResponse(FlowedMessage message);
    }
}

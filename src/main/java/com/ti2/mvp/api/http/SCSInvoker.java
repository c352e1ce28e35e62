/*
 * Sends the OEM list sync: oemSync wraps the given JSOemListElement, used as an IBaseReq, in an
 * OEMSyncRequest and passes it to the inherited invoke. The request asks for gzip, sends identity,
 * auth and version headers from the settings, and posts json2String's body to the base URL plus
 * json2URL's path; the result goes straight to onComplete.
 */
package com.ti2.mvp.api.http;

import android.content.Context;

import com.ti2.mvp.api.MVPSettings;
import com.ti2.mvp.api.common.json.JSOemListElement;
import com.ti2.mvp.proto.model.http.HttpInvoker;
import com.ti2.mvp.proto.model.http.HttpListener;
import com.ti2.mvp.proto.model.http.HttpRequest;
import com.ti2.mvp.proto.model.http.HttpResponse;

public class SCSInvoker extends HttpInvoker {
    public SCSInvoker(Context context, MVPSettings settings) {
        super(context, settings);
    }

    /**
     * OEM 리스트 동기화 요청
     */
    public int oemSync(JSOemListElement body, HttpListener listener) {
        // The element has to implement IBaseReq, since OEMSyncRequest reads its URL and body only
        // through that interface.
        return invoke(0, new OEMSyncRequest(body), listener);
    }



    private class ProfileRequest extends HttpRequest {
        private IBaseReq baseReq;

        public ProfileRequest(IBaseReq baseReq) {
            super(SCSInvoker.this.getContext());
            this.baseReq = baseReq;
        }

        @Override
        public int onRequest() throws Exception {
            mHttp.putHeader("Accept-Encoding", "gzip");
            mHttp.putHeader("tn-req-user", mSettings.getLocalE164());
            mHttp.putHeader("tn-iuid", "" + mSettings.getLocalId());
            mHttp.putHeader("tn-region-code", mSettings.getRegionCode());
            mHttp.putHeader("tn-auth-key", mSettings.getAuthKey());
            mHttp.putHeader("tn-version", mSettings.getAppVersion());
            mHttp.putPath(mSettings.getWASConnection().toBaseUrl());
            mHttp.putPath(baseReq.json2URL());
            mHttp.putBody(baseReq.json2String());
            return mHttp.post();
        }

        @Override
        public void onResponse(int requestId, int resultCode, HttpResponse response) {
            try {
                SCSInvoker.this.onComplete(requestId, resultCode, response);
            } catch (Exception e) {
                e.printStackTrace();
                SCSInvoker.this.onComplete(requestId, 3003, response);
            }
        }
    }

    private class OEMSyncRequest extends HttpRequest {
        private IBaseReq baseReq;

        public OEMSyncRequest(IBaseReq baseReq) {
            // The body is kept until onRequest runs, where its json2URL and json2String are read.
            super(SCSInvoker.this.getContext());
            this.baseReq = baseReq;
        }

        @Override
        public int onRequest() throws Exception {
            // Asks the server for a gzip-compressed reply.
            mHttp.putHeader("Accept-Encoding", "gzip");
            mHttp.putHeader("tn-req-user", mSettings.getLocalE164());
            mHttp.putHeader("tn-iuid", "" + mSettings.getLocalId());
            mHttp.putHeader("tn-region-code", mSettings.getRegionCode());
            mHttp.putHeader("tn-auth-key", mSettings.getAuthKey());
            mHttp.putHeader("tn-version", mSettings.getAppVersion());
            mHttp.putPath(mSettings.getWASConnection().toBaseUrl());
            // Order matters here: the base URL comes first and json2URL's part is appended after
            // it.
            mHttp.putPath(baseReq.json2URL());
            mHttp.putBody(baseReq.json2String());
            return mHttp.post();
        }

        @Override
        public void onResponse(int requestId, int resultCode, HttpResponse response) {
            try {
                // No HTTP code is read here, so the catch runs only if onComplete itself throws,
                // and then onComplete is called a second time with 3003.
                SCSInvoker.this.onComplete(requestId, resultCode, response);
            } catch (Exception e) {
                e.printStackTrace();
                SCSInvoker.this.onComplete(requestId, 3003, response);
            }
        }
    }
}

/*
 * Posts a request described by an IBaseReq to the base URL from the settings: json2URL gives the
 * path appended to that URL and json2String gives the body, while four headers come from the
 * settings. request wraps the IBaseReq in an HttpRequestImpl and passes it to the inherited
 * invoke, and the response is handed on to onComplete.
 */
package com.ti2.mvp.api.http;

import android.content.Context;

import com.ti2.mvp.api.MVPSettings;
import com.ti2.mvp.proto.model.http.HttpInvoker;
import com.ti2.mvp.proto.model.http.HttpListener;
import com.ti2.mvp.proto.model.http.HttpRequest;
import com.ti2.mvp.proto.model.http.HttpResponse;

public class PASInvoker extends HttpInvoker {


    public PASInvoker(Context context, MVPSettings settings) {
        super(context, settings);
    }


    /**
     * <pre>
     *      PAS 요청
     * </pre>
     */
    public int request(IBaseReq baseReq, HttpListener listener) {
        return invoke(0, new HttpRequestImpl(baseReq), listener);
    }

    private  class HttpRequestImpl extends HttpRequest {
        private IBaseReq baseReq;


        public HttpRequestImpl(IBaseReq baseReq) {
            super(PASInvoker.this.getContext());

            this.baseReq= baseReq;
        }

        @Override
        public int onRequest() throws Exception {

            // getLocalId is joined to an empty string so the header gets its text form.
            mHttp.putHeader("tn-iuid", "" + mSettings.getLocalId());
            mHttp.putHeader("tn-auth-key",  mSettings.getAuthKey());
            mHttp.putHeader("tn-app-type", mSettings.getAppType());
            mHttp.putHeader("tn-region-code",  mSettings.getRegionCode());
            mHttp.putPath(mSettings.getWASConnection().toBaseUrl());
            mHttp.putPath( baseReq.json2URL());
            mHttp.putBody(baseReq.json2String());

            return mHttp.post();
        }

        @Override
        public void onResponse(int requestId, int resultCode, HttpResponse response) {
            try {
                // If reading the HTTP code throws, such as on a null response, onComplete gets
                // 3003 as the result code instead of the one passed in.
                response.getHttpCode();
                PASInvoker.this.onComplete(requestId, resultCode, response);
            } catch (Exception e) {
                e.printStackTrace();
                PASInvoker.this.onComplete(requestId, 3003, response);
            }
        }
    }
}

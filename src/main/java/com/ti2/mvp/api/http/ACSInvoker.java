/*
 * Sends the authinfo request to the base URL from the settings. The inner request fills headers
 * and a query string from device and telecom settings, posts it, and passes the outcome back
 * through the invoker's onComplete. authInfo only wraps a new AuthInfoRequest, hands it to the
 * inherited invoke and returns what invoke returns.
 */
package com.ti2.mvp.api.http;

import android.content.Context;

import com.ti2.mvp.api.MVPSettings;
import com.ti2.mvp.api.common.json.JSLoginInfo;
import com.ti2.mvp.proto.common.JSUtil;
import com.ti2.mvp.proto.model.http.HttpInvoker;
import com.ti2.mvp.proto.model.http.HttpListener;
import com.ti2.mvp.proto.model.http.HttpRequest;
import com.ti2.mvp.proto.model.http.HttpResponse;

import java.net.URLEncoder;

public class ACSInvoker extends HttpInvoker {


    public ACSInvoker(Context context, MVPSettings settings) {
        super(context, settings);
    }


    /**
     * ACS 인증 정보 요청
     */
    public int authInfo(HttpListener listener) {
        return invoke(0, new AuthInfoRequest(), listener);
    }

    private class AuthInfoRequest extends HttpRequest {

        public AuthInfoRequest() {
            super(ACSInvoker.this.getContext());
        }

        @Override
        public int onRequest() throws Exception {

            mHttp.putHeader("tn-req-user", mSettings.getLocalE164());
            mHttp.putHeader("tn-version", mSettings.getAppVersion());
            mHttp.putHeader("tn-subs-type", "1");
            // The market value is joined to an empty string so it is sent as text whatever its
            // type.
            mHttp.putHeader("tn-app-market", "" + mSettings.getAppMarket());
            mHttp.putHeader("content-type", "application/json");
            mHttp.putPath(mSettings.getWASConnection().toBaseUrl());
            mHttp.putPath("/acs/authinfo");


            JSLoginInfo data = null;


            // The query pieces are appended in order after the path, so only the first may start
            // with ?; each later one begins with &.
            mHttp.putPath("?os-type=" + mSettings.getOSType());
            mHttp.putPath("&os-version=" + mSettings.getOSVersion());
            mHttp.putPath("&device-id=" + mSettings.getDeviceId());
            mHttp.putPath("&telecom-code=" + mSettings.getTelecomCode());
            // Only telecom-str and device-model are URL-encoded as UTF-8; the other values go into
            // the URL as they are.
            mHttp.putPath("&telecom-str=" + URLEncoder.encode(mSettings.getTelecomStr(), "UTF-8"));
            mHttp.putPath("&net-type=" + mSettings.getNetworkType());
            mHttp.putPath("&nid=0");
            mHttp.putPath("&hid=0");
            mHttp.putPath("&sid=0");
            mHttp.putPath("&device-model=" + URLEncoder.encode(mSettings.getDeviceModel(), "UTF-8"));

            // A JSON body carrying the login id is built only when a login id is set; without one,
            // putBody is skipped before the post.
            if (mSettings.getLoginId() != null) {
                data = new JSLoginInfo();
                data.setBssId(mSettings.getLoginId());
            }

            if (data != null) {
                String body = JSUtil.json2String(data);
                mHttp.putBody(body);
            }

            return mHttp.post();
        }

        @Override
        public void onResponse(int requestId, int resultCode, HttpResponse response) {
            try {
                // The HTTP code is read only to touch the response: if that throws, for instance
                // on a null response, the catch reports result code 3003 to onComplete instead of
                // resultCode.
                response.getHttpCode();
                ACSInvoker.this.onComplete(requestId, resultCode, response);
            } catch (Exception e) {
                e.printStackTrace();
                ACSInvoker.this.onComplete(requestId, 3003, response);
            }
        }


    }
}

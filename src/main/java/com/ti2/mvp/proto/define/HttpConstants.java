/*
 * Names the HTTP method strings and the request header names used by the protocol, in two nested
 * classes. Most custom headers share the "tn-" prefix. The exceptions are content-type, referer
 * and x-feature-code.
 */
package com.ti2.mvp.proto.define;

public class HttpConstants {

    /**
     * Method is a non-static inner class, but its members are compile-time constants, so
     * HttpConstants.Method.POST is read without any instance.
     */
    public class Method {
        public static final String POST   = "POST";
        public static final String GET    = "GET";
        public static final String PUT    = "PUT";
        public static final String DELETE = "DELETE";
    }

    /**
     * Header names are all lower case. HTTP header names are case-insensitive on the wire, but
     * code that compares them as plain Java strings must use these exact spellings.
     */
    public static class Header {

        public static final String IUID           = "tn-iuid";
        public static final String SESSION_ID     = "tn-session-id";
        public static final String AUTH_KEY       = "tn-auth-key";
        public static final String APP_TYPE       = "tn-app-type";
        public static final String APP_VERSION    = "tn-version";
        public static final String PASSWD         = "tn-passwd";
        public static final String REGION_CODE    = "tn-region-code";
        public static final String CONTENT_TYPE   = "content-type";
        public static final String SERVICE        = "tn-service";
        public static final String REFERER        = "referer";
        public static final String BIZ_ID         = "tn-biz-id";
        public static final String BIZ_AUTH_KEY   = "tn-biz-auth-key";
        public static final String PASSWD_IS      = "tn-passwd-is";
        public static final String APP_SUBS_TYPE  = "tn-subs-type";
        public static final String APP_MARKET     = "tn-app-market";
        public static final String REQ_USER       = "tn-req-user";
        public static final String MD5            = "tn-md5-hs";
        public static final String FEATURE_ID     = "x-feature-code";
    }
}

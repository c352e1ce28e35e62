/*
 * Collects result codes for network requests: standard HTTP status numbers, 0 for a generic HTTP
 * error, negative client-side states and a large positive STATE_OK. One lookup turns any of these
 * into the constant's name as text. Negative codes are resolved in a first switch. Everything
 * else, including negatives the first switch does not know, goes to a second switch that ends in
 * "UNKNOWN".
 */
package com.ti2.mvp.proto.define;

public class ResCode {
    /**
     * Zero is not an HTTP status, so it can mean a generic HTTP error without colliding with a
     * real server reply.
     */
    public static final int HTTP_ERROR 						= 0;
    public static final int HTTP_CONTINUE 					= 100;
    public static final int HTTP_SWITCHING_PROTOCOL 		= 101;
    public static final int HTTP_OK 						= 200;
    public static final int HTTP_CREATED 					= 201;
    public static final int HTTP_ACCEPTED 					= 202;
    public static final int HTTP_NON_AUTH_INFO 				= 203;
    public static final int HTTP_NO_CONTENT 				= 204;
    public static final int HTTP_RESET_CONTENT 				= 205;
    public static final int HTTP_PARTICAL_CONTENT 			= 206;
    public static final int HTTP_MULTIPLE_CHOICE 			= 300;
    public static final int HTTP_MOVED_PERMANENTLY 			= 301;
    public static final int HTTP_FOUND 						= 302;
    public static final int HTTP_SEE_OTHER 					= 303;
    public static final int HTTP_NOT_MODIFIED 				= 304;
    public static final int HTTP_USE_PROXY 					= 305;
    /**
     * 306 is reserved and unused in HTTP, which the name reflects.
     */
    public static final int HTTP_UNUSED                = 306;
    public static final int HTTP_TEMPORARY_REDIRECT    = 307;
    public static final int HTTP_PERMANENT_REDIRECT    = 308;
    public static final int HTTP_BAD_REQUEST                    		= 400;
    public static final int HTTP_UNAUTHORIZED                   		= 401;
    public static final int HTTP_PAYMENT_REQUIRED               		= 402;
    public static final int HTTP_FORBIDDEN                      		= 403;
    public static final int HTTP_NOT_FOUND                      		= 404;
    public static final int HTTP_METHOD_NOT_ALLOWED             		= 405;
    public static final int HTTP_NOT_ACCEPTABLE                 		= 406;
    public static final int HTTP_PROXY_AUTH_REQUIRED            		= 407;
    public static final int HTTP_REQUEST_TIMEOUT                		= 408;
    public static final int HTTP_CONFLICT                       		= 409;
    public static final int HTTP_GONE                           		= 410;
    public static final int HTTP_LENGTH_REQUIRED                		= 411;
    public static final int HTTP_PERCONDITION_FAILED            		= 412;
    public static final int HTTP_REQ_ENTITY_TOO_LARGE           		= 413;
    public static final int HTTP_REQ_URI_TOO_LONG               		= 414;
    public static final int HTTP_UNSUPPORTED_MEDIA_TYPE         		= 415;
    public static final int HTTP_REQ_RANGE_NOT_SATISFIABLE      		= 416;
    public static final int HTTP_EXPECTATION_FAILED             		= 417;
    public static final int HTTP_INTERNAL_SERVER_ERROR          		= 500;
    public static final int HTTP_NOT_IMPLEMENTED                		= 501;
    public static final int HTTP_BAD_GATEWAY                    		= 502;
    public static final int HTTP_SERVICE_UNAVAILABLE            		= 503;
    public static final int HTTP_GATEWAY_TIMEOUT                		= 504;
    public static final int HTTP_VERSION_NOT_SUPPORTED          		= 505;
    /**
     * Client-side states are negative, so they never overlap the HTTP range 100 to 599 or the
     * error code 0.
     */
    public static final int STATE_UNKNOWN_ERR               			= -1;
    public static final int STATE_NO_NETWORK                			= -2;
    public static final int STATE_UNKNOWN_SUBSCRIBER        			= -3;
    public static final int STATE_NO_SERVER_INFO            			= -4;
    public static final int STATE_POLLER_ERROR              			= -5;
    public static final int STATE_IS_AIR_PLANE_MODE         			= -6;

    /**
     * This sits far above any HTTP status, so 100000 cannot be confused with HTTP_CONTINUE (100)
     * or HTTP_OK (200).
     */
    public static final int STATE_OK                        			= 100000;

    /**
     * Returns the constant's own name as text. For example, 404 gives "HTTP_NOT_FOUND", -2 gives
     * "STATE_NO_NETWORK" and 100000 gives "STATE_OK".
     */
    public static String getHpptResCodeStr(int resCode) {
        // Negative codes get their own switch, which returns directly on a match. A negative code
        // without a case here, such as -7, drops through to the second switch, hits no case there
        // and ends in "UNKNOWN".
        if(0 > resCode){
            switch(resCode){
                case STATE_UNKNOWN_ERR:
                    return "STATE_UNKNOWN_ERR";
                case STATE_NO_NETWORK:
                    return "STATE_NO_NETWORK";
                case STATE_UNKNOWN_SUBSCRIBER:
                    return "STATE_UNKNOWN_SUBSCRIBER";
                case STATE_NO_SERVER_INFO:
                    return "STATE_NO_SERVER_INFO";
                case STATE_POLLER_ERROR:
                    return "STATE_POLLER_ERROR";
                case STATE_IS_AIR_PLANE_MODE:
                    return "STATE_IS_AIR_PLANE_MODE";
            }
        }
        // This switch holds 0, STATE_OK and every HTTP code. Case labels must be distinct
        // constants, so a new code equal to an existing one would not compile.
        switch(resCode){
            case HTTP_ERROR:
                return "HTTP_ERROR";
            // STATE_OK is handled here rather than in the negative block because its value is
            // positive.
            case STATE_OK:
                return "STATE_OK";
            case HTTP_CONTINUE:
                return "HTTP_CONTINUE";
            case HTTP_SWITCHING_PROTOCOL:
                return "HTTP_SWITCHING_PROTOCOL";
            case HTTP_OK:
                return "HTTP_OK";
            case HTTP_CREATED:
                return "HTTP_CREATED";
            case HTTP_ACCEPTED:
                return "HTTP_ACCEPTED";
            case HTTP_NON_AUTH_INFO:
                return "HTTP_NON_AUTH_INFO";
            case HTTP_NO_CONTENT:
                return "HTTP_NO_CONTENT";
            case HTTP_RESET_CONTENT:
                return "HTTP_RESET_CONTENT";
            case HTTP_PARTICAL_CONTENT:
                return "HTTP_PARTICAL_CONTENT";
            case HTTP_MULTIPLE_CHOICE:
                return "HTTP_MULTIPLE_CHOICE";
            case HTTP_MOVED_PERMANENTLY:
                return "HTTP_MOVED_PERMANENTLY";
            case HTTP_FOUND:
                return "HTTP_FOUND";
            case HTTP_SEE_OTHER:
                return "HTTP_SEE_OTHER";
            case HTTP_NOT_MODIFIED:
                return "HTTP_NOT_MODIFIED";
            case HTTP_USE_PROXY:
                return "HTTP_USE_PROXY";
            case HTTP_UNUSED:
                return "HTTP_UNUSED";
            case HTTP_TEMPORARY_REDIRECT:
                return "HTTP_TEMPORARY_REDIRECT";
            case HTTP_PERMANENT_REDIRECT:
                return "HTTP_PERMANENT_REDIRECT";
            case HTTP_BAD_REQUEST:
                return "HTTP_BAD_REQUEST";
            case HTTP_UNAUTHORIZED:
                return "HTTP_UNAUTHORIZED";
            case HTTP_PAYMENT_REQUIRED:
                return "HTTP_PAYMENT_REQUIRED";
            case HTTP_FORBIDDEN:
                return "HTTP_FORBIDDEN";
            case HTTP_NOT_FOUND:
                return "HTTP_NOT_FOUND";
            case HTTP_METHOD_NOT_ALLOWED:
                return "HTTP_METHOD_NOT_ALLOWED";
            case HTTP_NOT_ACCEPTABLE:
                return "HTTP_NOT_ACCEPTABLE";
            case HTTP_PROXY_AUTH_REQUIRED:
                return "HTTP_PROXY_AUTH_REQUIRED";
            case HTTP_REQUEST_TIMEOUT:
                return "HTTP_REQUEST_TIMEOUT";
            case HTTP_CONFLICT:
                return "HTTP_CONFLICT";
            case HTTP_GONE:
                return "HTTP_GONE";
            case HTTP_LENGTH_REQUIRED:
                return "HTTP_LENGTH_REQUIRED";
            case HTTP_PERCONDITION_FAILED:
                return "HTTP_PERCONDITION_FAILED";
            case HTTP_REQ_ENTITY_TOO_LARGE:
                return "HTTP_REQ_ENTITY_TOO_LARGE";
            case HTTP_REQ_URI_TOO_LONG:
                return "HTTP_REQ_URI_TOO_LONG";
            case HTTP_UNSUPPORTED_MEDIA_TYPE:
                return "HTTP_UNSUPPORTED_MEDIA_TYPE";
            case HTTP_REQ_RANGE_NOT_SATISFIABLE:
                return "HTTP_REQ_RANGE_NOT_SATISFIABLE";
            case HTTP_EXPECTATION_FAILED:
                return "HTTP_EXPECTATION_FAILED";
            case HTTP_INTERNAL_SERVER_ERROR:
                return "HTTP_INTERNAL_SERVER_ERROR";
            case HTTP_NOT_IMPLEMENTED:
                return "HTTP_NOT_IMPLEMENTED";
            case HTTP_BAD_GATEWAY:
                return "HTTP_BAD_GATEWAY";
            case HTTP_SERVICE_UNAVAILABLE:
                return "HTTP_SERVICE_UNAVAILABLE";
            case HTTP_GATEWAY_TIMEOUT:
                return "HTTP_GATEWAY_TIMEOUT";
            case HTTP_VERSION_NOT_SUPPORTED:
                return "HTTP_VERSION_NOT_SUPPORTED";
            // Any other value, such as 418 or 600, has no case and gives "UNKNOWN".
            default:
                return "UNKNOWN";
        }
    }
}

package com.ti2.mvp.proto.model.http;

/**
 * Outcome of one HTTP exchange: the invoker's result code (0 when the exchange itself worked, else
 * e.g. 3002 no answer, 3003 bad answer), the HTTP status, the body and, once decoded, its object.
 */
public class HttpResponse {
    public static final int EOK = 0;
    public static final int ENETWORK = 3002;

    private int result;
    private int httpCode;
    private String contents;
    private Object object;

    public HttpResponse(int result) {
        this.result = result;
    }

    public HttpResponse(int httpCode, String contents) {
        this.result = EOK;
        this.httpCode = httpCode;
        this.contents = contents;
    }

    public int getResult() {
        return result;
    }

    void setResult(int result) {
        this.result = result;
    }

    public int getHttpCode() {
        return httpCode;
    }

    public boolean isEOK() {
        return result == EOK;
    }

    public boolean isHTTP_200() {
        return httpCode == 200;
    }

    public boolean isHTTP_406() {
        return httpCode == 406;
    }

    public boolean isHTTP_503() {
        return httpCode == 503;
    }

    /** The exchange failed or the server did not answer 200. */
    public boolean isFAIL() {
        return !isEOK() || !isHTTP_200();
    }

    public String getContents() {
        return contents;
    }

    public void setContents(String contents) {
        this.contents = contents;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    @Override
    public String toString() {
        return "HttpResponse{result=" + result + ", httpCode=" + httpCode + ", contents='" + contents + "'}";
    }
}

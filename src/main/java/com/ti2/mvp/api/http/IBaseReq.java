package com.ti2.mvp.api.http;

/**
 * Request that supplies its own path suffix and body to the invokers.
 */
public interface IBaseReq {
    /** @return URI */
    abstract String json2URL();

    /** @return Body */
    abstract String json2String();

}

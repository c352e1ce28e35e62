package com.ti2.mvp.proto.model.json;

import com.google.gson.annotations.SerializedName;

/** Address of a server: protocol (http, https, tcp, tls), host and port. */
public class JSServerConnection {
    @SerializedName("protocol")
    protected String protocol;
    @SerializedName("ip")
    protected String ip;
    @SerializedName("port")
    protected int port;

    public String getProtocol() {
        return protocol;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }

    /** e.g. "https://host:443", to which request paths are appended. */
    public String toBaseUrl() {
        return protocol + "://" + ip + ":" + port;
    }

    @Override
    public String toString() {
        return "JSServerConnection{protocol='" + protocol + "', ip='" + ip + "', port=" + port + "}";
    }
}

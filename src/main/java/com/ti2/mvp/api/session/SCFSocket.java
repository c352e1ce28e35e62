/*
 * Opens a TCP connection to the host and port of a server connection, over TLS when its protocol
 * is "tls" in any letter case and plain otherwise, and exposes the socket's streams and local
 * address. The stream and address getters return null until open() succeeds and again after
 * close().
 */
package com.ti2.mvp.api.session;

import android.content.Context;

import com.ti2.mvp.proto.common.Log;
import com.ti2.mvp.proto.common.TLSUtil;
import com.ti2.mvp.proto.model.json.JSServerConnection;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;

import javax.net.SocketFactory;
import javax.net.ssl.HandshakeCompletedEvent;
import javax.net.ssl.HandshakeCompletedListener;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public class SCFSocket {
    public static final String TAG = "SCFSocket";

    protected JSServerConnection connection = null;
    protected Socket socket = null;

    public SCFSocket(JSServerConnection connection) {
        this.connection = connection;
    }

    public Socket getSocket() {
        return this.socket;
    }

    public JSServerConnection getServerConnection() {
        return connection;
    }

    /**
     * Compares case-insensitively, as open() does when it picks TLS.
     */
    public boolean isSecure() {
        return connection != null && "tls".equalsIgnoreCase(connection.getProtocol());
    }

    /**
     * timeout is the connect timeout in milliseconds passed to Socket.connect, where 0 means no
     * limit. Any failure to resolve, connect or handshake propagates to the caller.
     */
    public void open(Context context, int timeout) throws Exception {
        InetSocketAddress addr = new InetSocketAddress(connection.getIp(), connection.getPort());
        Log.d(TAG, "open() - connection: " + connection.toString());

        if ("tls".equalsIgnoreCase(connection.getProtocol())) {
            // The SSL context comes from TLSUtil with the Android context, so the certificates it
            // accepts are decided there.
            SSLContext sslContext = TLSUtil.init(context);
            SSLSocketFactory sf = sslContext.getSocketFactory();
            this.socket = (SSLSocket) sf.createSocket();

            // Set before the handshake so the server certificate is checked against the host.
            SSLParameters sslParams = ((SSLSocket)this.socket).getSSLParameters();
            sslParams.setEndpointIdentificationAlgorithm("HTTPS");
            ((SSLSocket)this.socket).setSSLParameters(sslParams);

            this.socket.connect(addr, timeout);

            Log.d(TAG, "open() Registering a handshake listener...");
            ((SSLSocket)this.socket).addHandshakeCompletedListener(new MyHandshakeListener());
            Log.d(TAG, "open() Starting handshaking...");
            ((SSLSocket)this.socket).startHandshake();
            Log.d(TAG, "open() After handshaking...");
        } else {
            SocketFactory factory = SocketFactory.getDefault();
            this.socket = factory.createSocket();
            this.socket.connect(addr, timeout);
        }

        this.socket.setKeepAlive(true);
        // Lingering with zero seconds makes close() reset the connection at once and drop unsent
        // data instead of shutting down gracefully.
        this.socket.setSoLinger(true, 0);
        // Buffer sizes are hints that the system may adjust.
        this.socket.setReceiveBufferSize(65535);
        this.socket.setSendBufferSize(65535);
    }

    /**
     * Close errors are printed and ignored; the field is cleared either way so the object can be
     * opened again.
     */
    public void close() {
        if (this.socket != null) {
            try {
                this.socket.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            this.socket = null;
        }
    }

    public InputStream getInputStream() throws Exception {
        if (this.socket != null) {
            return this.socket.getInputStream();
        }
        return null;
    }

    public OutputStream getOutputStream() throws Exception {
        if (this.socket != null) {
            return this.socket.getOutputStream();
        }
        return null;
    }

    public InetAddress getLocalAddress() throws Exception {
        if (this.socket != null) {
            return this.socket.getLocalAddress();
        }
        return null;
    }

    /**
     * Only logs the negotiated cipher suite; it plays no part in accepting the connection.
     */
    public class MyHandshakeListener implements HandshakeCompletedListener {

        @Override
        public void handshakeCompleted(HandshakeCompletedEvent event) {
            Log.d(TAG, "handshakeCompleted() Handshake succesful!");
            Log.d(TAG, "handshakeCompleted() Using cipher suite: " + event.getCipherSuite());
        }

    }
}

/*
 * Wraps one client Socket opened from a JSServerConnection's IP, port and protocol, choosing TLS
 * when the protocol is "tls" and plain TCP otherwise. open() must run before the stream and
 * address getters, which return null until then and again after close(). Both paths apply the same
 * socket options once connected. For TLS, a nested listener logs the negotiated cipher suite when
 * the handshake finishes.
 */
package com.ti2.mvp.proto.model.session;

import com.ti2.mvp.proto.common.Log;
import com.ti2.mvp.proto.model.json.JSServerConnection;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.security.SecureRandom;

import javax.net.SocketFactory;
import javax.net.ssl.HandshakeCompletedEvent;
import javax.net.ssl.HandshakeCompletedListener;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

/**
 * please refer the documents about Java socket and JSSE
 *
 * SocketFactory and Socket
 * SSLSocketFactory and SSLSocket
 */
public class BlockingSocket {
    /**
     * Set only by open() and reset to null by close(); the getters test it to decide between a
     * real value and null.
     */
    protected Socket socket=null;
    protected JSServerConnection connection;
    protected String tag;

    public BlockingSocket(JSServerConnection connection, String tag) {
        this.connection = connection;
        this.tag=tag;
    }

    public Socket getSocket() {
        return socket;
    }

    public JSServerConnection getServerConnection(){ return connection;}

    /**
     * Uses the same case-insensitive "tls" test as open(), and answers false when there is no
     * connection at all.
     */
    public boolean isSecure() {
        return connection!=null&&"tls".equalsIgnoreCase(connection.getProtocol());
    }

    public void open(int _timeo) throws Exception {
        // The timeout given to connect() is in milliseconds, following the Socket API, where 0
        // means wait without limit.
        InetSocketAddress address = new InetSocketAddress(connection.getIp(), connection.getPort());
        Log.d(tag, "open() - connection: " + connection.toString());

        // Only "tls", in any letter case, takes the TLS path. Any other value, including null,
        // opens plain TCP.
        if ("tls".equalsIgnoreCase(connection.getProtocol())) {
            //create SSL Socket using the default trust managers
            SSLContext sc = SSLContext.getInstance("SSL");
            // Passing null key and trust managers makes JSSE fall back to its default ones.
            sc.init(null, null, new SecureRandom());
            socket = sc.getSocketFactory().createSocket();

            // verify that the server certificate matches the connected host
            SSLParameters sslParams = ((SSLSocket)socket).getSSLParameters();
            // With this set, the handshake fails unless the certificate's names match the host the
            // socket connected to.
            sslParams.setEndpointIdentificationAlgorithm("HTTPS");
            ((SSLSocket)socket).setSSLParameters(sslParams);

            // open socket
            socket.connect(address, _timeo);

            // add a handshake listener
            Log.d(tag, "open() Registering a handshake listener...");
            ((SSLSocket)socket).addHandshakeCompletedListener(new MyHandshakeListener());

            // start handshake
            Log.d(tag, "open() Starting handshaking...");
            ((SSLSocket)socket).startHandshake();
            Log.d(tag, "open() After handshaking...");
        }
        else {
            //create and open TCP socket
            socket = SocketFactory.getDefault().createSocket();
            socket.connect(address, _timeo);
        }

        // These options are set only after connect (and, for TLS, after the handshake), so they
        // apply to a live socket on both paths.
        socket.setKeepAlive(true);
        // Linger on with a zero timeout makes close() drop unsent data and reset the connection
        // instead of a graceful shutdown.
        socket.setSoLinger(true, 0);
        // Buffer sizes are hints to the OS, which may round or cap them.
        socket.setReceiveBufferSize(65535);
        socket.setSendBufferSize(65535);
    }

    /**
     * Close errors are only printed, and the field is cleared anyway, so later getters return null
     * and open() can build a fresh socket.
     */
    public void close() {
        if(socket!=null) {
            try {
                socket.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            socket = null;
        }
    }

    /**
     * Returns null rather than throwing when no socket is open.
     */
    public InputStream getInputStream() throws Exception {
        InputStream is = null;

        if(socket!=null) {
            is = socket.getInputStream();
        }

        return is;
    }

    public OutputStream getOutputStream() throws Exception {
        OutputStream os = null;

        if(socket!=null) {
            os = socket.getOutputStream();
        }

        return os;
    }

    public InetAddress getLocalAddress() throws Exception {
        InetAddress iaddress = null;

        if(socket!=null) {
            iaddress = socket.getLocalAddress();
        }

        return iaddress;
    }

    /**
     * JSSE calls this after startHandshake() succeeds; it only logs and does not affect the
     * connection.
     */
    public class MyHandshakeListener implements HandshakeCompletedListener {
        public void handshakeCompleted(HandshakeCompletedEvent event) {
            Log.d(tag, "handshakeCompleted() Handshake succesful!");
            Log.d(tag, "handshakeCompleted() Using cipher suite: " + event.getCipherSuite());
        }
    }
}

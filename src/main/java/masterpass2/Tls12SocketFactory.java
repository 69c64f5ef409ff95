/*
 * SSLSocketFactory wrapper that forwards every socket creation to the wrapped factory and then
 * limits the resulting socket to TLSv1.2. Cipher suite queries pass straight through. Because each
 * of the five createSocket overloads runs its result through enableTls12, a server that does not
 * accept TLSv1.2 fails the handshake.
 */
package masterpass2;

import java.io.IOException;
import java.net.InetAddress;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public final class Tls12SocketFactory extends SSLSocketFactory {

    public Tls12SocketFactory(SSLSocketFactory base) {
        this.delegate = base;
    }
    private final SSLSocketFactory delegate;
    /**
     * Non-SSL sockets and null are returned unchanged. setEnabledProtocols replaces the whole
     * protocol list, so both older and newer versions are turned off.
     */
    private static java.net.Socket enableTls12(java.net.Socket socket) throws IOException {
        if (socket != null && (socket instanceof SSLSocket)) {
            ((SSLSocket) socket).setEnabledProtocols(new String[]{"TLSv1.2"});
        }
        return socket;
    }

    @Override
    public final java.net.Socket createSocket(String host, int port) throws IOException {
        return enableTls12(delegate.createSocket(host, port));
    }

    @Override
    public final java.net.Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        return enableTls12(delegate.createSocket(host, port, localHost, localPort));
    }

    @Override
    public final java.net.Socket createSocket(InetAddress host, int port) throws IOException {
        return enableTls12(delegate.createSocket(host, port));
    }

    @Override
    public final java.net.Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        return enableTls12(delegate.createSocket(address, port, localAddress, localPort));
    }

    @Override
    public final java.net.Socket createSocket(java.net.Socket s, String host, int port, boolean autoClose) throws IOException {
        // This layered overload wraps an existing socket s; autoClose decides whether closing the
        // TLS socket also closes s.
        return enableTls12(delegate.createSocket(s, host, port, autoClose));
    }

    @Override
    public final String[] getDefaultCipherSuites() {
        return delegate.getDefaultCipherSuites();
    }

    @Override
    public final String[] getSupportedCipherSuites() {
        return delegate.getSupportedCipherSuites();
    }
}

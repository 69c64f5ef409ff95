/*
 * HostnameVerifier that ignores the hostname argument and delegates to request.verifyCertificate,
 * which checks the session's certificate against the request's host field.
 */
package masterpass2;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

final class CertificateHostnameVerifier implements HostnameVerifier {

     CertificateHostnameVerifier(HttpPostRequest request) {
        this.request = request;
    }

    final HttpPostRequest request;

    @Override
    public final boolean verify(String hostname, SSLSession session) {
        return request.verifyCertificate(session);
    }
}

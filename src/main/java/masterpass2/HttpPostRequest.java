/*
 * Sends one HTTP request described by the package-visible fields, which must be set before send()
 * is called. For https it builds an SSLContext, pinned to the certificate in bodyBytes when
 * present, and wraps its socket factory in Tls12SocketFactory. It also installs a
 * CertificateHostnameVerifier that calls back into verifyCertificate and commonName. It then
 * writes the body, reads the status, the Retry-After header and the error stream, and turns any
 * status other than 200 or 204 into a MasterPassException, as it does every caught exception. Once
 * created, the connection is disconnected in every case.
 */
package masterpass2;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateFactory;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.security.auth.x500.X500Principal;

import http.Response;

/**
 * This class sends a single request to the MasterPass host.
 * This class also performs the SSL Pinning
 * 
 */
public final class HttpPostRequest {

  String url;
  /**
   * A case-insensitive "POST" enables output and JSON headers; any other value only gets a broader
   * Accept header.
   */
  String method = "POST";
  
  String body;
  // certificate used for pinning
  byte[] bodyBytes;
  
  /**
   * Compared with String.equals to the server certificate's common name; an https request with a
   * null host fails with "No host name found".
   */
  String host;


  private HttpURLConnection configureConnection(HttpURLConnection urlConnection) throws ProtocolException {
    urlConnection.setRequestMethod(method);
    urlConnection.setDoInput(true);
    if (method.equalsIgnoreCase("POST")) {
      urlConnection.setDoOutput(true);
      urlConnection.setRequestProperty("Content-Type", "application/json");
      urlConnection.setRequestProperty("Accept", "application/json");
    }
    else
    {
    	urlConnection.setRequestProperty("Accept", "text/plain, application/octet-stream, application/json");
    }

    // 60000 ms is 60 seconds; an expired connect or read raises SocketTimeoutException, which
    // send() maps to code 1107.
    urlConnection.setConnectTimeout(60000);
    urlConnection.setReadTimeout(60000);

    return urlConnection;
  }

  /**
   * Collects bytes until read returns -1 and leaves closing the stream to the caller. A shorter
   * chunk is copied to an exactly sized array so that stale buffer bytes are not appended; reads
   * of 2048, 2048 and 904 bytes give 5000 bytes.
   */
  private static byte[] readFully(InputStream inputStream)  throws IOException{
    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    byte[] buffer = new byte[2048];
    int bytesRead;
    while ((bytesRead = inputStream.read(buffer))  != -1) {
      if(bytesRead == 2048){
        baos.write(buffer);
      }else{
        byte[] temp = new byte[bytesRead];
        System.arraycopy(buffer,0,temp,0,bytesRead);
        baos.write(temp);
      }
    }
    return baos.toByteArray();
  }

  /**
   * Returns 0 when there is no Retry-After header. The first value is tried as whole seconds, then
   * as an HTTP date in US locale converted to seconds from now. A date 90 s ahead gives 90000 /
   * 1000 = 90, and a past date gives a negative number. Anything else throws with the response
   * code.
   */
  private static int parseRetryAfter(HttpURLConnection urlConnection) throws IOException, MasterPassException {
    int retryAfter = 0;
    if (urlConnection.getHeaderFields() != null && urlConnection.getHeaderFields().containsKey("Retry-After")) {
      List<String> tempList = urlConnection.getHeaderFields().get("Retry-After");

        try{
              retryAfter = Integer.parseInt(tempList.get(0));
        }catch (NumberFormatException nfe){
          try {
            SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US);

            Date date = format.parse(tempList.get(0));
            retryAfter = Long.valueOf((date.getTime() - System.currentTimeMillis()) / 1000).intValue();
          }catch (Exception ex){
            throw new MasterPassException(urlConnection.getResponseCode(),"Error in parsing retry after value");
          }
        }


    }
    return retryAfter;
  }

  /**
   * With no bodyBytes both arrays stay null, and SSLContext.init then uses the platform default
   * managers. Otherwise the single X.509 certificate is stored under alias "ca" in an empty
   * in-memory KeyStore, which must be loaded before use. That store backs both the
   * PurchaseResponse trust manager and the key managers.
   */
  private SSLContext buildSslContext() throws NoSuchAlgorithmException, KeyManagementException, IOException, MasterPassException {
    SSLContext sslContext = SSLContext.getInstance("TLS");
	
		try {
			TrustManager trustManager = null;
			KeyManager[] keyManagers = null;
			if (bodyBytes != null && bodyBytes.length > 0) {
				// SSL PINNING
				KeyManagerFactory keyFactory = KeyManagerFactory.getInstance("X509");

				InputStream caInput = new ByteArrayInputStream(bodyBytes);
				CertificateFactory cf = CertificateFactory.getInstance("X.509");
				Certificate ca = cf.generateCertificate(caInput);

				KeyStore trustStore = KeyStore.getInstance(KeyStore.getDefaultType());
				trustStore.load(null, null);
				trustStore.setCertificateEntry("ca", ca);

				trustManager = new PurchaseResponse(trustStore);
				keyFactory.init(trustStore, null);
				keyManagers = keyFactory.getKeyManagers();
			}

			sslContext.init(keyManagers, (trustManager !=null? new TrustManager[]{trustManager}: null),
					new SecureRandom());
		}catch(CertificateException e){
          e.printStackTrace();
          throw new MasterPassException("Error in Certificate");
        }
		catch (Exception e) {
      if(e.getCause() != null){
        e.getCause().printStackTrace();
      }else{
        e.printStackTrace();
      }

      throw new MasterPassException("Error in ssl context preparation");
		}

		return sslContext;
	}

  /**
   * Returning false makes the hostname check of the https handshake fail. This happens when the
   * peer is unverified, when chain[0] is expired or not yet valid, or when chain[0] has no common
   * name or one that differs from host.
   */
  final boolean verifyCertificate(final SSLSession session) {
    X509Certificate[] chain = null;
    try {
      chain = (X509Certificate[]) session.getPeerCertificates();
    } catch (SSLPeerUnverifiedException e) {
        e.printStackTrace();
      return false;
    }

    if (chain != null) {
      for (int i = 0; i <= chain.length; i++) {
        try {
          chain[0].checkValidity();
        } catch (CertificateExpiredException e) {
          e.printStackTrace();
          return false;
        } catch (CertificateNotYetValidException e) {
          e.printStackTrace();
          return false;
        }
      }

      // the host must match the CN of the server certificate
      String cnSubject = commonName(chain[0].getSubjectX500Principal().getName(X500Principal.RFC2253));

      if (cnSubject != null && cnSubject.equals(host)) {
        return true;
      }
    }

    return false;
  }

  /**
   * Returns the value of the first CN component of an RFC 2253 name, or null. Components end at an
   * unescaped ',' or '+', a backslash escapes the next character, and a virtual ',' at the end
   * flushes the last component. For "O=Org,CN=h", the comma at index 5 yields "O=Org", which is
   * skipped, and index 10 yields "CN=h", so "h" is returned; the prefix matches ignoring case.
   */
  private static String commonName(String dn) {
    int start = 0;
    boolean escaped = false;
    for (int i = 0; i <= dn.length(); i++) {
      char c = i < dn.length() ? dn.charAt(i) : ',';
      if (escaped) {
        escaped = false;
        continue;
      }
      if (c == '\\') {
        escaped = true;
        continue;
      }
      if (c == ',' || c == '+') {
        String rdn = dn.substring(start, i).trim();
        if (rdn.regionMatches(true, 0, "CN=", 0, 3)) {
          return rdn.substring(3);
        }
        start = i + 1;
      }
    }
    return null;
  }
  
  public final Response send() throws MasterPassException {
	  
	  HttpURLConnection urlConnection = null;
	  
    try {
      URL targetUrl = new URL(url);
      if(targetUrl.getProtocol().equalsIgnoreCase("https")) {
        // enable SSL Pinning here
        SSLContext sslContext = buildSslContext();
        HttpsURLConnection httpsURLConnection = (HttpsURLConnection) FirebasePerfUrlConnection.instrument(targetUrl.openConnection());
        httpsURLConnection.setSSLSocketFactory(new Tls12SocketFactory(sslContext.getSocketFactory()));
        if(host == null)
          throw new MasterPassException("No host name found");
        // Passing this request means the check uses the host field, not the hostname the
        // connection supplies.
        httpsURLConnection.setHostnameVerifier(new CertificateHostnameVerifier(this));
        urlConnection = configureConnection(httpsURLConnection);
      }else{
        urlConnection = configureConnection((HttpURLConnection) FirebasePerfUrlConnection.instrument(targetUrl.openConnection()));
      }

      // getOutputStream opens the connection, so writing here sends the body and the later
      // connect() call is ignored.
      if ( body!= null) {
        urlConnection.getOutputStream().write(body.getBytes());
        urlConnection.getOutputStream().close();
      }

      urlConnection.connect();

      int responseCode = urlConnection.getResponseCode();
      // Parsed for every status, so a malformed Retry-After header fails even a 200 reply.
      int retryAfter = parseRetryAfter(urlConnection);

      String errorBody = null;
      InputStream errorStream = urlConnection.getErrorStream();
      
      if(errorStream!=null){
        errorBody = new String(readFully(errorStream));
        errorStream.close();
      }

      // For example, a 500 reply throws with code 500 and the text read from the error stream.
      if (responseCode != 200 && responseCode != 204) {
        throw new MasterPassException(responseCode, errorBody, retryAfter);
      }

      String responseBody;
      InputStream inputStream = urlConnection.getInputStream();

      Response response = new Response(responseCode);
      
      // A 204 reply carries no content, so its Response has no body set.
      if(responseCode == 200) {
    	  responseBody = new String(readFully(inputStream));
          response.body = responseBody;
      }
      
      inputStream.close();
    
      return response;

    } catch (KeyManagementException | NoSuchAlgorithmException e) {
      // SocketTimeoutException and SSLException extend IOException, so they must be caught before
      // it to keep codes 1107 and 1106; this message-and-cause constructor leaves the default code
      // 1105.
      throw new MasterPassException(e.getMessage(), e);
    } catch (SocketTimeoutException e) {
      // connection timeout
      throw new MasterPassException(1107, e.getMessage());
    } catch (SSLException e) {
      // certificate error
      throw new MasterPassException(1106, e.getMessage());
    } catch (IOException e) {
      throw new MasterPassException(e.getMessage(), e);
    } catch (Exception e) {
      if(e instanceof MasterPassException){
        // This rethrows the same exception, keeping its code, message and retry-after value.
        throw (MasterPassException) e;
      }
      throw new MasterPassException(e.getMessage(), e);
    }finally {
    	if(urlConnection!=null)
    	urlConnection.disconnect();
    }
  }
}

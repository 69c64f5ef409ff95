package masterpass2;

import http.Request;
import http.Response;

/**
 * This interface defines the methods that an Master Pass Client implements.
 * MasterPassClient also uses the MasterPass Public Certificates to validate
 * SSL Connection at the host
 * 
 */
public interface MasterPassClient {

  /**
   * 
   * @param host host name expected in the common name of the server certificate
   */
  void setHost(String host);

  /**
   * This is used construct and store the request.
   * @param uri URL of the MasterPass API.
   * @return Request object.
   */
  Request createRequest(String uri);

  /**
   * This uses the {@link Request} to send a request via http protocol to the
   * host.
   * 
   * @param request Instance of {@link Request} interface
   * @return {@link Response}
   * @throws MasterPassException
   */
  Response execute(Request request) throws MasterPassException;

  /**
   * Drops the pinned certificate held by the client, so later requests are not pinned to it.
   */
  void clearCertificate();

}

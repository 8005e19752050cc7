/*
 * Checks each HTTPS host name by delegating to the platform's default HttpsURLConnection verifier;
 * the result comes entirely from that call.
 */
package com.torverex.reader.screen;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

class ResultHostnameVerifier implements HostnameVerifier {
  final ResultActivity activity;

  ResultHostnameVerifier(ResultActivity value) {
    activity = value;
  }

  @Override
  public boolean verify(String hostname, SSLSession session) {
    return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
  }
}

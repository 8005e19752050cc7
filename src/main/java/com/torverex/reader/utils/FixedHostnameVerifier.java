/*
 * HostnameVerifier that delegates every check to the platform default from
 * HttpsURLConnection.getDefaultHostnameVerifier(), looked up again on each call.
 */
package com.torverex.reader.utils;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

class FixedHostnameVerifier implements HostnameVerifier {
    final ApiClient owner;

    FixedHostnameVerifier(ApiClient owner) {
        this.owner = owner;
    }

    @Override
    public boolean verify(String hostname, SSLSession session) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}

// Stand-in for ACRA's HttpSender: sends a report body to a uri by HttpURLConnection.
package org.acra.sender;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class HttpSender {
    /**
     * ACRA's Method also has PUT.
     */
    public enum Method { POST }

    private final Method method;
    private final String uri;

    public HttpSender(Method method, String uri) {
        this.method = method;
        this.uri = uri;
    }

    // Returns the HTTP status code.
    public int send(String body, String contentType) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        HttpURLConnection c = (HttpURLConnection) new URL(uri).openConnection();
        try {
            c.setRequestMethod(method.name());
            // Fixed timeouts here; ACRA takes both from its HttpSender configuration.
            c.setConnectTimeout(5000);
            c.setReadTimeout(5000);
            c.setDoOutput(true);
            c.setFixedLengthStreamingMode(bytes.length);
            c.setRequestProperty("Content-Type", contentType + "; charset=UTF-8");
            try (OutputStream out = c.getOutputStream()) {
                out.write(bytes);
            }
            return c.getResponseCode();
        } finally {
            c.disconnect();
        }
    }
}

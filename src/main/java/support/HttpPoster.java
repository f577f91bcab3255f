/*
 * Sends one form-encoded POST over HttpURLConnection and reads the whole response body as UTF-8
 * text, turning every failure into an empty string.
 */
package support;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpPoster {
    /** The response body of a form POST, or "" when the request fails. */
    public static String sendRequestByPostMethod(String url, String body) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            // The body is written as UTF-8 bytes, and the stream is closed before the response is
            // read.
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes("UTF-8"));
            }
            ByteArrayOutputStream response = new ByteArrayOutputStream();
            // getInputStream throws for HTTP error statuses, so those responses also end in the
            // catch and return "".
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) > 0; ) response.write(buffer, 0, n);
            }
            return response.toString("UTF-8");
        } catch (Exception e) {
            // An empty result looks the same as a successful empty body.
            return "";
        }
    }
}

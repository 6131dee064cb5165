/*
 * Opens an HttpURLConnection to the joined URL, reads the whole body of either the normal or the
 * error stream as UTF-8, and hands code and body to exactly one callback method before the
 * connection is disconnected.
 */
package zalnomex.livevideocall.randomcall.livechat.videochat.saxvideochat.appsdata.webservice;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.net.HttpURLConnection;
import java.net.URL;

import zalnomex.livevideocall.randomcall.livechat.videochat.saxvideochat.appsdata.constant.Glob;

/**
 * Blocking calls to the more-apps server at Glob.baseUrl. Callers run them on a thread of their
 * own; the callback is called on that thread.
 */
public class CallAPI {

    public interface ResultCallBack {
        public void onSuccess(int code, String response);

        public void onFailure(int statusCode, String response);

        public void onCancelled();
    }

    /**
     * GETs Glob.baseUrl + path. A 2xx answer goes to onSuccess, any other answer to onFailure,
     * a failed connection to onFailure with code -1, and an interrupted call to onCancelled. The
     * more-apps call needs neither token nor isToken.
     */
    public static void callGet(String token, String path, boolean isToken, ResultCallBack callBack) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(Glob.baseUrl + path).openConnection();
            // getResponseCode sends the GET and waits for the status line; a failed connection
            // throws an IOException here.
            int code = connection.getResponseCode();
            boolean ok = code >= 200 && code < 300;
            // getErrorStream can be null when a non-2xx answer has no body; read turns that into
            // an empty string.
            String body = read(ok ? connection.getInputStream() : connection.getErrorStream());
            if (ok) {
                callBack.onSuccess(code, body);
            } else {
                callBack.onFailure(code, body);
            }
        } catch (InterruptedIOException e) {
            callBack.onCancelled();
        } catch (IOException e) {
            callBack.onFailure(-1, e.toString());
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static String read(InputStream in) throws IOException {
        if (in == null) {
            return "";
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        // Copies chunks of up to 4096 bytes until read returns -1 at end of stream; a 10000-byte
        // body takes at least three reads.
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        in.close();
        return out.toString("UTF-8");
    }
}

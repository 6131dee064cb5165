/*
 * Replacement for the more-apps server, which is outside this app and can't be reached from here.
 * It answers GET .../exit_15/<appID> with {"data":[{"application_name":..,"application_link":..,
 * "icon":..}]} from its data file, whose lines are "appID<TAB>name<TAB>link<TAB>icon"; an id it
 * doesn't list gets an empty "data" array, and a data file it can't read gets a 500.
 * Start: java stubs/host/moreapps/MoreAppsServer.java PORT [DATA_FILE]
 */
package moreapps;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MoreAppsServer {
    public static final String DATA = "stubs/host/moreapps/apps.tsv";
    private static final Pattern PATH = Pattern.compile(".*/exit_15/([^/]+)");

    public static void main(String[] args) throws IOException {
        HttpServer server = start(Integer.parseInt(args[0]), Paths.get(args.length > 1 ? args[1] : DATA));
        System.out.println("More-apps replacement on http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    /** Starts the server on 127.0.0.1 at port (0 picks a free one). */
    public static HttpServer start(int port, Path data) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            Matcher matcher = PATH.matcher(exchange.getRequestURI().getPath());
            int code = 200;
            String body;
            if (!"GET".equals(exchange.getRequestMethod()) || !matcher.matches()) {
                code = 404;
                body = "{\"error\":\"not found\"}";
            } else {
                try {
                    body = answer(matcher.group(1), data);
                } catch (IOException e) {
                    code = 500;
                    body = "{\"error\":\"data file unreadable\"}";
                }
            }
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(code, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        return server;
    }

    static String answer(String appId, Path data) throws IOException {
        StringBuilder json = new StringBuilder("{\"data\":[");
        for (String line : Files.readAllLines(data, StandardCharsets.UTF_8)) {
            String[] f = line.split("\t");
            if (f.length == 4 && f[0].equals(appId)) {
                if (json.charAt(json.length() - 1) != '[') {
                    json.append(',');
                }
                json.append("{\"application_name\":").append(quote(f[1]))
                        .append(",\"application_link\":").append(quote(f[2]))
                        .append(",\"icon\":").append(quote(f[3])).append('}');
            }
        }
        return json.append("]}").toString();
    }

    private static String quote(String s) {
        return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }
}

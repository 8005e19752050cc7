// Stands in for the reader server (AppConfig.baseUrl): a loopback HTTP server, JDK classes only,
// serving the categories, books, version, news page and files of data/reader.json under /reader/.
package readerserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ReaderServer {
    // The data file holds flat objects only: categories, and books (those with a "catid").
    private static final Pattern OBJECT = Pattern.compile("\\{([^{}]*)\\}");
    private static final Pattern FIELD =
            Pattern.compile("\"(\\w+)\"\\s*:\\s*(?:\"((?:[^\"\\\\]|\\\\.)*)\"|(-?\\d+))");

    private static final List<Map<String, String>> categories = new ArrayList<>();
    private static final List<Map<String, String>> books = new ArrayList<>();
    private static File dir;
    private static String baseUrl;
    private static volatile String version = System.getProperty("reader.version");

    private ReaderServer() {
    }

    /** Starts the server once on 127.0.0.1 (free port); returns its base url. */
    public static synchronized String start() {
        if (baseUrl != null) return baseUrl;
        try {
            File data = new File(System.getProperty("reader.data", "stubs/readerserver/data/reader.json"));
            dir = data.getAbsoluteFile().getParentFile();
            String json = new String(Files.readAllBytes(data.toPath()), StandardCharsets.UTF_8);
            Matcher o = OBJECT.matcher(json);
            while (o.find()) {
                Map<String, String> item = fields(o.group(1));
                (item.containsKey("catid") ? books : categories).add(item);
            }
            if (version == null) version = fields(OBJECT.matcher(json).replaceAll("")).get("version");
            HttpServer server = HttpServer.create(
                    new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.createContext("/reader/", ReaderServer::handle);
            // Started from a daemon thread so its dispatcher thread is a daemon too (never keeps a JVM up).
            Thread starter = new Thread(server::start);
            starter.setDaemon(true);
            starter.start();
            starter.join();
            baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
            return baseUrl;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The version versioncheck.php answers. */
    public static void setVersion(String v) {
        version = v;
    }

    // String values are kept as written (still JSON-escaped), so they go back out unchanged.
    private static Map<String, String> fields(String text) {
        Map<String, String> map = new HashMap<>();
        Matcher f = FIELD.matcher(text);
        while (f.find()) map.put(f.group(1), f.group(2) != null ? f.group(2) : f.group(3));
        return map;
    }

    private static void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring("/reader/".length());
        String files = baseUrl + "/reader/files/";
        try {
            if (path.equals("get_cat.php")) {
                StringBuilder out = new StringBuilder();
                for (Map<String, String> c : categories) {
                    out.append(out.length() == 0 ? "" : ",").append("{\"id\":").append(c.get("id"))
                            .append(",\"name\":\"").append(c.get("name"))
                            .append("\",\"cover\":\"").append(files).append(c.get("icon")).append("\"}");
                }
                send(ex, 200, "application/json", reply("OK", out));
            } else if (path.equals("get_list.php")) {
                String catid = param(ex, "catid");
                boolean known = categories.stream().anyMatch(c -> c.get("id").equals(catid));
                StringBuilder out = new StringBuilder();
                for (Map<String, String> b : books) {
                    if (!b.get("catid").equals(catid)) continue;
                    out.append(out.length() == 0 ? "" : ",").append("{\"id\":").append(b.get("id"))
                            .append(",\"title\":\"").append(b.get("title"))
                            .append("\",\"desc\":\"").append(b.get("desc"))
                            .append("\",\"url_cover\":\"").append(files).append(b.get("cover"))
                            .append("\",\"url_pdf\":\"").append(files).append(b.get("pdf")).append("\"}");
                }
                send(ex, 200, "application/json", reply(known ? "OK" : "NOT_FOUND", out));
            } else if (path.equals("versioncheck.php")) {
                send(ex, 200, "text/plain; charset=utf-8", version.getBytes(StandardCharsets.UTF_8));
            } else if (path.equals("next.php")) {
                send(ex, 200, "text/html; charset=utf-8", Files.readAllBytes(new File(dir, "next.html").toPath()));
            } else if (path.startsWith("files/") && path.indexOf('/', 6) < 0 && !path.startsWith("files/.")
                    && new File(dir, path.substring(6)).isFile()) {
                String type = path.endsWith(".png") ? "image/png"
                        : path.endsWith(".pdf") ? "application/pdf" : "application/octet-stream";
                send(ex, 200, type, Files.readAllBytes(new File(dir, path.substring(6)).toPath()));
            } else {
                send(ex, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
            }
        } finally {
            ex.close();
        }
    }

    private static byte[] reply(String result, CharSequence data) {
        return ("{\"result\":\"" + result + "\",\"data\":[" + data + "]}").getBytes(StandardCharsets.UTF_8);
    }

    private static String param(HttpExchange ex, String name) {
        String query = ex.getRequestURI().getRawQuery();
        Matcher m = Pattern.compile("(?:^|&)" + name + "=([^&]*)").matcher(query == null ? "" : query);
        return m.find() ? m.group(1) : "";
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}

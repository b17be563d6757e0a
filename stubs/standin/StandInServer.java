// Stand-in for the remote servers the app calls (config, cricket data, ranking): a small HTTP
// server on 127.0.0.1 that computes each answer from the data files in its data folder.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

public class StandInServer {

    private final File dataDir;
    private final HttpServer server;

    public StandInServer(File dataDir) throws IOException {
        this.dataDir = dataDir;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The server's root URL, ending in "/". */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Points the app's three settings at this server. */
    public void useForApp() {
        System.setProperty("ads.api", url());
        System.setProperty("cricket.api", url());
        System.setProperty("rank.url", url() + "ranking/");
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        String body = null;
        switch (path) {
            case "/appinfo/71":
                body = read("config.json");
                break;
            case "/views/fixtures":
                body = fixtures(read("fixtures.json"), query);
                break;
            case "/views/comments":
                body = Comments.answer(read("comments.json"), query);
                break;
            case "/views/scorecard":
                body = Scorecards.answer(read("scorecards.json"), query);
                break;
            case "/ranking/":
                body = read("ranking.json");
                break;
        }
        send(exchange, body);
    }

    /** Each list cut to the count its query parameter asks for. */
    private static String fixtures(String data, Map<String, String> query) {
        if (data == null) {
            return null;
        }
        JsonObject all = new JsonParser().parse(data).getAsJsonObject();
        for (String list : new String[]{"InProgress", "Completed", "Upcoming"}) {
            JsonArray fixtures = all.getAsJsonArray(list + "Fixtures");
            int count = Integer.parseInt(query.getOrDefault(list + "FixturesCount", "0"));
            while (fixtures.size() > count) {
                fixtures.remove(fixtures.size() - 1);
            }
        }
        return all.toString();
    }

    private String read(String name) throws IOException {
        File file = new File(dataDir, name);
        return file.isFile() ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8) : null;
    }

    private static Map<String, String> parseQuery(String raw) throws IOException {
        Map<String, String> query = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                query.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return query;
    }

    /** A null body answers 404. */
    private static void send(HttpExchange exchange, String body) throws IOException {
        byte[] bytes = (body == null ? "{\"error\":\"not found\"}" : body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(body == null ? 404 : 200, bytes.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(bytes);
        }
    }
}

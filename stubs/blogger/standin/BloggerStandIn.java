// Stand-in for the Blogger v3 API and its image host, which can't be had here: an HTTPS server on
// 127.0.0.1:443 that serves the posts of posts.json beside it, by id and by label, and the images of img/.
// The JVM reaches it through a hosts file and a certificate made at build time (pom.xml, host.args).
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class BloggerStandIn {

    private static final Pattern POSTS = Pattern.compile("/blogger/v3/blogs/(\\d+)/posts(?:/([^/]+))?");
    private static final File DATA = new File(System.getProperty("blogger.data", "stubs/blogger"));
    private static HttpsServer server;

    private BloggerStandIn() {
    }

    // Binds 127.0.0.1:443 once for this JVM; a port that can't be bound throws.
    public static synchronized void start() throws Exception {
        if (server != null) {
            return;
        }
        char[] password = System.getProperty("blogger.password").toCharArray();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(System.getProperty("blogger.keystore"))) {
            keys.load(in, password);
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
        keyManagers.init(keys, password);
        SSLContext tls = SSLContext.getInstance("TLS", "SunJSSE");
        tls.init(keyManagers.getKeyManagers(), null, null);
        // Sets up the JDK's TLS tables now, with the JDK's own EC parameters, before Robolectric puts Conscrypt first.
        tls.createSSLEngine();
        HttpsServer https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(tls));
        https.createContext("/", BloggerStandIn::answer);
        https.setExecutor(Executors.newCachedThreadPool(task -> {
            Thread thread = new Thread(task, "blogger-stand-in");
            thread.setDaemon(true);
            return thread;
        }));
        https.start();
        server = https;
    }

    // The posts of a blog as the data file holds them now, so an edit to it is served at once.
    public static JSONArray posts(String blog) throws IOException, JSONException {
        String data = new String(Files.readAllBytes(new File(DATA, "posts.json").toPath()), StandardCharsets.UTF_8);
        return new JSONObject(data).optJSONArray(blog);
    }

    private static void answer(HttpExchange exchange) throws IOException {
        try {
            String host = exchange.getRequestHeaders().getFirst("Host");
            String path = exchange.getRequestURI().getPath();
            if (host != null && host.startsWith("blogger.googleusercontent.com")) {
                File image = new File(DATA, path);
                if (image.isFile()) {
                    send(exchange, 200, "image/png", Files.readAllBytes(image.toPath()));
                } else {
                    send(exchange, 404, "text/plain", "Not Found".getBytes(StandardCharsets.UTF_8));
                }
                return;
            }
            Matcher matcher = POSTS.matcher(path);
            // Any key parameter is accepted here, even none; the Blogger API refuses a request
            // without a valid key.
            JSONArray posts = matcher.matches() ? posts(matcher.group(1)) : null;
            if (posts == null) {
                sendError(exchange, 404, "Not Found");
            } else if (matcher.group(2) != null) {
                JSONObject post = find(posts, matcher.group(2));
                if (post == null) {
                    sendError(exchange, 404, "Not Found");
                } else {
                    sendJson(exchange, post);
                }
            } else {
                // The whole labels value is matched as one label; Blogger reads it as a
                // comma-separated list.
                sendJson(exchange, labelled(posts, query(exchange, "labels")));
            }
        } catch (JSONException e) {
            sendError(exchange, 500, e.getMessage());
        }
    }

    // The post with that id, or null.
    public static JSONObject find(JSONArray posts, String id) throws JSONException {
        for (int i = 0; i < posts.length(); i++) {
            if (id.equals(posts.getJSONObject(i).getString("id"))) {
                return posts.getJSONObject(i);
            }
        }
        return null;
    }

    // A posts list: the posts whose labels hold the label, and no "items" when none do.
    private static JSONObject labelled(JSONArray posts, String label) throws JSONException {
        JSONArray items = new JSONArray();
        for (int i = 0; i < posts.length(); i++) {
            JSONArray labels = posts.getJSONObject(i).optJSONArray("labels");
            for (int j = 0; labels != null && j < labels.length(); j++) {
                if (labels.getString(j).equals(label)) {
                    items.put(posts.getJSONObject(i));
                    break;
                }
            }
        }
        JSONObject list = new JSONObject().put("kind", "blogger#postList");
        // Every matching post comes in one response with no nextPageToken, unlike Blogger, which
        // pages long lists.
        return items.length() == 0 ? list : list.put("items", items);
    }

    private static String query(HttpExchange exchange, String name) {
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equals(name)) {
                return URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            }
        }
        return "";
    }

    private static void sendError(HttpExchange exchange, int code, String message) throws IOException {
        String error = "{\"error\":{\"code\":" + code + ",\"message\":" + JSONObject.quote(message) + "}}";
        send(exchange, code, "application/json", error.getBytes(StandardCharsets.UTF_8));
    }

    private static void sendJson(HttpExchange exchange, JSONObject body) throws IOException {
        send(exchange, 200, "application/json; charset=UTF-8", body.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}

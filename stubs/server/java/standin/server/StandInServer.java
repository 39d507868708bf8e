// Part of the stand-in for the app's backend (stubs/server): the HTTP server, its routes and the token check.
package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Answers POST /<lowercased Constants.Url name> with a JSON body and the "user-header" token, always
 * with HTTP 200 and {"retcode","msg",...}. Data lives in a {@link Store} seeded from seed.json.
 * Endpoint groups are classes with a static register(StandInServer) listed in the constructor.
 */
public class StandInServer {
    public interface Handler {
        /** Returns the reply's data fields (null for none); throws ApiError for an error reply. */
        JsonObject handle(Call call);
    }

    public static final String EXPIRED = "10103";

    private final Map<String, Handler> routes = new HashMap<>();
    private final Set<String> open = new HashSet<>();
    private final Map<String, HttpHandler> rawRoutes = new HashMap<>();
    private final HttpServer http;
    private Store store;

    private StandInServer(int port) throws IOException {
        store = Store.load();
        LoginApi.register(this);
        StockListApi.register(this); FundApi.register(this);
        ChainApi.register(this);
        ChannelApi.register(this);
        RetailApi.register(this);
        GiftApi.register(this);
        ScanApi.register(this); PacketApi.register(this); InventoryApi.register(this);
        HomeApi.register(this);
        MessageApi.register(this);
        MineApi.register(this);
        BankApi.register(this);
        DownloadApi.register(this);
        OrgApi.register(this); UploadApi.register(this);
        ShareApi.register(this); StaffApi.register(this); PullNewApi.register(this);
        PurchaseApi.register(this); OrderListApi.register(this); AddressApi.register(this);
        onRaw("user_private", ex -> send(ex, 200, "text/html;charset=utf-8", data("privacy.html")));
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.start();
    }

    public static StandInServer start(int port) {
        try {
            return new StandInServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("stand-in server could not start on port " + port, e);
        }
    }

    public static void main(String[] args) {
        StandInServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
        System.out.println("Stand-in server: " + server.baseUrl());
    }

    /** An endpoint that needs a logged-in user's token. */
    public void on(String name, Handler handler) {
        routes.put(name, handler);
    }

    /** An endpoint that answers without a token (the login ones). */
    public void onOpen(String name, Handler handler) {
        routes.put(name, handler);
        open.add(name);
    }

    /**
     * Paths whose first segment is name (e.g. "files" for /files/a.csv) answered outside the JSON
     * envelope, for any method; the handler reads the rest of the path from the exchange.
     */
    public void onRaw(String name, HttpHandler handler) {
        rawRoutes.put(name, handler);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** Drops all data, tokens and SMS codes and reloads the seed. */
    public synchronized void reset() {
        store = Store.load();
    }

    public void stop() {
        http.stop(0);
    }

    /** The data, for raw routes (they run inside serve, under the same lock) and for tests. */
    public synchronized Store store() {
        return store;
    }

    /** The SMS code last sent to tel (the SMS gateway's stand-in), or null. */
    public synchronized String lastSmsCode(String tel) {
        return store.smsCodes.get(tel);
    }

    private synchronized void serve(HttpExchange ex) throws IOException {
        try {
            String name = ex.getRequestURI().getPath().substring(1);
            HttpHandler raw = rawRoutes.get(name.split("/")[0]);
            Handler handler = routes.get(name);
            if (raw != null) {
                raw.handle(ex);
            } else if (handler == null || !"POST".equals(ex.getRequestMethod())) {
                send(ex, 404, "text/plain;charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 200, "application/json;charset=utf-8",
                        reply(name, handler, ex).toString().getBytes(StandardCharsets.UTF_8));
            }
        } finally {
            ex.close();
        }
    }

    private JsonObject reply(String name, Handler handler, HttpExchange ex) throws IOException {
        JsonObject reply;
        try {
            JsonObject user = open.contains(name) ? null : store.userOfToken(token(ex));
            if (user == null && !open.contains(name)) {
                throw new ApiError(EXPIRED, "登录已过期，请重新登录");
            }
            JsonObject data = handler.handle(new Call(body(ex), user, store, this));
            reply = envelope("0", "成功");
            if (data != null) {
                for (Map.Entry<String, JsonElement> field : data.entrySet()) {
                    reply.add(field.getKey(), field.getValue());
                }
            }
        } catch (ApiError e) {
            reply = envelope(e.code, e.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = envelope("99999", "服务器内部错误：" + e);
        }
        return reply;
    }

    /** {"retcode":code,"msg":msg}; on success the handler's fields follow (its own "msg" replaces "成功"). */
    private static JsonObject envelope(String code, String msg) {
        JsonObject reply = new JsonObject();
        reply.addProperty("retcode", code);
        reply.addProperty("msg", msg);
        return reply;
    }

    private static JsonObject body(HttpExchange ex) throws IOException {
        String text = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) {
            return new JsonObject();
        }
        try {
            JsonElement body = new JsonParser().parse(text);
            if (body.isJsonObject()) {
                return body.getAsJsonObject();
            }
        } catch (RuntimeException ignored) {
            // falls through to the error below
        }
        throw new ApiError(ApiError.BAD_REQUEST, "请求格式错误");
    }

    private static String token(HttpExchange ex) {
        String header = ex.getRequestHeaders().getFirst("user-header");
        try {
            JsonElement token = new JsonParser().parse(header).getAsJsonObject().get("token");
            return token == null || token.isJsonNull() ? null : token.getAsString();
        } catch (RuntimeException e) {
            return null;
        }
    }

    static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A file of stubs/server/data: from the class path, else from the folder that "standin.data" names. */
    static byte[] data(String name) {
        try (InputStream in = StandInServer.class.getResourceAsStream("/" + name)) {
            if (in != null) {
                return readAll(in);
            }
            return Files.readAllBytes(Paths.get(System.getProperty("standin.data", "stubs/server/data"), name));
        } catch (IOException e) {
            throw new IllegalStateException("stand-in server data file missing: " + name, e);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}

package standin;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;

import javax.crypto.Cipher;

/**
 * Stand-in for the app's server, which can't be had here: a small working replacement on the JDK's
 * HTTP server. It listens on a loopback port, decrypts each request's {@code data} field with its
 * own RSA key pair (stubs/server/keys.properties), reads the JSON with its "header" and "body", and
 * answers the paths of ApiClient's table from its in-memory {@link State}. It also stores what is
 * PUT (the OSS SDK's uploads) and serves it back by GET.
 * <p>
 * Each area of the app registers its paths in its own class: add it to {@link #AREAS}.
 */
public class StandInServer {

    /** Answers one call; the JSON it returns is the body the app gets. */
    public interface Handler {
        JsonObject handle(Call call) throws Exception;
    }

    /** The areas whose handlers this server answers. */
    static final List<Consumer<StandInServer>> AREAS = List.of(
            StartArea::register,
            ClassArea::register,
            PointsArea::register,
            QuestionArea::register,
            RecordsArea::register,
            SubjectArea::register,
            CommunityArea::register,
            PadArea::register,
            ProfileArea::register,
            UploadArea::register,
            RestArea::register);

    /** Setting of the port the start command listens on. */
    public static final String SETTING_PORT = "standin.port";
    /** Setting of the folder that holds keys.properties and seed.json. */
    public static final String SETTING_DIR = "standin.dir";

    private static final String OSS_BUCKET = "standin";

    public final State state;
    private final Map<String, Handler> handlers = new HashMap<>();
    private final Map<String, Boolean> needsSession = new HashMap<>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final Properties keys = new Properties();
    private final PrivateKey privateKey;
    private HttpServer http;
    /** Settings beside ApiClient's that pointApp sets, e.g. an area's own listener (the chat websocket). */
    final Map<String, String> appSettings = new ConcurrentHashMap<>();
    /** What stop also ends: an area's own listeners. */
    final List<Runnable> onStop = new java.util.concurrent.CopyOnWriteArrayList<>();

    public StandInServer() throws Exception {
        Path dir = Path.of(System.getProperty(SETTING_DIR, "stubs/server"));
        try (InputStream in = Files.newInputStream(dir.resolve("keys.properties"))) {
            keys.load(in);
        }
        privateKey = KeyFactory.getInstance("RSA").generatePrivate(
                new PKCS8EncodedKeySpec(Base64.getDecoder().decode(keys.getProperty("private"))));
        state = new State(JsonParser.parseString(Files.readString(dir.resolve("seed.json"))).getAsJsonObject());
        // Uploads: the OSS SDK, pointed here, PUTs to /<bucket>/<name> (path style for an IP host);
        // the app shows baseUrl + name, which GET serves back.
        on("/oss/getOssConfig", c -> {
            JsonObject answer = ok("成功");
            answer.addProperty("endpoint", url());
            answer.addProperty("bucketName", OSS_BUCKET);
            answer.addProperty("baseUrl", url() + "/" + OSS_BUCKET + "/");
            answer.addProperty("accessKeyId", OSS_BUCKET);
            answer.addProperty("accessKeySecret", OSS_BUCKET);
            answer.addProperty("securityToken", c.user.onlyId);
            return answer;
        });
        for (Consumer<StandInServer> area : AREAS) {
            area.accept(this);
        }
    }

    /** Starts a server on the loopback port (0 takes a free one). */
    public static StandInServer start(int port) throws Exception {
        StandInServer server = new StandInServer();
        server.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.http.createContext("/", server::exchange);
        server.http.start();
        log("listening on " + server.url());
        return server;
    }

    public void stop() {
        http.stop(0);
        onStop.forEach(Runnable::run);
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public String publicKey() {
        return keys.getProperty("public");
    }

    /** Points the app at this server through ApiClient's settings. */
    public void pointApp() {
        System.setProperty("app.server.url", url());
        System.setProperty("app.server.key", publicKey());
        appSettings.forEach(System::setProperty);
    }

    /** Starts the AI tutor's chat websocket ({@link RestArea}) and points the app at it as well. */
    public void startChat() {
        RestArea.registerChat(this);
        pointApp();
    }

    /** Registers a path that needs a live session. */
    public void on(String path, Handler handler) {
        handlers.put(path, handler);
        needsSession.put(path, true);
    }

    /** Registers a path that anyone may call, as the start and login calls. */
    public void open(String path, Handler handler) {
        handlers.put(path, handler);
        needsSession.put(path, false);
    }

    /** Stores a file that GET serves, as the OSS SDK's PUT does. */
    public void putFile(String path, byte[] bytes) {
        files.put(path, bytes);
    }

    public byte[] file(String path) {
        return files.get(path);
    }

    static void log(String line) {
        System.out.println("[stand-in] " + line);
    }

    public static JsonObject ok(String resMsg) {
        return fail(200, resMsg);
    }

    public static JsonObject fail(int code, String resMsg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("resMsg", resMsg);
        return o;
    }

    private void exchange(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        try {
            byte[] in = readAll(ex.getRequestBody());
            switch (ex.getRequestMethod()) {
                case "PUT":
                    putFile(path, in);
                    ex.getResponseHeaders().add("ETag", "\"" + Integer.toHexString(java.util.Arrays.hashCode(in)) + "\"");
                    reply(ex, 200, new byte[0]);
                    return;
                case "GET": {
                    byte[] file = files.get(path);
                    reply(ex, file == null ? 404 : 200, file == null ? new byte[0] : file);
                    return;
                }
                default:
                    Handler handler = handlers.get(path);
                    if (handler == null) {
                        log("no handler for " + path);
                        reply(ex, 404, new byte[0]);
                        return;
                    }
                    JsonObject request = decode(new String(in, StandardCharsets.UTF_8));
                    JsonObject answer = answer(path, handler, request);
                    ex.getResponseHeaders().add("Content-Type", "application/json;charset=UTF-8");
                    reply(ex, 200, answer.toString().getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            log(path + " failed: " + e);
            reply(ex, 500, new byte[0]);
        }
    }

    private JsonObject answer(String path, Handler handler, JsonObject request) throws Exception {
        JsonObject header = request.has("header") ? request.getAsJsonObject("header") : new JsonObject();
        // A call that sends its fields at the top level (publishDynamic) is read from there.
        JsonObject body = request.has("body") && request.get("body").isJsonObject()
                ? request.getAsJsonObject("body") : request;
        String sessionId = header.has("sessionId") ? header.get("sessionId").getAsString() : "";
        State.User user = state.userOfSession(sessionId);
        if (needsSession.get(path) && user == null) {
            return state.isReplaced(sessionId)
                    ? fail(7777, "您的账号已在其他设备登录")
                    : fail(100, "登录已失效，请重新登录");
        }
        return handler.handle(new Call(this, header, body, user));
    }

    /** data=&lt;url-encoded base64url of RSA blocks&gt; to the JSON the app sent. */
    private JsonObject decode(String form) throws Exception {
        String data = "";
        for (String pair : form.split("&")) {
            if (pair.startsWith("data=")) {
                data = URLDecoder.decode(pair.substring(5), StandardCharsets.UTF_8);
            }
        }
        byte[] sealed = Base64.getUrlDecoder().decode(data);
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, privateKey);
        ByteArrayOutputStream plain = new ByteArrayOutputStream();
        int block = 128;
        for (int i = 0; i < sealed.length; i += block) {
            plain.write(cipher.doFinal(sealed, i, Math.min(block, sealed.length - i)));
        }
        return JsonParser.parseString(plain.toString(StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try (in) {
            return in.readAllBytes();
        }
    }

    private static void reply(HttpExchange ex, int status, byte[] bytes) throws IOException {
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The start command's server: listens on the port setting until stopped. */
    public static void main(String[] args) throws Exception {
        StandInServer server = start(Integer.getInteger(SETTING_PORT, 8686));
        log("app settings: -Dapp.server.url=" + server.url() + " -Dapp.server.key=" + server.publicKey());
        server.appSettings.forEach((k, v) -> log("app setting: -D" + k + "=" + v));
    }
}

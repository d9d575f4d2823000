// Stand-in for the school's server that this app talks to: an HTTP server on okhttp's mockwebserver
// (a Dispatcher) that answers every endpoint of the app's WebApi, the school address look-up, file
// uploads and downloads, and the classroom WebSocket, working on the data in seed.json.
package schoolserver;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.function.Function;
import java.util.logging.Level;
import java.util.logging.Logger;

import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

public class SchoolServer {
    static final String FILE_UPLOAD = "/api/Attach/Upload";
    static final String HEAD_UPLOAD = "/api/User/UploadHeadImg";

    private final Store store = new Store();
    private final Router router = new Router();
    private final Map<String, Upload> uploads = new HashMap<>();
    private final List<String> socketMessages = Collections.synchronizedList(new ArrayList<>());
    private final List<WebSocket> sockets = Collections.synchronizedList(new ArrayList<>());
    private MockWebServer server;

    /** A handler table keyed by path, matched without letter case, trailing slash or query. */
    static final class Router {
        final Map<String, Function<Req, JsonObject>> routes = new HashMap<>();

        void add(String path, Function<Req, JsonObject> handler) {
            routes.put(key(path), handler);
        }
    }

    private static final class Upload {
        final String type;
        final byte[] bytes;

        Upload(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }

    public SchoolServer() {
        new ClassroomApi(store).register(router);
        new CourseworkApi(store).register(router);
        router.add("/api/Attach/GetFileUploadUrl", r -> Store.put(Store.ok(), "info", Store.o("uploadUrl", store.url(FILE_UPLOAD))));
        router.add("/api/User/GetHeadImgUploadUrl", r -> Store.put(Store.ok(), "info", Store.o("uploadUrl", store.url(HEAD_UPLOAD))));
    }

    public void start(int port) throws IOException {
        Logger.getLogger(MockWebServer.class.getName()).setLevel(Level.WARNING);
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return handle(request);
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), port);
        store.base = "http://127.0.0.1:" + server.getPort();
    }

    public int getPort() {
        return server.getPort();
    }

    public void shutdown() throws IOException {
        server.shutdown();
    }

    /** Text frames received on the classroom WebSocket, in arrival order. */
    public List<String> socketMessages() {
        return socketMessages;
    }

    /** Ends every open classroom WebSocket from the server's side, as a server going away does. */
    public void closeSockets() {
        synchronized (sockets) {
            for (WebSocket s : sockets) {
                s.close(1001, "going away");
            }
            sockets.clear();
        }
    }

    public static void main(String[] args) throws Exception {
        SchoolServer s = new SchoolServer();
        s.start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("School server stand-in listening on http://127.0.0.1:" + s.getPort());
        new CountDownLatch(1).await();
    }

    // ---- dispatch ----

    /** Path without scheme and host (proxy requests arrive in absolute form) and without query. */
    static String plainPath(String target) {
        String p = target == null ? "/" : target;
        int scheme = p.indexOf("://");
        if (scheme >= 0 && scheme < p.indexOf('/') + 1) {
            int slash = p.indexOf('/', scheme + 3);
            p = slash < 0 ? "/" : p.substring(slash);
        }
        int q = p.indexOf('?');
        return q < 0 ? p : p.substring(0, q);
    }

    static String key(String target) {
        String p = plainPath(target).toLowerCase(Locale.ROOT);
        while (p.length() > 1 && p.endsWith("/")) p = p.substring(0, p.length() - 1);
        return p;
    }

    /** The request target as sent: RecordedRequest.getPath() turns an absolute-form target into "/". */
    static String target(RecordedRequest request) {
        String[] line = request.getRequestLine().split(" ");
        return line.length > 1 ? line[1] : "/";
    }

    private MockResponse handle(RecordedRequest request) {
        String target = target(request);
        String key = key(target);
        if (key.equals("/ws")) return new MockResponse().withWebSocketUpgrade(socketListener());
        if (key.startsWith("/uploads/")) return file(plainPath(target));
        synchronized (store) {
            if (key.equals(key(FILE_UPLOAD)) || key.equals(key(HEAD_UPLOAD))) return upload(request);
            Function<Req, JsonObject> h = router.routes.get(key);
            if (h == null) return json(Store.fail("接口不存在")).setResponseCode(404);
            try {
                return json(h.apply(new Req(request.getBody().readUtf8(), store)));
            } catch (RuntimeException e) {
                return json(Store.fail("服务器错误：" + e)).setResponseCode(500);
            }
        }
    }

    private static MockResponse json(JsonObject body) {
        return new MockResponse().setResponseCode(200).setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(body.toString());
    }

    private WebSocketListener socketListener() {
        return new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, okhttp3.Response response) {
                sockets.add(webSocket);
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                socketMessages.add(text);
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                webSocket.close(1000, null);
            }
        };
    }

    // ---- files ----

    private MockResponse file(String path) {
        String p;
        try {
            p = URLDecoder.decode(path, "UTF-8");
        } catch (Exception e) {
            p = path;
        }
        byte[] bytes = null;
        String type = contentType(p);
        synchronized (store) {
            Upload u = uploads.get(p);
            if (u != null) {
                bytes = u.bytes;
                type = u.type;
            }
        }
        if (bytes == null && p.startsWith("/Uploads/seed/") && !p.contains("..")) {
            try (InputStream in = SchoolServer.class.getClassLoader()
                    .getResourceAsStream("schoolserver/files/" + p.substring("/Uploads/seed/".length()))) {
                if (in != null) {
                    Buffer b = new Buffer();
                    b.readFrom(in);
                    bytes = b.readByteArray();
                }
            } catch (IOException e) {
                bytes = null;
            }
        }
        if (bytes == null) return new MockResponse().setResponseCode(404);
        return new MockResponse().setResponseCode(200).setHeader("Content-Type", type).setBody(new Buffer().write(bytes));
    }

    static String contentType(String name) {
        String n = name.toLowerCase(Locale.ROOT);
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
        if (n.endsWith(".gif")) return "image/gif";
        if (n.endsWith(".mp4")) return "video/mp4";
        if (n.endsWith(".txt")) return "text/plain; charset=utf-8";
        if (n.endsWith(".pdf")) return "application/pdf";
        return "application/octet-stream";
    }

    /** One multipart request: stores every file part and answers with the last one's name and path. */
    private MockResponse upload(RecordedRequest request) {
        String ct = request.getHeader("Content-Type");
        int at = ct == null ? -1 : ct.indexOf("boundary=");
        if (at < 0) return json(Store.fail("请选择上传文件"));
        String boundary = ct.substring(at + 9).replace("\"", "").split(";")[0].trim();
        String body = new String(request.getBody().readByteArray(), StandardCharsets.ISO_8859_1);
        JsonObject info = null;
        String uploader = null;
        for (String part : body.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) continue;
            String headers = new String(part.substring(0, head).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            String fileName = param(headers, "filename");
            String content = part.substring(head + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            if (fileName == null) {
                if ("UserID".equalsIgnoreCase(param(headers, "name"))) uploader = content.trim();
                continue;
            }
            String ext = fileName.lastIndexOf('.') >= 0 ? fileName.substring(fileName.lastIndexOf('.')).toLowerCase(Locale.ROOT) : "";
            if (!ext.matches("\\.[a-z0-9]{1,5}")) ext = "";
            String path = "/Uploads/files/" + store.newId() + ext;
            String type = contentType(fileName);
            for (String line : headers.split("\r\n"))
                if (line.toLowerCase(Locale.ROOT).startsWith("content-type:") && type.startsWith("application/octet"))
                    type = line.substring(13).trim();
            uploads.put(path, new Upload(type, content.getBytes(StandardCharsets.ISO_8859_1)));
            info = Store.o("fileName", fileName.isEmpty() ? path.substring(path.lastIndexOf('/') + 1) : fileName, "path", path);
        }
        if (uploader == null || store.userById(uploader) == null) return json(Store.fail("请先登录"));
        if (info == null) return json(Store.fail("请选择上传文件"));
        return json(Store.put(Store.ok("上传成功"), "info", info));
    }

    private static String param(String headers, String name) {
        for (String line : headers.split("\r\n")) {
            if (!line.toLowerCase(Locale.ROOT).startsWith("content-disposition:")) continue;
            for (String piece : line.split(";")) {
                String t = piece.trim();
                if (t.toLowerCase(Locale.ROOT).startsWith(name + "=")) return t.substring(name.length() + 1).replace("\"", "");
            }
        }
        return null;
    }
}

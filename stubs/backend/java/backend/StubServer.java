// Stand-in for the app's backend, which can't be had here: a small HTTP server on 127.0.0.1 that
// serves the app's REST, token, upload, update and WCF paths from the in-memory state in Backend.
// Run: java -cp <classes>:<gson jar> backend.StubServer <port>   (seed: -Dstub.data=<file>)
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StubServer {
    private final HttpServer server;
    private final ExecutorService executor;
    private final Backend backend;

    private StubServer(HttpServer server, ExecutorService executor, Backend backend) {
        this.server = server;
        this.executor = executor;
        this.backend = backend;
    }

    /** Binds 127.0.0.1 (port 0 = a free port) and loads the seed data afresh. */
    public static StubServer start(int port) throws IOException {
        String file = System.getProperty("stub.data", "stubs/backend/data.json");
        Backend backend = new Backend(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        ExecutorService executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-backend");
            t.setDaemon(true);
            return t;
        });
        StubServer stub = new StubServer(server, executor, backend);
        server.createContext("/", stub::exchange);
        server.setExecutor(executor);
        server.start();
        return stub;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** Sets the permissions granted to the user, as the backend's administrator would. */
    public void grant(String userName, String... permissions) {
        synchronized (backend) {
            for (Data.User u : backend.d.users)
                if (u.userName.equals(userName)) u.permissions = new ArrayList<>(Arrays.asList(permissions));
        }
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    private void exchange(HttpExchange ex) throws IOException {
        Backend.Resp resp;
        try {
            Map<String, String> query = new LinkedHashMap<>();
            String raw = ex.getRequestURI().getRawQuery();
            if (raw != null)
                for (String kv : raw.split("&")) {
                    int i = kv.indexOf('=');
                    if (kv.isEmpty()) continue;
                    query.put(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8),
                            i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
                }
            byte[] body = ex.getRequestBody().readAllBytes();
            resp = backend.handle(new Backend.Req(ex.getRequestMethod(), ex.getRequestURI().getPath(), query, ex.getRequestHeaders(), body));
        } catch (RuntimeException e) {
            resp = Backend.abp(500, "服务器内部错误：" + e, false);
        }
        ex.getResponseHeaders().set("Content-Type", resp.type());
        ex.sendResponseHeaders(resp.code(), resp.body().length == 0 ? -1 : resp.body().length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(resp.body());
        }
    }

    public static void main(String[] args) throws Exception {
        StubServer stub = start(Integer.parseInt(args[0]));
        System.out.println("Stand-in backend on http://127.0.0.1:" + stub.port() + "/");
        Thread.currentThread().join();
    }
}

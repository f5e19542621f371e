package store;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the app store's details page, which can't be reached here: a plain JDK HTTP
 * server that answers every details address with a page saying "Current Version" and the version
 * it was started with (none when that is empty).
 * Run: java -cp target/classes store.StorePageServer PORT VERSION
 */
public final class StorePageServer {
    public static HttpServer start(int port, String version) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        byte[] page = ("<html><body><div>Current Version</div><span>" + version + "</span></body></html>").getBytes(StandardCharsets.UTF_8);
        // Every request under this path gets the same page, whatever id it asks for.
        server.createContext("/store/apps/details", exchange -> {
            exchange.sendResponseHeaders(HttpURLConnection.HTTP_OK, page.length);
            try (OutputStream body = exchange.getResponseBody()) {
                body.write(page);
            }
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(Integer.parseInt(args[0]), args.length > 1 ? args[1] : "");
        System.out.println("Serving http://localhost:" + server.getAddress().getPort() + "/store/apps/details?id=com.cytavan.android");
    }
}

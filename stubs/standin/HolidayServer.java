// Stand-in for the public-holiday web API the main tab imports holidays from (R.string.holiday_api_url
// points at it): serves a holiday JSON list in the shape the app's Moshi models read.
package standin;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * A small HTTP server on this machine (127.0.0.1) whose GET /holidays answers with the contents of
 * a holiday data file (by default stubs/standin/holidays.json: Korean public holidays of 2025 and
 * 2026, each {"date":{"day","month","year"},"name":[{"lang","text"}],"holidayType"}).
 * Start: {@code java -cp target/classes standin.HolidayServer [port] [file]}, or {@link #start} from a test.
 */
public final class HolidayServer {
    public static final int DEFAULT_PORT = 8089;

    private HolidayServer() {
    }

    /** Serves the file on the port until the returned server is stopped. */
    public static HttpServer start(int port, Path file) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/holidays", exchange -> {
            byte[] body = Files.readAllBytes(file);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        Path file = Paths.get(args.length > 1 ? args[1] : "stubs/standin/holidays.json");
        start(port, file);
        System.out.println("holidays on http://127.0.0.1:" + port + "/holidays from " + file);
    }
}

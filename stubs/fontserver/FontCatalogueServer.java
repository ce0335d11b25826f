// Stand-in for the web font catalogue service (the Google Fonts Developer API, webfonts v1) and the font files
// its catalogue links to, which the font manager's FontLoadTask fetches. It runs on this machine and lists
// and serves the TrueType fonts found here (by default under /usr/share/fonts); no run reaches the internet.
package fontserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Font;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

/**
 * A small HTTP server on 127.0.0.1. GET /webfonts/v1/webfonts answers the catalogue in the service's
 * JSON shape (items with family, category, variants, subsets, version and files, the variant-to-link
 * map); GET or HEAD /fonts/NAME.ttf answers a listed file (HEAD with its Content-Length), anything else
 * 404. Families, styles and language subsets are read from the font files themselves.
 *
 * Start it from code with start(port) (0 picks a free port) and point the app at baseUrl() (the
 * app's setting is app.ui2.FontCatalogue.baseUrl), or from the command line:
 * java -cp target/classes fontserver.FontCatalogueServer [port] [fonts folder]
 */
public final class FontCatalogueServer {
    /** Language subsets and a few letters each needs. */
    private static final String[][] SUBSETS = {
            {"latin", "AaZz"}, {"latin-ext", "\u0100\u0101\u0141\u0142"}, {"cyrillic", "\u0416\u0436"},
            {"cyrillic-ext", "\u0490\u0491"}, {"greek", "\u03a9\u03c9"}, {"vietnamese", "\u1ea0\u1ea1\u1ec6\u1ec7"},
            {"korean", "\uac00\ud7a3"}, {"japanese", "\u3042\u30a2"}, {"arabic", "\u0628"}, {"hebrew", "\u05d0"}};

    private final HttpServer server;
    private final Map<String, File> files = new TreeMap<>();
    private final String catalogue;

    private FontCatalogueServer(int port, File fontsFolder) throws IOException {
        collect(fontsFolder);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        catalogue = buildCatalogue(server.getAddress().getPort());
        server.createContext("/", this::handle);
        server.start();
    }

    public static FontCatalogueServer start(int port) throws IOException {
        return start(port, new File("/usr/share/fonts"));
    }

    public static FontCatalogueServer start(int port, File fontsFolder) throws IOException {
        return new FontCatalogueServer(port, fontsFolder);
    }

    /** The catalogue's base URL, as FontLoadTask puts it before "webfonts?key=". */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/webfonts/v1/";
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8808;
        File folder = new File(args.length > 1 ? args[1] : "/usr/share/fonts");
        FontCatalogueServer catalogueServer = start(port, folder);
        System.out.println("font catalogue: " + catalogueServer.baseUrl() + " (" + catalogueServer.files.size() + " files)");
    }

    private void collect(File folder) {
        File[] children = folder.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                collect(child);
            } else if (child.getName().toLowerCase(Locale.ROOT).endsWith(".ttf")) {
                files.put(child.getName(), child);
            }
        }
    }

    private String buildCatalogue(int port) {
        // family -> variant -> file name; family -> the font used to test its letters
        Map<String, Map<String, String>> families = new TreeMap<>();
        Map<String, Font> samples = new LinkedHashMap<>();
        for (File file : files.values()) {
            Font font;
            try {
                font = Font.createFont(Font.TRUETYPE_FONT, file);
            } catch (Exception unreadable) {
                continue;
            }
            String family = font.getFamily(Locale.ENGLISH);
            String variant = variant(font.getFontName(Locale.ENGLISH));
            families.computeIfAbsent(family, key -> new TreeMap<>()).putIfAbsent(variant, file.getName());
            if (variant.equals("regular") || !samples.containsKey(family)) {
                samples.put(family, font);
            }
        }
        StringBuilder json = new StringBuilder("{\"kind\":\"webfonts#webfontList\",\"items\":[");
        boolean firstItem = true;
        for (Map.Entry<String, Map<String, String>> entry : families.entrySet()) {
            String family = entry.getKey();
            if (!firstItem) {
                json.append(',');
            }
            firstItem = false;
            List<String> subsets = new ArrayList<>();
            for (String[] subset : SUBSETS) {
                if (samples.get(family).canDisplayUpTo(subset[1]) == -1) {
                    subsets.add(subset[0]);
                }
            }
            json.append("{\"family\":").append(quote(family));
            json.append(",\"category\":").append(quote(category(family)));
            json.append(",\"variants\":").append(array(new ArrayList<>(entry.getValue().keySet())));
            json.append(",\"subsets\":").append(array(subsets));
            json.append(",\"version\":\"v1\",\"files\":{");
            boolean firstFile = true;
            for (Map.Entry<String, String> variant : entry.getValue().entrySet()) {
                if (!firstFile) {
                    json.append(',');
                }
                firstFile = false;
                String link = "http://127.0.0.1:" + port + "/fonts/"
                        + URLEncoder.encode(variant.getValue(), StandardCharsets.UTF_8).replace("+", "%20");
                json.append(quote(variant.getKey())).append(':').append(quote(link));
            }
            json.append("},\"kind\":\"webfonts#webfont\"}");
        }
        return json.append("]}").toString();
    }

    /** The catalogue's variant name of a face: "regular", "italic", "700", "700italic" ... */
    private static String variant(String faceName) {
        String name = faceName.toLowerCase(Locale.ROOT);
        String weight = "";
        if (name.contains("extralight")) {
            weight = "200";
        } else if (name.contains("light")) {
            weight = "300";
        } else if (name.contains("bold")) {
            weight = "700";
        }
        boolean italic = name.contains("italic") || name.contains("oblique");
        if (weight.isEmpty()) {
            return italic ? "italic" : "regular";
        }
        return italic ? weight + "italic" : weight;
    }

    private static String category(String family) {
        if (family.contains("Mono")) {
            return "monospace";
        }
        if (family.contains("Serif") && !family.contains("Sans")) {
            return "serif";
        }
        return "sans-serif";
    }

    private static String array(List<String> values) {
        StringBuilder json = new StringBuilder("[");
        for (int i = 0; i < values.size(); i++) {
            json.append(i == 0 ? "" : ",").append(quote(values.get(i)));
        }
        return json.append(']').toString();
    }

    private static String quote(String value) {
        return "\"" + value.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod();
            // the request target as sent: a path starting with "//" would otherwise be read as a host
            String path = exchange.getRequestURI().toString();
            if (path.indexOf('?') >= 0) {
                path = path.substring(0, path.indexOf('?'));
            }
            if (method.equals("GET") && path.replaceAll("/+", "/").equals("/webfonts/v1/webfonts")) {
                send(exchange, 200, "application/json; charset=UTF-8", catalogue.getBytes(StandardCharsets.UTF_8));
                return;
            }
            // the app cuts the links out of the catalogue's JSON text, escapes and all, so a link may
            // come back with doubled or backslashed separators: the file is found by its last segment
            String name = URLDecoder.decode(path.substring(Math.max(path.lastIndexOf('/'), path.lastIndexOf('\\')) + 1),
                    StandardCharsets.UTF_8);
            File file = path.contains("fonts") ? files.get(name) : null;
            if (file == null || !(method.equals("GET") || method.equals("HEAD"))) {
                send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                return;
            }
            exchange.getResponseHeaders().set("Content-Type", "font/ttf");
            if (method.equals("HEAD")) {
                exchange.getResponseHeaders().set("Content-Length", Long.toString(file.length()));
                exchange.sendResponseHeaders(200, -1);
                return;
            }
            send(exchange, 200, "font/ttf", Files.readAllBytes(file.toPath()));
        } finally {
            exchange.close();
        }
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        if (exchange.getRequestMethod().equals("HEAD")) {
            exchange.getResponseHeaders().set("Content-Length", Integer.toString(body.length));
            exchange.sendResponseHeaders(code, -1);
            return;
        }
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}

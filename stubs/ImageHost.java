// Stand-in for the image host images.example: an HTTP server on 127.0.0.1, reached as the app's proxy,
// that answers each GET with the file of its path under FOLDER, or 404. java stubs/ImageHost.java PORT FOLDER
package ixvelia.leo;

import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;

public class ImageHost {

    public static HttpServer start(int port, File folder) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            File file = new File(folder, exchange.getRequestURI().getPath());
            if (file.isFile()) {
                exchange.sendResponseHeaders(200, file.length());
                Files.copy(file.toPath(), exchange.getResponseBody());
            } else {
                exchange.sendResponseHeaders(404, -1);
            }
            exchange.close();
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws Exception {
        start(Integer.parseInt(args[0]), new File(args[1]));
    }
}

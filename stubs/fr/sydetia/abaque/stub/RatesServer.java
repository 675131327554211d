package fr.sydetia.abaque.stub;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Stand-in for the currency rates service, which can't be had here: a small HTTP server on this
 * machine's loopback that answers every GET with the rates file it is given, read anew on each
 * request (a JSON object {"base": "EUR", "rates": {"USD": 1.08, ...}}, rates per euro). The app's
 * rates URL setting is pointed at {@link #url()}.
 */
public final class RatesServer implements AutoCloseable {
    private final HttpServer server;

    public RatesServer(Path ratesFile) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = Files.readAllBytes(ratesFile);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    /** The address to put in the app's rates URL setting. */
    public String url() {
        return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + "/latest";
    }

    @Override
    public void close() {
        server.stop(0);
    }
}

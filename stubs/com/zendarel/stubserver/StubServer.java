// Stand-in for the app's own server (the maker's server can't be had here): a small HTTP server on
// this machine that answers each request with the JSON file for its path in a data folder
// (GET /api/v1/cart/count -> <data>/api/v1/cart/count.json; 404 when there is none), whatever the
// method and query, and prints each request it got.
package com.zendarel.stubserver;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;

public class StubServer {
    private final HttpServer server;

    private StubServer(final File dataDir) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            File file = new File(dataDir, path.substring(1) + ".json");
            byte[] body = file.isFile() ? Files.readAllBytes(file.toPath()) : "{}".getBytes("UTF-8");
            System.out.println("server: " + exchange.getRequestMethod() + " " + exchange.getRequestURI()
                    + (file.isFile() ? " -> " + path.substring(1) + ".json" : " -> 404"));
            exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(file.isFile() ? 200 : 404, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    public static StubServer start(File dataDir) throws IOException {
        return new StubServer(dataDir);
    }

    /** The root URL, e.g. http://127.0.0.1:40123/ */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }
}

// Stand-in for the speed test's download and upload servers (cdn.velocity.example/app/wifispeedtest
// and cmapi.velocity.example/wifi/upload), which can't be had: a small HTTP server on 127.0.0.1 (the
// JDK's com.sun.net.httpserver, so it runs on the JVM only). GET /dl answers a body of the given
// size; POST /ul reads the whole upload and counts its bytes.
package com.zalsarix.server.ctselves.function.velocity.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;

public class LocalSpeedServer {
    private final HttpServer server;
    private final long downloadSize;
    /** Bytes sent by GET /dl and received by POST /ul, over all requests. */
    public volatile long downloadedBytes;
    public volatile long uploadedBytes;

    public LocalSpeedServer(long downloadSize) throws IOException {
        this.downloadSize = downloadSize;
        this.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        this.server.createContext("/dl", this::download);
        this.server.createContext("/ul", this::upload);
        this.server.start();
    }

    public String downloadUrl() {
        return "http://127.0.0.1:" + this.server.getAddress().getPort() + "/dl";
    }

    public String uploadUrl() {
        return "http://127.0.0.1:" + this.server.getAddress().getPort() + "/ul";
    }

    public void stop() {
        this.server.stop(0);
    }

    private void download(HttpExchange exchange) throws IOException {
        exchange.getRequestBody().close();
        exchange.sendResponseHeaders(200, this.downloadSize);
        byte[] chunk = new byte[8192];
        try (OutputStream out = exchange.getResponseBody()) {
            for (long left = this.downloadSize; left > 0; ) {
                int n = (int) Math.min(chunk.length, left);
                out.write(chunk, 0, n);
                left -= n;
                this.downloadedBytes += n;
            }
        } catch (IOException e) {
            // The client may stop reading early (its time limit); what was sent is counted
        }
    }

    private void upload(HttpExchange exchange) throws IOException {
        byte[] chunk = new byte[8192];
        try (InputStream in = exchange.getRequestBody()) {
            for (int n; (n = in.read(chunk)) > 0; ) {
                this.uploadedBytes += n;
            }
        }
        exchange.sendResponseHeaders(200, -1);
        exchange.close();
    }
}

// Stand-in for the policy server (POST .../cm/get-policy), which can't be had: a small HTTP server
// on 127.0.0.1 (the JDK's com.sun.net.httpserver, so it runs on the JVM only) that decodes the
// MatrixProto$HttpProtoRequest envelope and the PolicyRequest inside it, and answers with an
// HttpProtoResponse whose data is a PolicyResponse built from the items it was given.
package com.zenralix.policy.server;

import com.google.protobuf.nano.MessageNano;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.zenralix.matrix.nano.MatrixProto$HttpProtoRequest;
import com.zenralix.matrix.nano.MatrixProto$HttpProtoResponse;
import com.zenralix.policy.nano.PolicyProto$PolicyItem;
import com.zenralix.policy.nano.PolicyProto$PolicyRequest;
import com.zenralix.policy.nano.PolicyProto$PolicyResponse;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;

public class LocalPolicyServer {
    private final HttpServer server;
    private volatile PolicyProto$PolicyResponse response = new PolicyProto$PolicyResponse();
    private volatile int failStatus;
    private volatile String failError;
    /** The last envelope and policy request received, and how many requests came. */
    public volatile MatrixProto$HttpProtoRequest lastEnvelope;
    public volatile PolicyProto$PolicyRequest lastRequest;
    public volatile int requestCount;

    public LocalPolicyServer() throws IOException {
        this.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        this.server.createContext("/cm/get-policy", this::handle);
        this.server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + this.server.getAddress().getPort() + "/cm/get-policy";
    }

    /** From now on answers with this policy version and items. */
    public void serve(long version, PolicyProto$PolicyItem... items) {
        PolicyProto$PolicyResponse policyResponse = new PolicyProto$PolicyResponse();
        policyResponse.version = version;
        policyResponse.policyItem = items;
        this.response = policyResponse;
        this.failStatus = 0;
    }

    /**
     * From now on fails: httpStatus 200 answers an envelope with status 1 and this error text, any
     * other HTTP status answers that status with an empty body.
     */
    public void fail(int httpStatus, String error) {
        this.failError = error;
        this.failStatus = httpStatus;
    }

    public void stop() {
        this.server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        byte[] body;
        try (InputStream in = exchange.getRequestBody()) {
            body = in.readAllBytes();
        }
        MatrixProto$HttpProtoResponse envelope = new MatrixProto$HttpProtoResponse();
        int httpStatus = 200;
        try {
            MatrixProto$HttpProtoRequest request = MatrixProto$HttpProtoRequest.parseFrom(body);
            this.lastRequest = PolicyProto$PolicyRequest.parseFrom(request.data);
            this.lastEnvelope = request;
            if (this.failStatus == 200) {
                envelope.status = 1;
                envelope.error = this.failError;
            } else if (this.failStatus != 0) {
                httpStatus = this.failStatus;
            } else {
                envelope.data = MessageNano.toByteArray(this.response);
            }
        } catch (IOException e) {
            envelope.status = 2;
            envelope.error = "bad request: " + e.getMessage();
        }
        this.requestCount++;
        byte[] answer = httpStatus == 200 ? MessageNano.toByteArray(envelope) : new byte[0];
        exchange.getResponseHeaders().add("Content-Type", "application/x-protobuf");
        exchange.sendResponseHeaders(httpStatus, answer.length == 0 ? -1 : answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }
}

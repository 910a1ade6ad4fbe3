/*
 * Routes all three paths through handle, which takes the uid from a POST body or from a GET query
 * starting with uid=, answers status 404 with a message for a uid missing from users, and
 * otherwise wraps the call's result as data with status 200, the HTTP status being 200 either way.
 * Check and report share mDeleted per uid: both add the request's deleted accounts, and report
 * answers popupTip from that set, then clears it.
 */
package com.fentavo.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the app's backend (a server that can't be had here): the customer-home labels and
 * the conversation-cleanup calls, answered from backend.json beside this file, on this machine's
 * loopback at the given port.
 */
public class BackendServer {
    private static final Gson GSON = new Gson();
    private static HttpServer sServer;

    private final JsonObject mUsers;
    // Per uid, the accounts reported deleted in the current cleanup run.
    private final Map<String, Set<String>> mDeleted = new HashMap<>();

    private BackendServer() throws IOException {
        try (Reader reader = new InputStreamReader(BackendServer.class.getResourceAsStream("backend.json"), StandardCharsets.UTF_8)) {
            mUsers = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("users");
        }
    }

    /**
     * Starts the server once; later calls leave it running.
     */
    public static synchronized void start(int port) throws IOException {
        if (sServer != null) {
            return;
        }
        BackendServer backend = new BackendServer();
        sServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        sServer.createContext("/customer/label", exchange -> backend.handle(exchange, backend::labels));
        sServer.createContext("/conversation/check", exchange -> backend.handle(exchange, backend::check));
        sServer.createContext("/conversation/report", exchange -> backend.handle(exchange, backend::report));
        sServer.start();
    }

    private interface Call {
        JsonElement answer(JsonObject user, String uid, JsonObject request);
    }

    private void handle(HttpExchange exchange, Call call) throws IOException {
        JsonObject request;
        String uid;
        if ("POST".equals(exchange.getRequestMethod())) {
            request = JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)).getAsJsonObject();
            uid = request.get("uid").getAsString();
        } else {
            request = new JsonObject();
            String query = exchange.getRequestURI().getQuery();
            uid = query != null && query.startsWith("uid=") ? query.substring(4) : "";
        }
        JsonObject result = new JsonObject();
        JsonObject user = mUsers.getAsJsonObject(uid);
        if (user == null) {
            JsonObject message = new JsonObject();
            message.addProperty("description", "用户不存在");
            result.addProperty("status", 404);
            result.add("message", message);
        } else {
            synchronized (this) {
                result.add("data", call.answer(user, uid, request));
            }
            result.addProperty("status", 200);
        }
        byte[] body = GSON.toJson(result).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private JsonElement labels(JsonObject user, String uid, JsonObject request) {
        return user.get("labels");
    }

    private Set<String> recordDeleted(String uid, JsonObject request) {
        Set<String> deleted = mDeleted.computeIfAbsent(uid, k -> new HashSet<>());
        for (JsonElement account : request.getAsJsonArray("deleted")) {
            deleted.add(account.getAsString());
        }
        return deleted;
    }

    /**
     * Approves the accounts the user's data does not keep.
     */
    private JsonElement check(JsonObject user, String uid, JsonObject request) {
        recordDeleted(uid, request);
        List<?> keep = GSON.fromJson(user.get("keep"), List.class);
        JsonArray approved = new JsonArray();
        for (JsonElement account : request.getAsJsonArray("check")) {
            if (!keep.contains(account.getAsString())) {
                approved.add(account);
            }
        }
        return approved;
    }

    /**
     * Ends the run: asks for the popup notice when the run deleted any account.
     */
    private JsonElement report(JsonObject user, String uid, JsonObject request) {
        Set<String> deleted = recordDeleted(uid, request);
        JsonObject answer = new JsonObject();
        answer.addProperty("popupTip", !deleted.isEmpty());
        deleted.clear();
        return answer;
    }
}

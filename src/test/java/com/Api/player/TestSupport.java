package com.Api.player;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

/** Test helpers: a local HTTP server that records what it was asked, a database document, and waiting on timers and threads. */
final class TestSupport {

    /** Serves body with the given response headers, named as written, to every request; keeps each request's path and headers. */
    static final class Server implements AutoCloseable {
        final List<Map<String, String>> requests = new CopyOnWriteArrayList<>();
        final List<String> paths = new CopyOnWriteArrayList<>();
        private final ServerSocket socket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());

        Server(String body, String... headerPairs) throws Exception {
            Thread accept = new Thread(() -> {
                while (!socket.isClosed()) {
                    try (Socket client = socket.accept()) {
                        BufferedReader in = new BufferedReader(new InputStreamReader(client.getInputStream(), StandardCharsets.ISO_8859_1));
                        String path = in.readLine().split(" ")[1];
                        Map<String, String> headers = new HashMap<>();
                        for (String line = in.readLine(); line != null && !line.isEmpty(); line = in.readLine()) {
                            headers.put(line.substring(0, line.indexOf(':')).toLowerCase(), line.substring(line.indexOf(':') + 1).trim());
                        }
                        paths.add(path);
                        requests.add(headers);
                        StringBuilder head = new StringBuilder("HTTP/1.1 200 OK\r\nConnection: close\r\n");
                        for (int i = 0; i + 1 < headerPairs.length; i += 2) {
                            head.append(headerPairs[i]).append(": ").append(headerPairs[i + 1]).append("\r\n");
                        }
                        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
                        head.append("Content-Length: ").append(bytes.length).append("\r\n\r\n");
                        OutputStream out = client.getOutputStream();
                        out.write(head.toString().getBytes(StandardCharsets.ISO_8859_1));
                        out.write(bytes);
                        out.flush();
                    } catch (Exception e) {
                        // a closed server or a client that went away
                    }
                }
            });
            accept.setDaemon(true);
            accept.start();
        }

        String url(String path) {
            return "http://127.0.0.1:" + socket.getLocalPort() + path;
        }

        @Override
        public void close() throws Exception {
            socket.close();
        }
    }

    /** Points the database at a new document holding json. */
    static void database(String json) throws Exception {
        File file = File.createTempFile("database", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
        System.setProperty("firebase.database.file", file.getPath());
    }

    /** Runs the main looper until done holds, for at most ten seconds. */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("timed out");
    }

    /** Runs the main looper for the given time, so that timers and requests get their turn. */
    static void run(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private TestSupport() {
    }
}

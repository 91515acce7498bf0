package com.bravalia.qualetec;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.ServerSocket;

/**
 * Starts the backend stand-in (stubs/backend/server.py) once per test JVM on a free port and points
 * the app's clients at it through the system property backend.url. It keeps what tests send it
 * until the JVM ends.
 */
public final class BackendStub {

    private BackendStub() {
    }

    public static synchronized String start() throws IOException {
        String url = System.getProperty("backend.url");
        if (url != null) {
            return url;
        }
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        Process process = new ProcessBuilder("python3", "stubs/backend/server.py", String.valueOf(port))
                .redirectErrorStream(true).start();
        BufferedReader output = new BufferedReader(new InputStreamReader(process.getInputStream()));
        String first = output.readLine();
        if (first == null || !first.contains("backend stand-in on")) {
            throw new IOException("backend stand-in did not start: " + first);
        }
        Thread drain = new Thread(() -> {
            try {
                while (output.readLine() != null) {
                    // the server's request log
                }
            } catch (IOException ignored) {
                // the server ended
            }
        });
        drain.setDaemon(true);
        drain.start();
        Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
        url = "http://127.0.0.1:" + port;
        System.setProperty("backend.url", url);
        return url;
    }
}

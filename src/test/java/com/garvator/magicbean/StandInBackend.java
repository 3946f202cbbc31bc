package com.garvator.magicbean;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.Socket;
import java.net.URL;
import java.nio.file.Files;

import org.json.JSONObject;

/**
 * Starts the stand-in backend (stubs/backend, compiled by the build into target/backend) once for the
 * whole test run, on the port of the system property magicbean.baseUrl that the build sets.
 */
public final class StandInBackend {

    private StandInBackend() {
    }

    public static synchronized String start() throws Exception {
        URL base = new URL(System.getProperty("magicbean.baseUrl", "http://localhost:18089"));
        if (listening(base.getPort())) {
            return base.toString();
        }
        File data = Files.createTempDirectory("backend-data").toFile();
        String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        final Process process = new ProcessBuilder(java, "-cp", "target/backend", "Backend",
                "--port", String.valueOf(base.getPort()), "--data", data.getPath())
                .redirectErrorStream(true)
                .redirectOutput(new File("target/backend.log"))
                .start();
        Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
        for (int i = 0; i < 100 && !listening(base.getPort()); i++) {
            Thread.sleep(100);
        }
        return base.toString();
    }

    /** The last SMS code that the backend logged for this number. */
    public static String lastCode(String mobile) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(start() + "/test/lastCode?mobile=" + mobile).openConnection();
        try (InputStream in = connection.getInputStream()) {
            java.util.Scanner scanner = new java.util.Scanner(in, "UTF-8").useDelimiter("\\A");
            return new JSONObject(scanner.next()).getString("data");
        }
    }

    /** Tops a user's wallet up through the backend's test route (billType 1 stock, 2 balance); the app never does. */
    public static void credit(int userId, String billType, String money) throws Exception {
        URL url = new URL(start() + "/test/credit?userId=" + userId + "&billType=" + billType + "&money=" + money);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        if (connection.getResponseCode() != 200) {
            throw new IllegalStateException("credit: HTTP " + connection.getResponseCode());
        }
    }

    private static boolean listening(int port) {
        try (Socket ignored = new Socket("localhost", port)) {
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}

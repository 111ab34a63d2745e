package tech.drarivia.com.techcare;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Looper;

import com.squareup.picasso.Downloader;
import com.squareup.picasso.Picasso;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import tech.drarivia.com.techcare.Utils.Constants;

/**
 * Base of the screen tests: a local server that the app's Constants.domain points at. It answers
 * each path given to answer(); paths given with a token answer 401 to any other Token header; a
 * path given to answerStatus() answers that status with no body; a held path answers on release().
 * Picasso fetches its pictures through a downloader that notes each URL and answers a small PNG.
 */
public abstract class ServerTest {

    protected static final String TOKEN = "token-1";
    private HttpServer server;
    private final Map<String, String> bodies = new ConcurrentHashMap<>();
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    private final Map<String, Integer> statuses = new ConcurrentHashMap<>();
    private final Map<String, CountDownLatch> held = new ConcurrentHashMap<>();
    protected final List<String> requested = new CopyOnWriteArrayList<>();
    protected static final List<String> images = new CopyOnWriteArrayList<>();
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath().substring("/api/".length());
            requested.add(path);
            if (held.containsKey(path)) {
                try {
                    held.get(path).await(10, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
            if (statuses.containsKey(path)) {
                exchange.sendResponseHeaders(statuses.get(path), -1);
                exchange.close();
                return;
            }
            String body = bodies.get(path);
            int status = 200;
            if (body == null) {
                status = 404;
                body = "{\"error\":\"not found\"}";
            } else if (tokens.containsKey(path) && !tokens.get(path).equals(exchange.getRequestHeaders().getFirst("Token"))) {
                status = 401;
                body = "{\"error\":\"bad token\"}";
            }
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        try {
            Picasso.setSingletonInstance(new Picasso.Builder(RuntimeEnvironment.getApplication()).downloader(new Downloader() {
                @Override
                public Response load(Uri uri, int networkPolicy) {
                    images.add(uri.toString());
                    return new Response(new ByteArrayInputStream(PNG), false, PNG.length);
                }

                @Override
                public void shutdown() {
                }
            }).build());
        } catch (IllegalStateException alreadySet) {
            // one Picasso serves all the tests of this sandbox
        }
        Constants.domain = "http://127.0.0.1:" + server.getAddress().getPort() + "/api/";
        storeToken(TOKEN);
    }

    /** Stores the token as the full app's sign-in would. */
    protected static void storeToken(String token) {
        RuntimeEnvironment.getApplication().getSharedPreferences("Tech_care", Context.MODE_PRIVATE)
                .edit().putString("token", token).commit();
    }

    @After
    public void stopServer() {
        release();
        server.stop(0);
    }

    protected void answer(String path, String json) {
        bodies.put(path, json);
    }

    protected void answerWithToken(String path, String json) {
        answer(path, json);
        tokens.put(path, TOKEN);
    }

    protected void answerStatus(String path, int status) {
        statuses.put(path, status);
    }

    protected void hold(String path) {
        held.put(path, new CountDownLatch(1));
    }

    protected void release() {
        held.values().forEach(CountDownLatch::countDown);
    }

    /**
     * Waits, without running the main looper, until the AsyncTasks started so far have done their
     * background work: they run one at a time, so a marker queued behind them runs after them.
     */
    protected static void awaitBackgroundWork() throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        AsyncTask.SERIAL_EXECUTOR.execute(done::countDown);
        if (!done.await(10, TimeUnit.SECONDS)) {
            fail("timed out");
        }
    }

    /** Runs the main looper until the condition holds, for ten seconds at most. */
    protected static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(10);
        }
        fail("timed out");
    }
}

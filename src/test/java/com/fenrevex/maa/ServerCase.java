/*
 * Base for Robolectric tests that run the app against a local GameServer. Each test starts with a
 * fresh game and a Host for player ali. A subclass can act as the other player through get, check
 * what reached the server with count, and wait on toasts. The server is stopped after each test.
 */
package com.fenrevex.maa;

import gameserver.GameServer;

import java.net.URI;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A game of ali against reza with the letter ب, on the stand-in server, in a fresh process. */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerCase {
    GameServer server;
    Host host;

    @Before
    public void startServer() throws Exception {
        // The server comes first because the RetroMin stub reads maa.server only inside
        // Initialize2, so the property must already be set when the app builds its base URLs.
        serve(20);
        host = new Host().player("ali", "reza", "ب", false);
    }

    /** A new game where both players have these coins; the app is pointed at it by the setting. */
    void serve(int coins) throws Exception {
        if (server != null)
            server.stop();
        server = GameServer.start(0, "ali", "reza", "ب", coins);
        // A base URL built before this call keeps the old port.
        System.setProperty("maa.server", "http://127.0.0.1:" + server.port());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** What the other player (or anyone with curl) sends to the server. */
    String get(String endpoint, String... params) throws Exception {
        StringBuilder query = new StringBuilder();
        // Params alternate between name and value, and only the values are URL-encoded: get("x",
        // "a", "1", "b", "2 3") asks for x?a=1&b=2+3.
        for (int i = 0; i < params.length; i += 2)
            query.append(i == 0 ? "?" : "&").append(params[i]).append('=').append(URLEncoder.encode(params[i + 1], "UTF-8"));
        return new String(URI.create("http://127.0.0.1:" + server.port() + "/gameEsm/" + endpoint + query).toURL().openStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    long count(String request) {
        synchronized (server.requests) {
            // Matches by prefix, so count("delplaywith") also counts delplaywith2.php requests.
            return server.requests.stream().filter(r -> r.startsWith(request)).count();
        }
    }

    /** Waits for a toast with this text. */
    boolean toast(String text) throws InterruptedException {
        return host.await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Waits for the error toast of a request that got no answer: the server is down. */
    boolean noAnswerToast() throws InterruptedException {
        // String.valueOf turns a missing toast into "null" instead of throwing. The text is
        // matched by prefix because the failure message goes on past "Failed to connect".
        return host.await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("خطا: Failed to connect"));
    }
}

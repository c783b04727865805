/*
 * Tests the starter service through the requests the local server records. After a swipe, ali
 * stops playing on the server. The pairing still stands after host.run(2500) and is gone after 700
 * more, with exactly one follow-up request. Failed requests give toasts and no follow-up, and a
 * broadcast reaches the starter with its intent nested.
 */
package com.fenrevex.maa;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;

/** The starter service: the swipe and the receiver. */
public class StarterTest extends ServerCase {
    private void swipe() {
        // Launching main is what brings the starter up (see StarterHelper.startFromActivity), so
        // the swipe has a service to reach.
        host.launch(main.class);
        host.starterService.get().onTaskRemoved(new Intent());
    }

    @Test
    public void swipingAwayStopsPlayingThenEndsThePairingOnce() throws Exception {
        swipe();
        assertTrue(host.await(() -> !server.playing("ali")));
        host.run(2500);
        assertTrue(server.inGame());
        host.run(700);
        assertTrue(host.await(() -> !server.inGame()));
        host.run(3500);
        // This prefix count includes delplaywith2, so it also proves that no delplaywith2 request
        // went out.
        assertEquals(1, count("delplaywith"));
        assertEquals(1, count("delplaywith.php username1=ali&username2=reza"));
    }

    @Test
    public void withTheRobotTheFollowUpIsDelplaywith2() throws Exception {
        host.player("ali", "reza", "ب", true);
        swipe();
        host.run(3200);
        assertTrue(host.await(() -> count("delplaywith2.php username1=ali&username2=reza") == 1));
        // The prefix delplaywith.php does not match delplaywith2.php.
        assertEquals(0, count("delplaywith.php"));
    }

    @Test
    public void swipeErrorsShowToastsAndSendNoFollowUp() throws Exception {
        host.player("sara", "reza", "ب", false);
        swipe();
        assertTrue(toast("خطا: Not Found"));
        // With the server stopped, the second swipe gets no HTTP answer at all and takes the
        // onfailure path.
        server.stop();
        host.starterService.get().onTaskRemoved(new Intent());
        assertTrue(noAnswerToast());
        host.run(3200);
        assertEquals(0, count("delplaywith"));
    }

    @Test
    public void broadcastStartsTheStarterWithTheIntentNested() {
        Intent original = new Intent("com.fenrevex.maa.TEST").setClass(host.app, starter.starter_BR.class);
        host.app.sendBroadcast(original);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent started = shadowOf(host.app).peekNextStartedService();
        assertEquals(starter.class.getName(), started.getComponent().getClassName());
        // The receiver wraps the broadcast intent, and StarterHelper.handleStartIntent unwraps it
        // again.
        assertEquals("com.fenrevex.maa.TEST", ((Intent) started.getParcelableExtra("b4a_internal_intent")).getAction());
        host.settle();
        assertNotNull(starter.processBA);
    }
}

/*
 * Tests the path from main to play and the behaviour of the game screen against ServerCase's
 * server. open launches main, which finishes itself and starts play. The tests then check where
 * the answer fields sit, when polling starts, how typed and hinted answers are sent, the hint
 * toasts and coins, how stop or the opponent opens result, and that back is refused.
 */
package com.fenrevex.maa;

import static org.junit.Assert.*;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;

/** The start and the game screen. */
public class PlayTest extends ServerCase {
    /**
     * By the time launch returns, settle has built play, so play.mostCurrent is the game screen.
     */
    private play open() {
        host.launch(main.class);
        return play.mostCurrent;
    }

    @Test
    public void startRunsTheStarterAndOpensPlay() throws Exception {
        play p = open();
        // main is the first controller and has finished itself; play is on top.
        assertTrue(host.activities.get(0).get().isFinishing());
        assertSame(p, host.top());
        assertNotNull(starter.processBA);
        assertNotNull(starter._retromin);
        // For 3.1 s after the start, no request is counted under delplaywith.
        host.run(3100);
        assertEquals(0, count("delplaywith"));
    }

    @Test
    public void gameScreenLaysOutTenFieldsInAScrollPanelAndPolls() throws Exception {
        play p = open();
        EditText[] fields = {p._name_et.getObject(), p._shohrat_et.getObject(), p._qaza_et.getObject(), p._mive_et.getObject(),
                p._heyvan_et.getObject(), p._shahr_et.getObject(), p._keshvar_et.getObject(), p._gol_et.getObject(),
                p._mashin_et.getObject(), p._rang_et.getObject()};
        View scroll = p._scrollview1.getObject();
        for (EditText field : fields) {
            View v = field;
            // Climbs the parents until it reaches the scroll view; running off the top gives null,
            // which fails the check.
            while (v != null && v != scroll)
                v = (View) v.getParent();
            assertSame(scroll, v);
        }
        View panel1 = (View) fields[0].getParent();
        assertEquals((int) (p.layout.getWidth() * 0.02), panel1.getLeft());
        // The tolerance of 1 covers the two edges being truncated separately.
        assertEquals((int) (p.layout.getWidth() * 0.98) - (int) (p.layout.getWidth() * 0.02), panel1.getWidth(), 1);
        // Polling starts only after a delay: no request right away, then exactly one for the
        // opponent once 1.1 s have passed.
        assertEquals(0, count("isplaying.php"));
        host.run(1100);
        assertTrue(host.await(() -> count("isplaying.php username=reza") == 1));
    }

    @Test
    public void typingAnAnswerSendsIt() throws Exception {
        open()._keshvar_et.getObject().setText("برزیل");
        assertTrue(host.await(() -> "برزیل".equals(server.answer("ali", "keshvar"))));
    }

    @Test
    public void quickTypingSendsOneAnswerAtATimeAndTheLastStays() throws Exception {
        play p = open();
        EditText name = p._name_et.getObject();
        // Three quick edits send only the first and the last: the middle one is dropped while the
        // first is still in flight, and the server keeps the last.
        name.setText("ب");
        name.setText("با");
        name.setText("باب");
        assertTrue(host.await(() -> answersSent().endsWith("باب]")));
        host.run(300);
        assertEquals("[ب, باب]", answersSent());
        assertEquals("باب", server.answer("ali", "name"));
        // Edits made while a reply is held back, just before stop, must still reach the server
        // after play has closed.
        synchronized (server) { // the server answers nothing until the game screen has closed
            name.setText("بابا");
            name.setText("بابک");
            p._stop_btn.getObject().performClick();
            host.settle();
        }
        assertTrue(host.await(() -> answersSent().contains("بابک")));
    }

    /**
     * Returns the name answers this player sent, in order, as a list string such as "[ب, باب]"; it
     * locks the requests list while reading it.
     */
    private String answersSent() {
        synchronized (server.requests) {
            return server.requests.stream().filter(r -> r.startsWith("setanswer.php username=ali&noe=name"))
                    .map(r -> r.substring(r.indexOf("answer=") + 7)).collect(java.util.stream.Collectors.toList()).toString();
        }
    }

    @Test
    public void hint1FillsTheFieldWhichSendsItOn() throws Exception {
        play p = open();
        // hint1 writes an answer into the field; the field's own change handling sends it, the
        // server stores it and the coins end at 10.
        p._mive_hint1_btn.getObject().performClick();
        assertTrue(host.await(() -> server.answer("ali", "mive") != null));
        assertEquals(server.answer("ali", "mive"), p._mive_et.getObject().getText().toString());
        assertTrue(server.answer("ali", "mive").startsWith("ب"));
        assertEquals(10, server.coins("ali"));
    }

    @Test
    public void hintRepliesShowTheirToastsOrTheOpponentsAnswer() throws Exception {
        // hint1 is refused with a toast, and hint2 reports no opponent answer until the opponent
        // has one. Then hint2 copies that answer into the field and coins drop to 2, so a later
        // hint2 is refused with another toast.
        serve(7);
        play p = open();
        p._name_hint1_btn.getObject().performClick();
        assertTrue(toast("شما نیاز به 10 سکه دارید"));
        p._name_hint2_btn.getObject().performClick();
        assertTrue(toast("حریف به این سوال پاسخ نداده است"));
        get("setanswer.php", "username", "reza", "noe", "name", "answer", "بابک");
        p._name_hint2_btn.getObject().performClick();
        assertTrue(host.await(() -> "بابک".equals(server.answer("ali", "name"))));
        assertEquals("بابک", p._name_et.getObject().getText().toString());
        assertEquals(2, server.coins("ali"));
        p._gol_hint2_btn.getObject().performClick();
        assertTrue(toast("شما نیاز به 5 سکه دارید"));
    }

    @Test
    public void hintErrorsShowToasts() throws Exception {
        play p = open();
        get("delplaywith.php", "username1", "ali", "username2", "reza");
        p._rang_hint1_btn.getObject().performClick();
        assertTrue(toast("خطا: Not Found"));
        server.stop();
        p._rang_hint2_btn.getObject().performClick();
        assertTrue(noAnswerToast());
        assertEquals("", p._rang_et.getObject().getText().toString());
    }

    @Test
    public void opponentStoppingOpensTheResult() throws Exception {
        play p = open();
        host.run(1100);
        assertSame(p, host.top());
        get("setplaying.php", "username", "reza", "playing", "0");
        host.run(1100);
        assertTrue(host.await(() -> host.top() instanceof result));
        assertTrue(p.isFinishing());
    }

    @Test
    public void stopButtonOpensTheResult() throws Exception {
        play p = open();
        p._stop_btn.getObject().performClick();
        // After stop, play is destroyed and no poll request follows in the next 1.1 s, so polling
        // ends with the screen.
        host.settle();
        assertTrue(host.top() instanceof result);
        assertTrue(p.isDestroyed());
        host.run(1100);
        assertEquals(0, count("isplaying"));
    }

    @Test
    public void backDuringTheGameOnlyWarns() throws Exception {
        play p = open();
        // onKeyDown returns true, consuming the key, and shows a toast while play stays on top.
        assertTrue(p.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertTrue(toast("در هنگام بازی قادر به خروج نخواهید بود."));
        assertFalse(p.isFinishing());
        assertSame(p, host.top());
    }
}

/*
 * Tests the result screen, opened directly with the player files written. It waits for the
 * comparison reply, then checks this player's answers, the score per field, both totals and the
 * outcome line. It also checks that playing ends afterwards, that the switch shows the opponent's
 * side, and that back clears the pairing and returns to main2.
 */
package com.fenrevex.maa;

import static org.junit.Assert.*;

import android.view.KeyEvent;

import java.io.File;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The result screen: the scores, the switch and the way back. */
public class ResultTest extends ServerCase {
    /**
     * The outcome lines, each expected as the second line of the result label.
     */
    private static final String WIN = "نتیجه: شما برنده شدید و 5 سکه گرفتید و از حریف 5 سکه کم شد";
    private static final String DRAW = "نتیجه: هر دو مساوی شدید و به هر دو 2 سکه تعلق یافت";
    private static final String LOSE = "نتیجه: شما باختید و از شما 5 سکه کم شد و به حریف 5 سکه داده شد";

    /**
     * Waits until the result label has text, which means the comparison reply has been handled.
     */
    private result open() throws Exception {
        host.launch(result.class);
        result r = result.mostCurrent;
        assertTrue(host.await(() -> r._result_lbl.getObject().getText().length() > 0));
        return r;
    }

    private static String text(anywheresoftware.b4a.objects.LabelWrapper label) {
        return label.getObject().getText().toString();
    }

    @Test
    public void resultShowsOwnAnswersScoresAndOutcomeThenStopsPlaying() throws Exception {
        get("setanswer.php", "username", "ali", "noe", "name", "answer", "بهرام");
        get("setanswer.php", "username", "reza", "noe", "name", "answer", "بهرام");
        get("setanswer.php", "username", "ali", "noe", "gol", "answer", "بنفشه");
        get("setanswer.php", "username", "reza", "noe", "shahr", "answer", "تهران");
        result r = open();
        assertEquals("نام: بهرام", text(r._name_lbl));
        // A name both sides gave scores 5, a gol only this side gave scores 10 and an empty shahr
        // scores 0. That makes 15 against the opponent's 5, with the win line.
        assertEquals("امتیاز: 5", text(r._name_score_lbl));
        assertEquals("گل: بنفشه", text(r._gol_lbl));
        assertEquals("امتیاز: 10", text(r._gol_score_lbl));
        assertEquals("شهر: خالی", text(r._shahr_lbl));
        assertEquals("امتیاز: 0", text(r._shahr_score_lbl));
        assertEquals("امتیاز کل شما: 15 - امتیاز کل حریف: 5\n" + WIN, text(r._result_lbl));
        // Afterwards the playing flag is cleared and the progress dialog is no longer showing.
        assertTrue(host.await(() -> !server.playing("ali")));
        assertTrue(host.await(() -> !ShadowDialog.getLatestDialog().isShowing()));
    }

    @Test
    public void drawAndLoseLines() throws Exception {
        assertEquals("امتیاز کل شما: 0 - امتیاز کل حریف: 0\n" + DRAW, text(open()._result_lbl));
        // A new Host resets the statics and rewrites the files, so result opens as in a fresh
        // process; the opponent's single rang answer then gives 0 against 10 and the lose line.
        host = new Host().player("ali", "reza", "ب", false);
        get("setanswer.php", "username", "reza", "noe", "rang", "answer", "بنفش");
        assertEquals("امتیاز کل شما: 0 - امتیاز کل حریف: 10\n" + LOSE, text(open()._result_lbl));
    }

    @Test
    public void compareErrorShowsAToast() throws Exception {
        // For a user the server answers Not Found, the error toast shows and the result label
        // stays empty.
        host.player("sara", "reza", "ب", false).launch(result.class);
        assertTrue(toast("خطا: Not Found"));
        assertEquals("", text(result.mostCurrent._result_lbl));
    }

    @Test
    public void switchShowsTheOpponentsAnswersAndTheOutcomeAgain() throws Exception {
        get("setanswer.php", "username", "ali", "noe", "mive", "answer", "به");
        get("setanswer.php", "username", "reza", "noe", "mive", "answer", "بلوط");
        get("setanswer.php", "username", "reza", "noe", "heyvan", "answer", "ببر");
        result r = open();
        // The switch starts checked, showing this player's answers.
        assertTrue(r._switch1.getObject().isChecked());
        assertEquals("میوه: به", text(r._mive_lbl));
        // After the click the labels show the opponent's answers and scores, and the totals and
        // outcome are shown again; a second click brings back this player's answers.
        r._switch1.getObject().performClick();
        assertEquals("میوه: بلوط", text(r._mive_lbl));
        assertEquals("حیوان: ببر", text(r._heyvan_lbl));
        assertEquals("امتیاز: 10", text(r._heyvan_score_lbl));
        assertEquals("امتیاز کل شما: 10 - امتیاز کل حریف: 20\n" + LOSE, text(r._result_lbl));
        r._switch1.getObject().performClick();
        assertEquals("میوه: به", text(r._mive_lbl));
        assertEquals("حیوان: خالی", text(r._heyvan_lbl));
    }

    @Test
    public void backButtonEndsThePairingAndOpensMain2() throws Exception {
        result r = open();
        r._back_btn.getObject().performClick();
        assertTrue(host.await(() -> host.top() instanceof main2));
        assertFalse(server.inGame());
        // Exactly one delplaywith request names both players, play.txt is deleted, result is
        // destroyed and main2 shows its layout.
        assertEquals(1, count("delplaywith.php username1=ali&username2=reza"));
        assertFalse(new File(host.app.getFilesDir(), "play.txt").exists());
        assertTrue(r.isDestroyed());
        assertNotNull(host.top().getWindow().getDecorView().findViewWithTag("startgame_btn"));
    }

    @Test
    public void backKeyWithTheRobotUsesDelplaywith2() throws Exception {
        // With android set, the back key sends delplaywith2 and never delplaywith.
        host.player("ali", "reza", "ب", true);
        result r = open();
        assertTrue(r.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertTrue(host.await(() -> host.top() instanceof main2));
        assertEquals(1, count("delplaywith2.php username1=ali&username2=reza"));
        assertEquals(0, count("delplaywith.php"));
    }
}

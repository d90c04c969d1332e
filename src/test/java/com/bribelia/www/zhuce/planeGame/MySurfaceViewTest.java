/*
 * Plays the plane game inside a bare activity with a stored token. Helpers drag the gun under a
 * plane, fire, and place the shell at the plane so the hit check runs as the draw loop would. The
 * reward or error dialog that appears is then examined. The tests cover daily rewards and the
 * refusal after them, restarting on a new surface, and a request failure while the service is
 * down.
 */
package com.bribelia.www.zhuce.planeGame;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.bribelia.www.zhuce.R;
import com.bribelia.www.zhuce.WithService;
import com.bribelia.www.zhuce.activity.YXGiftBagActivity;
import com.bribelia.www.zhuce.bean.MyGiftInfo;
import com.bribelia.www.zhuce.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;


import service.ServiceStandIn;

@RunWith(RobolectricTestRunner.class)
public class MySurfaceViewTest extends WithService {
    /**
     * The same preferences file the game reads the token from and writes the gold count to.
     */
    private final SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences(Utils.PREFS, 0);
    private Activity window;
    private MySurfaceView game;

    /**
     * The token is committed first; idling the main looper after setting the content lets the view
     * attach and its surface come up.
     */
    private void play(String token) {
        prefs.edit().putString("token", token).commit();
        window = Robolectric.setupActivity(Activity.class);
        game = new MySurfaceView(window);
        window.setContentView(game);
        shadowOf(getMainLooper()).idle();
    }

    private void touch(int action, int x, int y) {
        // A down time of 0 is enough here; only the action and coordinates matter to the game.
        game.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0));
    }

    /** Drags the gun under the plane, fires, and lets the shell reach the plane as the draw loop does. */
    private Dialog hit(BitmapPlain plane) throws InterruptedException {
        // Records how many dialogs were shown before, so the wait below detects the new one.
        int shown = ShadowDialog.getShownDialogs().size();
        // Presses just inside the gun's left edge at the bottom row, moves to 10 px inside the
        // plane, and releases there, which fires.
        touch(MotionEvent.ACTION_DOWN, game.gunX + 1, game.getHeight() - 1);
        touch(MotionEvent.ACTION_MOVE, plane.x + 10, game.getHeight() - 1);
        touch(MotionEvent.ACTION_UP, plane.x + 10, game.getHeight() - 1);
        assertTrue(game.isShut);
        // Puts the shell one pixel below the plane's top edge, then runs the hit check on the
        // game's handler.
        game.bulletY = plane.y + 1;
        plane.distance(game.bulletX, game.bulletY, game.handler);
        waitFor(() -> ShadowDialog.getShownDialogs().size() > shown);
        return ShadowDialog.getLatestDialog();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void threeHitsADayBringGoldTwiceThenACouponForTheGiftBagThenAreRefused() throws Exception {
        play("tk-lina-2b9c");
        BitmapPlain plane = game.plain1;
        // Steps the plane until it has a nonzero direction.
        while (plane.dir == 0) {
            plane.setNextPoint(game.PlaneWith);
        }
        // The plane must then lie wholly within the right half of the view.
        assertTrue(plane.x > game.getWidth() / 2 && plane.x + plane.bitmap.getWidth() <= game.getWidth());

        // Each of the first three hits adds 10 gold, so the stored count reads 70, 80 and then 90.
        // Confirming each dialog resumes the game.
        for (int gold = 70; gold <= 90; gold += 10) {
            Dialog reward = hit(game.plain2);
            assertTrue(reward.findViewById(R.id.game_image).isSelected());
            assertEquals(String.valueOf(gold), prefs.getString("gold_coin", null));
            reward.findViewById(R.id.game_ensure).performClick();
            assertTrue(game.isRun);
            // Only the first two hits give gold alone and start nothing; the third also opens the
            // gift bag.
            if (gold < 90) {
                assertEquals("恭喜获得10金币", text(reward, R.id.game_hint));
                assertNull(shadowOf(window).getNextStartedActivity());
            }
        }
        Intent opened = shadowOf(window).getNextStartedActivity();
        assertEquals(YXGiftBagActivity.class.getName(), opened.getComponent().getClassName());
        Activity bag = Robolectric.buildActivity(YXGiftBagActivity.class, opened).setup().get();
        ListView unused = (ListView) ((ViewGroup) bag.findViewById(R.id.giftbag_content)).getChildAt(0);
        // The bag now holds 2 coupons plus the footer, and the game's coupon is at position 1.
        waitFor(() -> unused.getCount() == 2 + 1);
        assertEquals("打飞机奖励优惠券满30减5", ((MyGiftInfo) unused.getItemAtPosition(1)).getName());

        // A fourth hit that day is refused: the image is not selected and the gold stays at 90.
        Dialog refused = hit(game.plain2);
        assertEquals("今天的次数已用完", text(refused, R.id.game_hint));
        assertFalse(refused.findViewById(R.id.game_image).isSelected());
        assertEquals("90", prefs.getString("gold_coin", null));
    }

    @Test
    public void theGameRunsAgainWhenItsSurfaceIsCreatedAgain() {
        play("tk-zhangwei-7f3a");
        // Destroying and then recreating the surface must set the run flag again.
        game.surfaceDestroyed(game.getHolder());
        game.surfaceCreated(game.getHolder());
        assertTrue(game.isRun);
        // Destroyed once more so the game stops running after the test.
        game.surfaceDestroyed(game.getHolder());
    }

    @Test
    public void aFailedRequestShowsTheGiftbagError() throws Exception {
        play("tk-zhangwei-7f3a");
        // With the service stopped the reward request fails. The error dialog pauses the game, and
        // its button resumes it.
        service.stop();
        try {
            Dialog error = hit(game.plain2);
            assertEquals(window.getString(R.string.giftbag_error), text(error, R.id.noinfo_dialog_text));
            assertFalse(game.isRun);
            error.findViewById(R.id.notask_ensure).performClick();
            assertTrue(game.isRun);
        } finally {
            game.surfaceDestroyed(game.getHolder());
            service = ServiceStandIn.start();
        }
    }
}

/*
 * Exercises the shared AnimUtils singleton under Robolectric. Each test attaches a fresh View to a
 * LevelSelectMenu, starts an animation and checks that animationRunning is set at once. It then
 * drains the main looper and checks what the callback received, the flag's value at that moment
 * and the uptime that had passed.
 */
package com.MiveNia.BubbleSpinner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BiConsumer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AnimUtilsTest {

    /**
     * One instance is shared by every test, so its flag carries over from one test to the next.
     */
    private final AnimUtils anim = AnimUtils.getInstance();
    private LevelSelectMenu menu;

    @Before
    public void setUp() {
        // A previous test may leave the flag set, and every test asserts that starting an
        // animation sets it.
        anim.animationRunning = false;
        menu = Robolectric.buildActivity(LevelSelectMenu.class).setup().get();
    }

    /**
     * Makes the view the menu's content so it is attached before it animates, and returns it for
     * inline use.
     */
    private View shown(View view) {
        menu.setContentView(view);
        return view;
    }

    /**
     * The tests rely on this drain to play the animators to their end and to move SystemClock
     * forward.
     */
    private void runAnimations() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void oneShotsRunOnceThenClearTheFlagAndReportTheirEnd() {
        List<BiConsumer<View, ICallBack>> oneShots = List.of(anim::waveAnimation, anim::pulseAnimation,
                anim::rotateOutUpLeftAnimation, anim::rotateSlideInRight, anim::rotateSlideOutLeft);
        // The expected milliseconds, paired by index with oneShots.
        long[] durations = {600, 1000, 300, 300, 300};
        for (int i = 0; i < durations.length; i++) {
            long start = SystemClock.uptimeMillis();
            List<Object> ends = new ArrayList<>();
            // The callback records three things: its argument, the flag at that moment and the
            // time since start.
            oneShots.get(i).accept(shown(new View(menu)), object -> ends.addAll(
                    Arrays.asList(object, anim.animationRunning, SystemClock.uptimeMillis() - start)));
            assertTrue(anim.animationRunning);
            runAnimations();
            // The callback must get null and must see the flag already cleared.
            assertEquals(Arrays.asList(null, false), ends.subList(0, 2));
            long elapsed = (Long) ends.get(2);
            // With wave's 600 ms, only 600 to 1199 ms passes, which rules out running early or
            // playing twice.
            assertTrue(elapsed >= durations[i] && elapsed < 2 * durations[i]);
        }
    }

    @Test
    public void dropOutZoomsInOnceThenHandsOverToTheEndlessPulse() {
        long start = SystemClock.uptimeMillis();
        List<Object> pulseStart = new ArrayList<>();
        // The first scale above 1 is taken as the moment the pulse starts.
        View view = shown(new View(menu) {
            @Override
            public void setScaleX(float scaleX) {
                super.setScaleX(scaleX);
                if (scaleX > 1 && pulseStart.isEmpty()) {
                    pulseStart.addAll(Arrays.asList(anim.animationRunning, SystemClock.uptimeMillis() - start));
                }
            }
        });
        anim.dropOutAndPulseAnimation(view);
        assertTrue(anim.animationRunning);
        runAnimations();
        // The flag must already be clear when the pulse begins.
        assertEquals(false, pulseStart.get(0));
        // The zoom-in must take at least 1600 ms before the pulse starts.
        assertTrue((Long) pulseStart.get(1) >= 1600);
    }

    @Test
    public void aNullCallBackStillClearsTheFlag() {
        // Passing a null callback must not stop the flag from being cleared.
        anim.rotateSlideOutLeft(shown(new View(menu)), null);
        assertTrue(anim.animationRunning);
        runAnimations();
        assertFalse(anim.animationRunning);
    }
}

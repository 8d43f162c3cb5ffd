/*
 * Builds a small DTSplashActivity subclass and pumps the main looper through
 * LaunchTest.showSplashes until its onSplashStop has run. It then compares the images shown, named
 * by LaunchTest.describe, in the default and in the landscape configuration.
 */
package com.calvivik.game.splash;

import static org.junit.Assert.assertEquals;

import android.graphics.drawable.Drawable;

import com.calvivik.game.LaunchTest;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * DTSplashActivity as a game's own splash uses it: a subclass that only says when it stopped.
 */
@RunWith(RobolectricTestRunner.class)
public class DTSplashActivityTest {
    /**
     * Fills in the background colour, opaque black (alpha 0xff, red, green and blue 0), and
     * records the stop that ends the pumping.
     */
    public static class GameSplash extends DTSplashActivity {
        boolean stopped;

        @Override
        public int getBackgroundColor() {
            return 0xff000000;
        }

        @Override
        public void onSplashStop() {
            stopped = true;
        }
    }

    @Before
    public void framesFollowTheLooperClock() {
        // Runs before each test, so frames advance only as showSplashes moves the looper clock.
        ShadowChoreographer.setPaused(true);
    }

    @Test
    public void showsThePortraitAssetThenTheNumberedDrawableThenStops() throws Exception {
        assertEquals(List.of("portrait asset image", "drawable dt_splash_image_1"), splashes());
    }

    @Test
    @Config(qualifiers = "land")
    public void takesTheLandscapeAssetInLandscape() throws Exception {
        assertEquals(List.of("landscape asset image", "drawable dt_splash_image_1"), splashes());
    }

    private static List<String> splashes() throws InterruptedException {
        GameSplash splash = Robolectric.buildActivity(GameSplash.class).setup().get();
        List<String> shown = new ArrayList<>();
        for (Drawable drawable : LaunchTest.showSplashes(splash.mImageView, () -> splash.stopped)) {
            shown.add(LaunchTest.describe(drawable));
        }
        return shown;
    }
}

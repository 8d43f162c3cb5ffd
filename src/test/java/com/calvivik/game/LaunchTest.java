/*
 * Launches the app from its package's launch intent and pumps the main looper, recording each
 * image the splash's ImageView shows, until the splash starts another activity. It then starts
 * that activity and checks that MainActivity hosts a UnityPlayer in unity_view with rl hidden.
 * Every step is printed with a "[launch]" prefix. showSplashes and describe are public and static,
 * so DTSplashActivityTest reuses them.
 */
package com.calvivik.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.unity3d.player.UnityPlayer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * Launches the app as Android does and prints each step; README's start command runs this.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void launcherShowsTheSplashesThenHostsUnityInMainActivity() throws Exception {
        ShadowChoreographer.setPaused(true); // animation frames follow the looper's clock
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = start(launch);
        // The splash image is the first child of the content view's first child; a layout that
        // nests it otherwise breaks these casts.
        ImageView image = (ImageView) ((ViewGroup) ((ViewGroup) splash.findViewById(android.R.id.content))
                .getChildAt(0)).getChildAt(0);

        // peek leaves the started intent queued, so getNextStartedActivity below can still take
        // it.
        List<Drawable> shown = showSplashes(image, () -> shadowOf(splash).peekNextStartedActivity() != null);
        assertEquals(2, shown.size());
        assertEquals("portrait asset image", describe(shown.get(0)));
        assertEquals("drawable dt_splash_image_1", describe(shown.get(1)));
        assertTrue(splash.isFinishing());

        MainActivity main = (MainActivity) start(shadowOf(splash).getNextStartedActivity());
        ViewGroup unityView = main.findViewById(R.id.unity_view);
        assertTrue(unityView.getChildAt(0) instanceof UnityPlayer);
        step("the Unity view is inside unity_view");
        assertEquals(View.GONE, main.findViewById(R.id.rl).getVisibility());
        step("the banner container rl is hidden");
    }

    private static Activity start(Intent intent) throws ClassNotFoundException {
        // Resolves the class the intent names and runs it through setup, which creates, starts and
        // resumes it with that intent.
        Class<? extends Activity> activity = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        step("opened " + activity.getSimpleName());
        return Robolectric.buildActivity(activity, intent).setup().get();
    }

    /**
     * Runs the main looper until done; returns each
     * image the splash ImageView showed, in order.
     */
    public static List<Drawable> showSplashes(ImageView image, BooleanSupplier done) throws InterruptedException {
        List<Drawable> shown = new ArrayList<>();
        // At most 2000 rounds of 50 ms, so about 100 seconds of looper time, before the assert
        // below fails; each round's 2 ms real sleep gives the background decode time to finish.
        for (int i = 0; i < 2000 && !done.getAsBoolean(); i++) {
            Thread.sleep(2); // asset images decode on a background thread
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Drawable drawable = image.getDrawable();
            // Compared by identity with the last one kept, so a drawable held across rounds counts
            // once, while a return to an earlier drawable after another would count again.
            if (drawable != null && (shown.isEmpty() || shown.get(shown.size() - 1) != drawable)) {
                shown.add(drawable);
                step("splash shows " + describe(drawable));
            }
        }
        assertTrue(done.getAsBoolean());
        return shown;
    }

    /** A drawable resource by its name; an asset image by its shape. */
    public static String describe(Drawable drawable) {
        int resId = shadowOf(drawable).getCreatedFromResId();
        // Drawables inflated from a resource carry a positive id; decoded asset images have none,
        // so their shape tells them apart, and a square counts as portrait.
        if (resId > 0) {
            return "drawable " + RuntimeEnvironment.getApplication().getResources().getResourceEntryName(resId);
        }
        return (drawable.getIntrinsicWidth() > drawable.getIntrinsicHeight() ? "landscape" : "portrait") + " asset image";
    }

    private static void step(String line) {
        System.out.println("[launch] " + line);
    }
}

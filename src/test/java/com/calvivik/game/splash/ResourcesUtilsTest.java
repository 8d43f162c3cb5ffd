/*
 * Checks ResourcesUtils against the app's generated R ids and its manifest: names give their
 * layout, id and string ids, an unknown name gives 0, and application meta-data reads back by key,
 * with null when the key is absent.
 */
package com.calvivik.game.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.calvivik.game.MainActivity;
import com.calvivik.game.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesUtilsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void namesGiveTheAppsResourceIdsAndUnknownNamesZero() {
        assertEquals(R.layout.unity_activity, ResourcesUtils.getLayoutId(context, "unity_activity"));
        assertEquals(R.id.rl, ResourcesUtils.getId(context, "rl"));
        assertEquals(R.string.app_name, ResourcesUtils.getString(context, "app_name"));
        assertEquals(0, ResourcesUtils.getId(context, "no_such_id"));
    }

    @Test
    public void readsApplicationMetaDataAndNullForAMissingKey() {
        // The manifest's main_act meta-data holds MainActivity's full class name.
        assertEquals(MainActivity.class.getName(), ResourcesUtils.readApplicationMetaData(context, "main_act"));
        assertNull(ResourcesUtils.readApplicationMetaData(context, "no_such_key"));
    }
}

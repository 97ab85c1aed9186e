/*
 * Checks under Robolectric that both WeChat callback screens of com.pelvovex.lift resolve by the
 * explicit class name that WeChat uses, are exported, and close themselves as soon as they are
 * created.
 */
package com.pelvovex.lift.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WXCallbackActivitiesTest {

    @Test
    public void weChatReachesBothCallbacksByName() {
        assertOpens(WXEntryActivity.class);
        assertOpens(WXPayEntryActivity.class);
    }

    private static void assertOpens(Class<? extends Activity> type) {
        // The name is the package plus the simple class name, so a class moved out of the wxapi
        // package, or missing from the manifest, fails the resolve.
        Intent intent = new Intent().setClassName("com.pelvovex.lift", "com.pelvovex.lift.wxapi." + type.getSimpleName());
        ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0).activityInfo;
        assertEquals(type.getName(), info.name);
        assertEquals("com.pelvovex.lift", info.packageName);
        assertTrue(info.exported);

        Activity activity = Robolectric.buildActivity(type, intent).create().get();
        // The screen must have finished by the end of onCreate, leaving nothing on screen.
        assertTrue(activity.isFinishing());
    }
}

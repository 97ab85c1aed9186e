/*
 * Checks that the plug-in ties the SIP SDK's started state to whether any page is in the
 * foreground. Before each test the proxy's onCreate runs on the Robolectric application, and
 * afterwards uninitSip runs, so the process-wide SipManager does not carry a started state into
 * the next test.
 */
package com.velrotor.dhsip;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;
import com.mm.dahua.sipcomponent.SipManager;

import io.dcloud.feature.uniapp.UniSDKInstance;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class DHSipAppProxyTest {

    private final SipManager sdk = SipManager.getInstance();
    private final DHSipModule module = new DHSipModule();

    @Before
    public void startTheApp() {
        new DHSipAppProxy().onCreate(RuntimeEnvironment.getApplication());
        module.mUniSDKInstance = new UniSDKInstance(RuntimeEnvironment.getApplication());
    }

    @After
    public void leaveSipUninitialised() {
        module.uninitSip();
    }

    @Test
    public void sipInitialisedInTheForegroundStartsAtOnce() {
        // The page is already started when initSip runs, so SIP has to start at once rather than
        // wait for the next page.
        Robolectric.buildActivity(Activity.class).setup();
        module.initSip(new JSONObject());
        assertTrue(sdk.isStarted());
    }

    @Test
    public void sipStartsWithTheFirstPageAndStopsWithTheLast() {
        module.initSip(new JSONObject());
        assertFalse(sdk.isStarted());
        ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).setup();
        assertTrue(sdk.isStarted());
        ActivityController<Activity> second = Robolectric.buildActivity(Activity.class).setup();
        // Two pages were started; stopping the first still leaves one started, so SIP must stay on
        // until the second stops.
        first.pause().stop();
        assertTrue(sdk.isStarted());
        second.pause().stop();
        assertFalse(sdk.isStarted());

        // After uninitSip, a new foreground page must no longer start SIP.
        module.uninitSip();
        Robolectric.buildActivity(Activity.class).setup();
        assertFalse(sdk.isStarted());
    }
}

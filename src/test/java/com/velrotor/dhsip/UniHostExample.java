/*
 * Plays a uni-app host by reflection: each entry of a JSON array names a method and optional args,
 * and the run invokes the public @UniJSMethod method of that name on one module. After each call
 * it drains the main looper, so callbacks that the module posted are printed under that call, and
 * then it prints any screen the call opened. The page stays started across all calls and is
 * stopped only at the end.
 */
package com.velrotor.dhsip;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import io.dcloud.feature.uniapp.UniSDKInstance;
import io.dcloud.feature.uniapp.annotation.UniJSMethod;
import io.dcloud.feature.uniapp.bridge.UniJSCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Does the uni-app host's part: starts the plug-in, opens a page and makes the JS calls listed in
 * -Dcalls=FILE through the module's @UniJSMethod methods. Run: mvn -q test -Dtest=UniHostExample
 */
@RunWith(RobolectricTestRunner.class)
public class UniHostExample {

    @Test
    public void run() throws Exception {
        new DHSipAppProxy().onCreate(RuntimeEnvironment.getApplication());
        ActivityController<Activity> page = Robolectric.buildActivity(Activity.class).setup();
        DHSipModule module = new DHSipModule();
        module.mUniSDKInstance = new UniSDKInstance(page.get());

        String file = System.getProperty("calls", "src/test/resources/calls.json");
        // The file is read as UTF-8; each item has to be a JSON object, or the cast below throws.
        for (Object item : JSON.parseArray(new String(Files.readAllBytes(Paths.get(file)), "UTF-8"))) {
            JSONObject call = (JSONObject) item;
            System.out.println("call " + call.getString("method") + (call.containsKey("args") ? " " + call.get("args") : ""));
            Method method = null;
            // getMethods lists only public methods; if several annotated methods share the name,
            // the last one found is used.
            for (Method m : DHSipModule.class.getMethods()) {
                if (m.isAnnotationPresent(UniJSMethod.class) && m.getName().equals(call.getString("method"))) {
                    method = m;
                }
            }
            if (method == null) {
                System.out.println("  no such method");
                continue;
            }
            // Each UniJSCallback parameter gets a printing lambda, and every other parameter gets
            // the same args object, which is null when the entry has none.
            Object[] args = new Object[method.getParameterCount()];
            for (int i = 0; i < args.length; i++) {
                args[i] = method.getParameterTypes()[i] == UniJSCallback.class
                        ? (UniJSCallback) data -> System.out.println("  callback " + JSON.toJSONString(data))
                        : call.getJSONObject("args");
            }
            // An exception thrown by the method ends the whole run.
            method.invoke(module, args);
            shadowOf(Looper.getMainLooper()).idle();
            // getNextStartedActivity removes the intent it returns, so each opened screen is
            // printed once.
            Intent screen = shadowOf(page.get()).getNextStartedActivity();
            if (screen != null) {
                JSONObject extras = new JSONObject();
                for (String key : screen.getExtras().keySet()) {
                    extras.put(key, screen.getExtras().get(key));
                }
                System.out.println("  screen " + screen.getComponent().getClassName() + " " + extras);
            }
        }
        // The page is the only one started, so stopping it takes the started count to zero, as
        // when SIP stops with the last page in DHSipAppProxyTest.
        page.pause().stop();
        System.out.println("page sent to the background");
    }
}

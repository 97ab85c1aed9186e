/*
 * Drives DHSipModule's JS methods against the stubbed SIP SDK under Robolectric. The tests play
 * the SDK's side through SipManager's getters: they fire listener methods directly and read back
 * the configuration the module handed over. Each test's module uses a started activity as its
 * instance context, and the After step clears the module's callback, its listeners and the SDK's
 * extend data, so no test sees another's singleton state.
 */
package com.velrotor.dhsip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lechange.opensdk.LCOpenSDK_Api;
import com.mm.dahua.sipbaseadaptermodule.info.SipServerInfo;
import com.mm.dahua.sipbaseadaptermodule.info.VtCallNotifyInfo;
import com.mm.dahua.sipcomponent.SipManager;
import com.mm.dahua.sipcomponent.activity.DialActivity;
import com.mm.dahua.sipcomponent.util.IPUtil;

import io.dcloud.feature.uniapp.UniSDKInstance;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class DHSipModuleTest {

    private final SipManager sdk = SipManager.getInstance();
    /**
     * A set-up activity gives callOut a real page to start the dial screen from.
     */
    private final Activity page = Robolectric.buildActivity(Activity.class).setup().get();
    private final DHSipModule module = module(page);

    /**
     * Lets a test build a module on another context, such as the application, to check page-only
     * behaviour.
     */
    private static DHSipModule module(Context context) {
        DHSipModule module = new DHSipModule();
        module.mUniSDKInstance = new UniSDKInstance(context);
        return module;
    }

    @After
    public void leaveSipUninitialised() {
        module.uninitSip();
        module.setSipCallback(null);
        // The SDK keeps the very map it is given, as the same-instance check in
        // initSipConfiguresTheSdkOnceAndIgnoresNull shows, so the map is dropped here.
        sdk.setBusExtendData(null);
    }

    @Test
    public void sdkEventsReachTheCallbackOnTheMainLooperInOrder() {
        List<Object> received = new ArrayList<>();
        module.setSipCallback(received::add);
        module.initSip(new JSONObject());
        VtCallNotifyInfo invite = new VtCallNotifyInfo();
        invite.callNumber = "0101";
        // Index 0 is the module's listener, since setup registered nothing else after the previous
        // test's uninitSip.
        sdk.getSipSignalListeners().get(0).onVtCallInvite(invite);
        sdk.getSipSignalListeners().get(0).onBusyNotify();
        sdk.getScsStatusListeners().get(0).onScsOnLine();
        sdk.getOperRecordListener().onOpenDoorRecord(true);
        // Nothing has arrived before the main looper runs, so the module must post each event to
        // the looper rather than call the callback inline.
        assertTrue(received.isEmpty());

        shadowOf(Looper.getMainLooper()).idle();
        // Events keep their firing order; each becomes an object with a type, plus data only where
        // the event carries some.
        assertEquals(JSON.parseArray("[{'type':'onVtCallInvite','data':{'callNumber':'0101'}},{'type':'onBusyNotify'},"
                + "{'type':'onScsOnLine'},{'type':'onOpenDoorRecord','data':true}]"), JSON.parseArray(JSON.toJSONString(received)));
    }

    @Test
    public void initSipConfiguresTheSdkOnceAndIgnoresNull() {
        // A null argument must leave the SDK untouched, so no data provider is set.
        module.initSip(null);
        assertNull(sdk.getBusDataProvider());
        Map<String, Object> existing = new HashMap<>();
        existing.put("community", "old");
        existing.put("keep", 1);
        // initSip must merge busExtendData into the SDK's existing map: community is overwritten
        // with new, keep survives, and the same map instance stays in the SDK.
        sdk.setBusExtendData(existing);
        String server = "{'accesssSource':2,'callNumber':'8001','heartBeatDuration':30,'localIP':'127.0.0.1','password':'pw','sipIP':'127.0.0.1','sipPort':5060}";
        // The second server has a null sipPort and no localIP; it must still become a server, with
        // its local IP filled in from IPUtil for the page.
        module.initSip(JSON.parseObject("{'clientSafeCode':'safe','busExtendData':{'community':'new'},'sipServerInfos':[" + server + ",{'sipPort':null}]}"));

        // No host was given, so the module falls back to the default OpenAPI host.
        assertEquals("openapi.lechange.cn:443", LCOpenSDK_Api.getHost());
        assertEquals("safe", LCOpenSDK_Api.getClientSafeCode());
        assertSame(page.getApplicationContext(), sdk.getConfig().getApplicationContext());
        List<SipServerInfo> servers = sdk.getConfig().getSipServerInfos();
        assertEquals(JSON.parseObject(server), JSON.toJSON(servers.get(0)));
        assertEquals(IPUtil.getIPAddress(page), servers.get(1).getLocalIP());
        assertEquals(2, servers.size());
        assertEquals(JSON.parseObject("{'community':'new','keep':1}"), existing);
        assertSame(existing, sdk.getBusExtendData());

        // A second initSip without uninitSip in between is ignored, so the other host is not
        // applied.
        module.initSip(JSON.parseObject("{'host':'other:443'}"));
        assertEquals("openapi.lechange.cn:443", LCOpenSDK_Api.getHost());
    }

    @Test
    public void uninitSipUnregistersAndLetsInitSipRunAgain() {
        module.initSip(new JSONObject());
        module.uninitSip();
        assertNull(sdk.getOperRecordListener());
        assertTrue(sdk.getSipSignalListeners().isEmpty());
        assertTrue(sdk.getScsStatusListeners().isEmpty());

        // Once uninitSip has run, init applies the new host, and only one signal listener is
        // registered rather than a duplicate.
        module.initSip(JSON.parseObject("{'host':'openapi.example:8443'}"));
        assertEquals("openapi.example:8443", LCOpenSDK_Api.getHost());
        assertEquals(1, sdk.getSipSignalListeners().size());
    }

    @Test
    public void callOutOpensTheDialScreenFromAPageOnly() {
        module.callOut(JSON.parseObject("{'callNumber':'0101','room':{'floor':1}}"));
        Intent dial = shadowOf(page).getNextStartedActivity();
        assertEquals(DialActivity.class.getName(), dial.getComponent().getClassName());
        assertEquals("0101", dial.getStringExtra("callNumber"));
        // The nested room object reaches the dial screen as a JSON string extra.
        assertEquals("{\"floor\":1}", dial.getStringExtra("room"));

        // With the application as its context rather than an Activity, callOut must start no
        // screen.
        module(RuntimeEnvironment.getApplication()).callOut(new JSONObject());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}

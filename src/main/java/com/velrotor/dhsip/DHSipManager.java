/*
 * A single process-wide bridge between the SIP SDK and the JavaScript callback. initSip configures
 * the SDK once from a JSON object and registers this object as record, signal, device-status and
 * activity-lifecycle listener. uninitSip undoes that, so initSip can run again later. Each SDK
 * event is wrapped as a type and data pair and posted to the main looper, where the callback
 * stored by setSipCallback receives it; events handled while no callback is set are dropped.
 */
package com.velrotor.dhsip;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lechange.opensdk.LCOpenSDK_Api;
import com.mm.dahua.sipbaseadaptermodule.bean.CommunicateRecordBean;
import com.mm.dahua.sipbaseadaptermodule.info.AnswerNotifyInfo;
import com.mm.dahua.sipbaseadaptermodule.info.ByteVtCallInfo;
import com.mm.dahua.sipbaseadaptermodule.info.CancelVtCallInfo;
import com.mm.dahua.sipbaseadaptermodule.info.RingNotifyInfo;
import com.mm.dahua.sipbaseadaptermodule.info.VtCallNotifyInfo;
import com.mm.dahua.sipbaseadaptermodule.listener.IOperationRecordListener;
import com.mm.dahua.sipbaseadaptermodule.listener.IScsStatusListener;
import com.mm.dahua.sipbaseadaptermodule.listener.ISipSignalListener;
import com.mm.dahua.sipcomponent.SipManager;
import com.mm.dahua.sipcomponent.SipManagerConfig;
import com.mm.dahua.sipcomponent.activity.DialActivity;
import com.mm.dahua.sipoverseamodule.BusDataProviderHelper;
import com.velrotor.dhsip.manager.ActivityLifecycleManager;

import io.dcloud.feature.uniapp.bridge.UniJSCallback;

import java.util.HashMap;
import java.util.Map;

public class DHSipManager implements ActivityLifecycleManager.OnActivityLifecycleListener
        , IOperationRecordListener, ISipSignalListener, IScsStatusListener {

    /**
     * Created lazily by getInstance and never cleared.
     */
    private static DHSipManager instance;

    /**
     * Serves as the initialization flag: it is non-null exactly between a completed initSip and
     * the next uninitSip, and both methods test it.
     */
    private BusDataProviderHelper mBusDataProviderHelper = null;
    private UniJSCallback mSipCallback = null;

    /**
     * Bound to the main looper, so the callback runs on the main thread whichever thread posted
     * the message.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // invokeAndKeepAlive keeps the callback alive so later events can invoke it again.
            // When no callback is set, the message is discarded.
            if (mSipCallback != null)
                mSipCallback.invokeAndKeepAlive(msg.obj);
            // Returning false also lets Handler.handleMessage run, which is a no-op in this plain
            // Handler.
            return false;
        }
    });

    private DHSipManager() {
    }

    public static DHSipManager getInstance() {
        if (instance == null) {
            synchronized (DHSipManager.class) {
                if (instance == null) {
                    instance = new DHSipManager();
                }
            }
        }
        return instance;
    }

    /**
     * The field is read when each message is handled, so a new callback also receives messages
     * already queued.
     */
    public void setSipCallback(UniJSCallback sipCallback) {
        mSipCallback = sipCallback;
    }

    /**
     * 初始化 sip
     */
    public void initSip(Context context, JSONObject data) {
        // Does nothing when SIP is already initialized or when data is null; after uninitSip it
        // runs again.
        if (mBusDataProviderHelper == null && data != null) {
            // host openapi 域名
            if (data.containsKey("host")) {
                LCOpenSDK_Api.setHost(data.getString("host"));
            } else {
                LCOpenSDK_Api.setHost("openapi.lechange.cn:443");
            }
            // clientSafeCode 应用安全码
            if (data.containsKey("clientSafeCode")) {
                LCOpenSDK_Api.setClientSafeCode(data.getString("clientSafeCode"));
            }

            // Without sipServerInfos the builder keeps its own server list. With it, each entry
            // goes through DHSipConverter, which fills a missing localIP from the device address.
            SipManagerConfig.Build builder = new SipManagerConfig.Build();
            builder.setApplicationContext(context.getApplicationContext());
            if (data.containsKey("sipServerInfos")) {
                builder.setSipServerInfos(DHSipConverter.convertToSipServerInfos(context, data.getJSONArray("sipServerInfos")));
            }
            // The config is applied first and the provider second; the helper stored in
            // mBusDataProviderHelper is what marks the manager as initialized.
            SipManager.getInstance().setConfig(builder.build());

            mBusDataProviderHelper = new BusDataProviderHelper();
            SipManager.getInstance().setBusDataProvider(mBusDataProviderHelper);

            // 自定义透传数据
            if (data.containsKey("busExtendData")) {
                // Merges into any map the SDK already holds rather than replacing it: incoming
                // keys overwrite entries of the same name and other entries stay. For example, an
                // existing {a:1} plus {b:2} becomes {a:1, b:2}.
                Map<String, Object> map = SipManager.getInstance().getBusExtendData();
                if (map == null)
                    map = new HashMap<>();
                JSONObject busExtendData = data.getJSONObject("busExtendData");
                if (busExtendData != null) {
                    for (String key : busExtendData.keySet()) {
                        map.put(key, busExtendData.get(key));
                    }
                }
                SipManager.getInstance().setBusExtendData(map);
            }

            // 监听开门记录
            SipManager.getInstance().setOperRecordListener(this);
            // VT 会话相关信令通知
            // 监听双方建立会话请求，接听，取消，接听拒绝，挂断消息。
            SipManager.getInstance().registerSipSignalListener(this);
            // 监听设备在线状态
            SipManager.getInstance().registerScsStatusListener(this);
            // 监听 Activity 生命周期
            ActivityLifecycleManager.getInstance().addActivityLifecycleListener(this);
        }
    }

    /**
     * 销毁 sip
     */
    public void uninitSip() {
        // Does nothing when SIP is not initialized, so a second call or a call before initSip has
        // no effect.
        if (mBusDataProviderHelper != null) {
            SipManager.getInstance().setOperRecordListener(null);
            // VT 会话相关信令通知
            // 监听双方建立会话请求，接听，取消，接听拒绝，挂断消息。
            SipManager.getInstance().unRegisterSipSignalListener(this);
            // 监听设备在线状态
            SipManager.getInstance().unRegisterScsStatusListener(this);
            // Signal and status listeners are removed before uninit, and the lifecycle listener
            // right after it, so later foreground changes no longer start or stop the SDK.
            SipManager.getInstance().uninit();
            ActivityLifecycleManager.getInstance().removeActivityLifecycleListener(this);
            // Clearing the flag lets a later initSip configure the SDK again.
            mBusDataProviderHelper = null;
        }
    }

    /**
     * 拨打通话
     */
    public void callOut(Activity activity, JSONObject callNumber) {
        // Each key of callNumber becomes a string extra through getString; for example {"k": 5} is
        // passed as "5". A null callNumber opens the dial screen with an empty Bundle.
        Bundle argument = new Bundle();
        if (callNumber != null) {
            for (String key : callNumber.keySet()) {
                argument.putString(key, callNumber.getString(key));
            }
        }
        DialActivity.openDialActivity(activity, argument);
    }

    @Override
    public void onBecomeActive() {
        // Only reached while initSip's lifecycle registration is in place, so start and stop
        // follow foreground changes only during initialization.
        SipManager.getInstance().start();
    }

    @Override
    public void onEnterBackground() {
        SipManager.getInstance().stop();
    }

    // <editor-fold desc="IOperationRecordListener">

    @Override
    public void onNewCommunicateRecord(CommunicateRecordBean communicateRecordBean) {
        // JSON.toJSON turns the record bean into fastjson tree values, so the callback receives
        // plain JSON data instead of SDK objects.
        onKeepAliveCallback("onNewCommunicateRecord", JSON.toJSON(communicateRecordBean));
    }

    @Override
    public void onOpenDoorRecord(boolean success) {
        // The boolean itself becomes the data value.
        onKeepAliveCallback("onOpenDoorRecord", success);
    }

    // </editor-fold desc="IOperationRecordListener">

    // <editor-fold desc="ISipSignalListener">
    /**
     * 视频通话邀请
     */
    @Override
    public void onVtCallInvite(VtCallNotifyInfo info) {
        // Each signal event below follows the same pattern: the method name becomes type, and the
        // info object, converted by JSON.toJSON, becomes data.
        onKeepAliveCallback("onVtCallInvite", JSON.toJSON(info));
    }

    /**
     * 视频通话取消
     */
    @Override
    public void onVtCallCancel(CancelVtCallInfo info) {
        onKeepAliveCallback("onVtCallCancel", JSON.toJSON(info));
    }

    /**
     * 视频通话挂断
     */
    @Override
    public void onVtCallBye(ByteVtCallInfo info) {
        onKeepAliveCallback("onVtCallBye", JSON.toJSON(info));
    }

    /**
     * 收到设备的应答通知
     */
    @Override
    public void onReceiveInviteNotify(AnswerNotifyInfo info) {
        onKeepAliveCallback("onReceiveInviteNotify", JSON.toJSON(info));
    }

    /**
     * 收到对方响铃通知
     */
    @Override
    public void onRingNotify(RingNotifyInfo info) {
        onKeepAliveCallback("onRingNotify", JSON.toJSON(info));
    }

    /**
     * 收到设备的占线通知
     */
    @Override
    public void onBusyNotify() {
        // A busy notification has no payload, so data is null.
        onKeepAliveCallback("onBusyNotify", null);
    }

    // </editor-fold desc="ISipSignalListener">

    // <editor-fold desc="IScsStatusListener">

    @Override
    public void onScsOffLine() {
        // Device status events carry no payload; only type tells offline from online.
        onKeepAliveCallback("onScsOffLine", null);
    }

    @Override
    public void onScsOnLine() {
        onKeepAliveCallback("onScsOnLine", null);
    }

    // </editor-fold desc="IScsStatusListener">

    /**
     * 通过主线程把 sip 事件回调给 js
     */
    private void onKeepAliveCallback(String type, Object data) {
        // Each event becomes an object whose type names the listener method and whose data holds
        // its payload, or null.
        JSONObject result = new JSONObject();
        result.put("type", type);
        result.put("data", data);
        // Message.obtain reuses pooled messages; sendMessage only queues the message, so this
        // method returns before the callback runs.
        Message msg = Message.obtain();
        msg.obj = result;
        mHandler.sendMessage(msg);
    }


}

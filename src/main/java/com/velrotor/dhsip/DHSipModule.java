/*
 * Exposes SIP control as a host module whose methods each forward to the DHSipManager singleton,
 * passing the module instance's context where needed. Setting the callback before initSip means no
 * SDK event is lost, because the manager discards events while no callback is set.
 */
package com.velrotor.dhsip;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;

import io.dcloud.feature.uniapp.annotation.UniJSMethod;
import io.dcloud.feature.uniapp.bridge.UniJSCallback;
import io.dcloud.feature.uniapp.common.UniModule;

public class DHSipModule extends UniModule {

    /**
     * 设置 SipCallback
     */
    @UniJSMethod
    public void setSipCallback(UniJSCallback sipCallback) {
        DHSipManager.getInstance().setSipCallback(sipCallback);
    }

    /**
     * 创建 Sip
     */
    @UniJSMethod
    public void initSip(JSONObject data) {
        DHSipManager.getInstance().initSip(mUniSDKInstance.getContext(), data);
    }

    /**
     * 销毁 Sip
     */
    @UniJSMethod
    public void uninitSip() {
        DHSipManager.getInstance().uninitSip();
    }

    /**
     * 拨打电话
     */
    @UniJSMethod
    public void callOut(JSONObject callNumber) {
        // callOut needs an Activity to open the dial screen; when the context is not one, the call
        // does nothing.
        if (mUniSDKInstance.getContext() instanceof Activity) {
            Activity activity = (Activity) mUniSDKInstance.getContext();
            DHSipManager.getInstance().callOut(activity, callNumber);
        }
    }

}

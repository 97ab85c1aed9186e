/*
 * Runs when the host framework creates the application. It loads the native libraries that the SIP
 * and streaming SDKs rely on, then starts the activity lifecycle tracking that DHSipManager uses
 * to start and stop SIP as the app moves between foreground and background. Sub-process creation
 * does nothing.
 */
package com.velrotor.dhsip;

import android.app.Application;

import com.velrotor.dhsip.manager.ActivityLifecycleManager;

import io.dcloud.feature.uniapp.UniAppHookProxy;

public class DHSipAppProxy implements UniAppHookProxy {
    @Override
    public void onCreate(Application application) {
        // sip所需的sdk库
        loadLibrary();
        // 所有Activity生命周期的管理器
        ActivityLifecycleManager.getInstance().init(application);
    }

    @Override
    public void onSubProcessCreate(Application application) {

    }

    /**
     * A missing library makes System.loadLibrary throw UnsatisfiedLinkError out of onCreate,
     * before the lifecycle manager is initialized.
     */
    private void loadLibrary() {
        System.loadLibrary("HlsStream");
        System.loadLibrary("LoginComponent");
        System.loadLibrary("CommonSDK");
        System.loadLibrary("CommunityCloudStream");
        System.loadLibrary("RtspStream");
        System.loadLibrary("RtpOUdpStream");
        System.loadLibrary("gnustl_shared");
        System.loadLibrary("GMCrypto");
        System.loadLibrary("DHHTTPStream");
        System.loadLibrary("LCOpenApiClient");
    }
}

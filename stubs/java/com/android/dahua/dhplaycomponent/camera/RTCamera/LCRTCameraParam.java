package com.android.dahua.dhplaycomponent.camera.RTCamera;

/**
 * Stand-in for the Dahua play component's real-time (live video) camera parameters.
 */
public class LCRTCameraParam {
    public String token;
    public int bateMode;
    public int channelID;
    public String deviceID;
    public String encryptKey;

    public void setToken(String token) {
        this.token = token;
    }

    public void setBateMode(int bateMode) {
        this.bateMode = bateMode;
    }

    public void setChannelID(int channelID) {
        this.channelID = channelID;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public void setEncryptKey(String encryptKey) {
        this.encryptKey = encryptKey;
    }
}

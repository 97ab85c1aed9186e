package com.android.dahua.dhplaycomponent.camera.PBCamera;

/**
 * Stand-in for the Dahua play component's playback (recorded video) camera parameters, a bean.
 */
public class LCPBCameraParam {
    public String token;
    public String deviceID;
    public int channelID;
    public String encryptKey;
}

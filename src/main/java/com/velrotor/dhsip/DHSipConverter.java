/*
 * Translates between playback and SIP SDK types and plain integers or JSON objects. The enum
 * methods map SDK constants to small integer codes, each with a fallback for unmatched or null
 * input. The JSON methods build SDK parameter objects and copy only keys that are present, so
 * absent keys keep the objects' defaults. DHSipManager uses convertToSipServerInfos while
 * initializing SIP; the rest are static helpers with no shared state.
 */
package com.velrotor.dhsip;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.dahua.dhplaycomponent.camera.PBCamera.LCPBCameraParam;
import com.android.dahua.dhplaycomponent.camera.RTCamera.LCRTCameraParam;
import com.android.dahua.dhplaycomponent.common.PlayStatusType;
import com.android.dahua.dhplaycomponent.common.PtzOperation;
import com.android.dahua.dhplaycomponent.common.PtzZoomState;
import com.android.dahua.dhplaycomponent.common.TalkResultType;
import com.android.dahua.dhplaycomponent.windowcomponent.entity.ControlType;
import com.android.dahua.dhplaycomponent.windowcomponent.entity.Direction;
import com.mm.dahua.sipbaseadaptermodule.info.SipServerInfo;
import com.mm.dahua.sipcomponent.util.IPUtil;

import java.util.ArrayList;
import java.util.List;

public class DHSipConverter {

    /**
     * 对讲结果
     *      0(eTalkFailed)：发起对讲失败
     *      1(eTalkSuccess)：发起对讲成功
     *      2(eTalkReStart)：自动重连成功
     *      3(eSampleAudioFailed)：采样音频失败
     *      4：其它情况
     */
    public static int convertTalkResultType(TalkResultType resultType) {
        // Values are compared by identity, so a null argument matches nothing and falls through to
        // 4, as does any constant not listed.
        if (resultType == TalkResultType.eTalkFailed) {
            return 0;
        } else if (resultType == TalkResultType.eTalkSuccess) {
            return 1;
        } else if (resultType == TalkResultType.eTalkReStart) {
            return 2;
        } else if (resultType == TalkResultType.eSampleAudioFailed) {
            return 3;
        } else {
            return 4;
        }
    }

    /**
     * 音视频播放状态
     */
    public static int convertPlayStatusType(PlayStatusType statusType) {
        // Codes follow the order of the checks, 0 through 15; for example ePlayFirstFrame gives 2
        // and ePlayNoPermission gives 15.
        if (statusType == PlayStatusType.eStreamStartRequest) {
            return 0;
        } else if (statusType == PlayStatusType.eStreamPlayed) {
            return 1;
        } else if (statusType == PlayStatusType.ePlayFirstFrame) {
            return 2;
        } else if (statusType == PlayStatusType.ePlayEnd) {
            return 3;
        } else if (statusType == PlayStatusType.eNetworkaAbort) {
            return 4;
        } else if (statusType == PlayStatusType.ePlayFailed) {
            return 5;
        } else if (statusType == PlayStatusType.eBadFile) {
            return 6;
        } else if (statusType == PlayStatusType.eSeekFailed) {
            return 7;
        } else if (statusType == PlayStatusType.eSeekSuccess) {
            return 8;
        } else if (statusType == PlayStatusType.eSeekCrossBorder) {
            return 9;
        } else if (statusType == PlayStatusType.eStatusUnknow) {
            return 10;
        } else if (statusType == PlayStatusType.eStatusTimeOut) {
            return 11;
        } else if (statusType == PlayStatusType.eStatusPlayReady) {
            return 12;
        } else if (statusType == PlayStatusType.eStatusPauseReady) {
            return 13;
        } else if (statusType == PlayStatusType.ePlayOver) {
            return 14;
        } else if (statusType == PlayStatusType.ePlayNoPermission) {
            return 15;
        }
        // Null or any unlisted status falls back to 10, the same code as eStatusUnknow, so callers
        // cannot tell the two apart.
        return 10;
    }

    /**
     * 云台操作
     */
    public static int convertPtzOperation(PtzOperation operation) {
        // For example zoomout yields 9 and stop yields 10. The diagonals are numbered leftUp 4,
        // rightUp 5, leftDown 6, rightDown 7, which differs from convertDirection, where Right_up
        // is 6.
        if (operation == PtzOperation.up) {
            return 0;
        } else if (operation == PtzOperation.down) {
            return 1;
        } else if (operation == PtzOperation.left) {
            return 2;
        } else if (operation == PtzOperation.right) {
            return 3;
        } else if (operation == PtzOperation.leftUp) {
            return 4;
        } else if (operation == PtzOperation.rightUp) {
            return 5;
        } else if (operation == PtzOperation.leftDown) {
            return 6;
        } else if (operation == PtzOperation.rightDown) {
            return 7;
        } else if (operation == PtzOperation.zoomin) {
            return 8;
        } else if (operation == PtzOperation.zoomout) {
            return 9;
        } else if (operation == PtzOperation.stop) {
            return 10;
        } else {
            // Null or an unlisted operation gives 11, one past stop.
            return 11;
        }
    }


    /**
     * 云台缩放状态
     */
    public static int convertPtzZoomState(PtzZoomState ptzZoomState) {
        // zoomBegin gives 0 and zooming gives 1; every other value, null included, gives 2.
        if (ptzZoomState == PtzZoomState.zoomBegin) {
            return 0;
        } else if (ptzZoomState == PtzZoomState.zooming) {
            return 1;
        } else {
            return 2;
        }
    }

    /**
     * 云台方向
     */
    public static int convertDirection(Direction direction) {
        // The diagonal order here is Left_up 4, Left_down 5, Right_up 6, Right_down 7, so the same
        // corner can carry a different code than in convertPtzOperation.
        if (direction == Direction.Up) {
            return 0;
        } else if (direction == Direction.Down) {
            return 1;
        } else if (direction == Direction.Left) {
            return 2;
        } else if (direction == Direction.Right) {
            return 3;
        } else if (direction == Direction.Left_up) {
            return 4;
        } else if (direction == Direction.Left_down) {
            return 5;
        } else if (direction == Direction.Right_up) {
            return 6;
        } else if (direction == Direction.Right_down) {
            return 7;
        } else {
            return 1;
        }
    }

    /**
     * 播放控制类型
     */
    public static int convertControlType(ControlType controlType) {
        // Null or any type other than the three listed maps to 3.
        if (controlType == ControlType.Control_Open) {
            return 0;
        } else if (controlType == ControlType.Control_Refresh) {
            return 1;
        } else if (controlType == ControlType.Control_Replay) {
            return 2;
        } else {
            return 3;
        }
    }

    /**
     * dhsip sip 服务器
     */
    public static List<SipServerInfo> convertToSipServerInfos(Context context, JSONArray sipServerInfosArray) {
        // A new list is always returned, empty when the array is null or empty, so callers never
        // receive null.
        List<SipServerInfo> sipServerInfos = new ArrayList<>();
        if (sipServerInfosArray != null && sipServerInfosArray.size() > 0) {
            // len is read once before looping, and elements keep their array order in the result.
            for (int i = 0, len = sipServerInfosArray.size(); i < len; i ++) {
                // A null element yields null here, which convertToSipServerInfo turns into a
                // SipServerInfo with no fields set.
                JSONObject serverInfo = sipServerInfosArray.getJSONObject(i);
                sipServerInfos.add(convertToSipServerInfo(context, serverInfo));
            }
        }
        return sipServerInfos;
    }

    /**
     * dhsip sip 服务器
     */
    public static SipServerInfo convertToSipServerInfo(Context context, JSONObject sipServerInfo) {
        // Each field is copied only when its key is present, so absent keys leave the
        // SipServerInfo defaults. A key present with a null value gives null for the string fields
        // and 0 for the int fields through getIntValue.
        SipServerInfo info = new SipServerInfo();
        if (sipServerInfo != null) {
            if (sipServerInfo.containsKey("accesssSource")) {
                info.setAccesssSource(sipServerInfo.getIntValue("accesssSource"));
            }
            if (sipServerInfo.containsKey("callNumber")) {
                info.setCallNumber(sipServerInfo.getString("callNumber"));
            }
            if (sipServerInfo.containsKey("heartBeatDuration")) {
                info.setHeartBeatDuration(sipServerInfo.getIntValue("heartBeatDuration"));
            }
            if (sipServerInfo.containsKey("localIP")) {
                info.setLocalIP(sipServerInfo.getString("localIP"));
            } else {
                // localIP is the only field with a fallback: a missing key uses the device's
                // current address from IPUtil. A null sipServerInfo skips this as well, leaving
                // localIP unset.
                info.setLocalIP(IPUtil.getIPAddress(context));
            }
            if (sipServerInfo.containsKey("password")) {
                info.setPassword(sipServerInfo.getString("password"));
            }
            if (sipServerInfo.containsKey("sipIP")) {
                info.setSipIP(sipServerInfo.getString("sipIP"));
            }
            if (sipServerInfo.containsKey("sipPort")) {
                info.setSipPort(sipServerInfo.getIntValue("sipPort"));
            }
        }
        return info;
    }

    /**
     * 实时视频
     */
    public static LCRTCameraParam convertToLCRTCameraParam(JSONObject cameraParam) {
        // Copies only the keys that are present, as convertToSipServerInfo does; a null
        // cameraParam returns an LCRTCameraParam with only its constructor defaults.
        LCRTCameraParam param = new LCRTCameraParam();
        if (cameraParam != null) {
            if (cameraParam.containsKey("token")) {
                param.setToken(cameraParam.getString("token"));
            }
            if (cameraParam.containsKey("bateMode")) {
                param.setBateMode(cameraParam.getIntValue("bateMode"));
            }
            if (cameraParam.containsKey("channelID")) {
                param.setChannelID(cameraParam.getIntValue("channelID"));
            }
            if (cameraParam.containsKey("deviceID")) {
                param.setDeviceID(cameraParam.getString("deviceID"));
            }
            if (cameraParam.containsKey("encryptKey")) {
                param.setEncryptKey(cameraParam.getString("encryptKey"));
            }
        }
        return param;
    }

    /**
     * 录像视频
     */
    public static LCPBCameraParam convertToLCPBCameraParam(JSONObject cameraParam) {
        // Unlike the real-time variant, this binds through fastjson's reflective mapping, so JSON
        // keys matching LCPBCameraParam property names are copied and other keys are ignored.
        return JSON.toJavaObject(cameraParam, LCPBCameraParam.class);
    }

}

/*
 * Pins the numbers that DHSipConverter gives for the play component's enums, and its mapping of
 * JSON objects onto the live and playback camera parameter beans. Each enum constant must map to
 * its position in the enum, and null must map to a fixed fallback, so reordering a stub enum
 * changes the expected codes.
 */
package com.velrotor.dhsip;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSON;
import com.android.dahua.dhplaycomponent.common.PlayStatusType;
import com.android.dahua.dhplaycomponent.common.PtzOperation;
import com.android.dahua.dhplaycomponent.common.PtzZoomState;
import com.android.dahua.dhplaycomponent.common.TalkResultType;
import com.android.dahua.dhplaycomponent.windowcomponent.entity.ControlType;
import com.android.dahua.dhplaycomponent.windowcomponent.entity.Direction;

import org.junit.Test;

public class DHSipConverterTest {

    @Test
    public void stateCodesFollowTheCommentsAndFallBackForNull() {
        for (TalkResultType type : TalkResultType.values()) {
            assertEquals(type.name(), type.ordinal(), DHSipConverter.convertTalkResultType(type));
        }
        for (PlayStatusType type : PlayStatusType.values()) {
            assertEquals(type.name(), type.ordinal(), DHSipConverter.convertPlayStatusType(type));
        }
        for (PtzOperation operation : PtzOperation.values()) {
            assertEquals(operation.name(), operation.ordinal(), DHSipConverter.convertPtzOperation(operation));
        }
        for (PtzZoomState state : PtzZoomState.values()) {
            assertEquals(state.name(), state.ordinal(), DHSipConverter.convertPtzZoomState(state));
        }
        for (ControlType type : ControlType.values()) {
            assertEquals(type.name(), type.ordinal(), DHSipConverter.convertControlType(type));
        }
        // Direction's diagonals: Left_down is 5 and Right_up is 6.
        for (Direction direction : Direction.values()) {
            assertEquals(direction.name(), direction.ordinal(), DHSipConverter.convertDirection(direction));
        }
        // The fallbacks traced against the enums: 4 is eTalkUnknown, 10 is eStatusUnknow, 2 is
        // zoomEnd and 1 is Down, while 11 for PtzOperation and 3 for ControlType are one past
        // their last constant.
        assertEquals(4, DHSipConverter.convertTalkResultType(null));
        assertEquals(10, DHSipConverter.convertPlayStatusType(null));
        assertEquals(11, DHSipConverter.convertPtzOperation(null));
        assertEquals(2, DHSipConverter.convertPtzZoomState(null));
        assertEquals(3, DHSipConverter.convertControlType(null));
        assertEquals(1, DHSipConverter.convertDirection(null));
    }

    @Test
    public void cameraParamsTakeTheirKeysAndNullNumbersAsZero() {
        // bateMode is null here; the live bean must turn it into 0, which is why the expected
        // object replaces null with 0.
        String json = "{\"token\":\"t\",\"bateMode\":null,\"channelID\":3,\"deviceID\":\"d\",\"encryptKey\":\"k\"}";
        assertEquals(JSON.parseObject(json.replace("null", "0")),
                JSON.toJSON(DHSipConverter.convertToLCRTCameraParam(JSON.parseObject(json))));
        // The playback bean has no bateMode, and its channelID arrives as the string "3" but must
        // come out as the number 3.
        assertEquals(JSON.parseObject(json.replace("\"bateMode\":null,", "")),
                JSON.toJSON(DHSipConverter.convertToLCPBCameraParam(JSON.parseObject(json.replace("3", "\"3\"")))));
        // With null input, the bean keeps its defaults; fastjson leaves null fields out when
        // serialising, so only the two int fields appear, both 0.
        assertEquals("{\"bateMode\":0,\"channelID\":0}", JSON.toJSONString(DHSipConverter.convertToLCRTCameraParam(null)));
    }
}

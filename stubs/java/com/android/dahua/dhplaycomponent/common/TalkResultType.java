package com.android.dahua.dhplaycomponent.common;

/**
 * Stand-in for the Dahua play component's talk (intercom) result.
 */
public enum TalkResultType {
    eTalkFailed, eTalkSuccess, eTalkReStart, eSampleAudioFailed, eTalkUnknown
}

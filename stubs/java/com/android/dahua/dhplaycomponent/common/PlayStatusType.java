package com.android.dahua.dhplaycomponent.common;

/**
 * Stand-in for the Dahua play component's audio/video play status.
 */
public enum PlayStatusType {
    eStreamStartRequest, eStreamPlayed, ePlayFirstFrame, ePlayEnd, eNetworkaAbort, ePlayFailed, eBadFile,
    eSeekFailed, eSeekSuccess, eSeekCrossBorder, eStatusUnknow, eStatusTimeOut, eStatusPlayReady, eStatusPauseReady,
    ePlayOver, ePlayNoPermission
}

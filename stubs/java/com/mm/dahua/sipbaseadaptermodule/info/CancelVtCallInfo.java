package com.mm.dahua.sipbaseadaptermodule.info;

/**
 * Stand-in for the Dahua SIP SDK's notice that a video call was cancelled.
 */
public class CancelVtCallInfo {
}

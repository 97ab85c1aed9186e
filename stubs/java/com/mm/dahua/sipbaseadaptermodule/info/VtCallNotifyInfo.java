package com.mm.dahua.sipbaseadaptermodule.info;

/**
 * Stand-in for the Dahua SIP SDK's notice of an incoming video call.
 */
public class VtCallNotifyInfo {
    public String callNumber;
}

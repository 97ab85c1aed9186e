package com.mm.dahua.sipbaseadaptermodule.info;

/**
 * Stand-in for the Dahua SIP SDK's notice that the far side rings.
 */
public class RingNotifyInfo {
}

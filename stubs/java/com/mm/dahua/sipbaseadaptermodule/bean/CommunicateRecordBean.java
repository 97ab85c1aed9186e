package com.mm.dahua.sipbaseadaptermodule.bean;

/**
 * Stand-in for the Dahua SIP SDK's record of a finished intercom session.
 */
public class CommunicateRecordBean {
}

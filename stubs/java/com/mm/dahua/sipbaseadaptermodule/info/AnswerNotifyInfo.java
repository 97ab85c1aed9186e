package com.mm.dahua.sipbaseadaptermodule.info;

/**
 * Stand-in for the Dahua SIP SDK's notice that the device answered.
 */
public class AnswerNotifyInfo {
}

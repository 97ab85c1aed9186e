package com.mm.dahua.sipoverseamodule;

/**
 * Stand-in for the Dahua SIP SDK's provider of business data to the SIP component.
 */
public class BusDataProviderHelper {
}

package com.mm.dahua.sipbaseadaptermodule.listener;

/**
 * Stand-in for the Dahua SIP SDK's listener for the SCS server's on-line state.
 */
public interface IScsStatusListener {
    void onScsOffLine();

    void onScsOnLine();
}

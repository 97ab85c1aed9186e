package com.mm.dahua.sipbaseadaptermodule.listener;

import com.mm.dahua.sipbaseadaptermodule.bean.CommunicateRecordBean;

/**
 * Stand-in for the Dahua SIP SDK's listener for intercom and door-open records.
 */
public interface IOperationRecordListener {
    void onNewCommunicateRecord(CommunicateRecordBean communicateRecordBean);

    void onOpenDoorRecord(boolean success);
}

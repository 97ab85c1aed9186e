package com.mm.dahua.sipcomponent;

import com.mm.dahua.sipbaseadaptermodule.listener.IOperationRecordListener;
import com.mm.dahua.sipbaseadaptermodule.listener.IScsStatusListener;
import com.mm.dahua.sipbaseadaptermodule.listener.ISipSignalListener;
import com.mm.dahua.sipoverseamodule.BusDataProviderHelper;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the Dahua SIP SDK's manager, which talks to an intercom device and its server. It
 * has no network: it keeps what it is handed, and the getters let a test play the SDK's side.
 */
public class SipManager {
    private static final SipManager INSTANCE = new SipManager();

    private SipManagerConfig config;
    private BusDataProviderHelper busDataProvider;
    private Map<String, Object> busExtendData;
    private IOperationRecordListener operRecordListener;
    private final List<ISipSignalListener> sipSignalListeners = new CopyOnWriteArrayList<>();
    private final List<IScsStatusListener> scsStatusListeners = new CopyOnWriteArrayList<>();
    private boolean started;

    public static SipManager getInstance() {
        return INSTANCE;
    }

    public void setConfig(SipManagerConfig config) {
        this.config = config;
    }

    public SipManagerConfig getConfig() {
        return config;
    }

    public void setBusDataProvider(BusDataProviderHelper busDataProvider) {
        this.busDataProvider = busDataProvider;
    }

    public BusDataProviderHelper getBusDataProvider() {
        return busDataProvider;
    }

    public void setBusExtendData(Map<String, Object> busExtendData) {
        this.busExtendData = busExtendData;
    }

    public Map<String, Object> getBusExtendData() {
        return busExtendData;
    }

    public void setOperRecordListener(IOperationRecordListener operRecordListener) {
        this.operRecordListener = operRecordListener;
    }

    public IOperationRecordListener getOperRecordListener() {
        return operRecordListener;
    }

    public void registerSipSignalListener(ISipSignalListener listener) {
        sipSignalListeners.add(listener);
    }

    public void unRegisterSipSignalListener(ISipSignalListener listener) {
        sipSignalListeners.remove(listener);
    }

    public List<ISipSignalListener> getSipSignalListeners() {
        return sipSignalListeners;
    }

    public void registerScsStatusListener(IScsStatusListener listener) {
        scsStatusListeners.add(listener);
    }

    public void unRegisterScsStatusListener(IScsStatusListener listener) {
        scsStatusListeners.remove(listener);
    }

    public List<IScsStatusListener> getScsStatusListeners() {
        return scsStatusListeners;
    }

    public void start() {
        started = true;
    }

    public void stop() {
        started = false;
    }

    public boolean isStarted() {
        return started;
    }

    /** Stops and drops the configuration and data provider. */
    public void uninit() {
        started = false;
        config = null;
        busDataProvider = null;
    }
}

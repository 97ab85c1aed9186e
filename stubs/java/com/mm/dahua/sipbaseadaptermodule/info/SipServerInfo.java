package com.mm.dahua.sipbaseadaptermodule.info;

/**
 * Stand-in for the Dahua SIP SDK's description of one SIP server to register with.
 */
public class SipServerInfo {
    private int accesssSource;
    private String callNumber;
    private int heartBeatDuration;
    private String localIP;
    private String password;
    private String sipIP;
    private int sipPort;

    public int getAccesssSource() {
        return accesssSource;
    }

    public void setAccesssSource(int accesssSource) {
        this.accesssSource = accesssSource;
    }

    public String getCallNumber() {
        return callNumber;
    }

    public void setCallNumber(String callNumber) {
        this.callNumber = callNumber;
    }

    public int getHeartBeatDuration() {
        return heartBeatDuration;
    }

    public void setHeartBeatDuration(int heartBeatDuration) {
        this.heartBeatDuration = heartBeatDuration;
    }

    public String getLocalIP() {
        return localIP;
    }

    public void setLocalIP(String localIP) {
        this.localIP = localIP;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getSipIP() {
        return sipIP;
    }

    public void setSipIP(String sipIP) {
        this.sipIP = sipIP;
    }

    public int getSipPort() {
        return sipPort;
    }

    public void setSipPort(int sipPort) {
        this.sipPort = sipPort;
    }
}

package com.mm.dahua.sipcomponent;

import android.content.Context;

import com.mm.dahua.sipbaseadaptermodule.info.SipServerInfo;

import java.util.List;

/**
 * Stand-in for the Dahua SIP SDK's configuration, made by its builder.
 */
public class SipManagerConfig {
    private final Context applicationContext;
    private final List<SipServerInfo> sipServerInfos;

    private SipManagerConfig(Build build) {
        applicationContext = build.applicationContext;
        sipServerInfos = build.sipServerInfos;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }

    public List<SipServerInfo> getSipServerInfos() {
        return sipServerInfos;
    }

    public static class Build {
        private Context applicationContext;
        private List<SipServerInfo> sipServerInfos;

        public Build setApplicationContext(Context applicationContext) {
            this.applicationContext = applicationContext;
            return this;
        }

        public Build setSipServerInfos(List<SipServerInfo> sipServerInfos) {
            this.sipServerInfos = sipServerInfos;
            return this;
        }

        public SipManagerConfig build() {
            return new SipManagerConfig(this);
        }
    }
}

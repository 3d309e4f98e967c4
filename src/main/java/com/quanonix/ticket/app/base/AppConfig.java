/*
 * Enum singleton holding mutable app settings with their defaults. INSTANCE is the only object, so
 * every caller reads and changes the same values.
 */
package com.quanonix.ticket.app.base;

/**
 * App settings. The ticket server's base URL is a setting: loopback by default, pointed elsewhere
 * by whoever starts the app.
 */
public enum AppConfig {
    INSTANCE;

    private String baseUrl = "http://127.0.0.1:8080/";
    private String loginKey = "quanonix_ticket";
    private boolean protocolRequired = true;
    private int cinemaMode = 2;

    public String getBaseUrl() {
        return baseUrl;
    }

    public void setBaseUrl(String baseUrl) {
        // Normalises the value to end in '/': "x" becomes "x/" and "x/" is kept. A null argument
        // throws on endsWith.
        this.baseUrl = baseUrl.endsWith("/") ? baseUrl : baseUrl + "/";
    }

    public String getLoginKey() {
        return loginKey;
    }

    public boolean isProtocolRequired() {
        return protocolRequired;
    }

    public void setProtocolRequired(boolean protocolRequired) {
        this.protocolRequired = protocolRequired;
    }

    /**
     * 1: first use forwards to the main screen; 2: a cached cinema is required.
     */
    public int getCinemaMode() {
        return cinemaMode;
    }

    public void setCinemaMode(int cinemaMode) {
        this.cinemaMode = cinemaMode;
    }

    /**
     * Built once with WEIBO as its only target.
     */
    private final ShareConfig shareConfig = new ShareConfig(ShareConfig.Target.WEIBO);

    /**
     * The share targets the share dialog offers.
     */
    public ShareConfig getShareConfig() {
        return shareConfig;
    }
}

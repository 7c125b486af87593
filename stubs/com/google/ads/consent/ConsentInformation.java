package com.google.ads.consent;

import android.content.Context;

/** Stand-in for the consent library's store (no network): one instance keeps the status. */
public class ConsentInformation {
    private static final ConsentInformation instance = new ConsentInformation();
    public ConsentStatus status;

    public static ConsentInformation getInstance(Context context) {
        return instance;
    }

    /**
     * Kept in memory only; the library also persists it.
     */
    public void setConsentStatus(ConsentStatus status) {
        this.status = status;
    }
}

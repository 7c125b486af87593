package com.google.ads.consent;

/** Stand-in for the consent library's status. */
public enum ConsentStatus {
    /**
     * The library also defines NON_PERSONALIZED and UNKNOWN.
     */
    PERSONALIZED
}

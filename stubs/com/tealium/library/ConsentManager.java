// Stand-in for Tealium's consent manager (com.tealium.library.ConsentManager): keeps the consent
// status and the categories the user allowed, as the app sets and reads them.
package com.tealium.library;

public final class ConsentManager {

    private String userConsentStatus = "unknown";
    private String[] userConsentCategories = new String[0];

    public String getUserConsentStatus() {
        return userConsentStatus;
    }

    public void setUserConsentStatus(String status) {
        userConsentStatus = status;
        if ("notConsented".equals(status)) userConsentCategories = new String[0];
    }

    public String[] getUserConsentCategories() {
        return userConsentCategories.clone();
    }

    public void setUserConsentCategories(String[] categories) {
        userConsentCategories = categories.clone();
        userConsentStatus = "consented";
    }
}

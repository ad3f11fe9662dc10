// Stand-in for the Tealium tag-management SDK (com.tealium.library.Tealium), which no registry here
// serves. Written from the app's calls: a Config, one instance per key, a consent manager, data
// sources (volatile map, persistent SharedPreferences) and trackEvent. Events are only logged.
package com.tealium.library;

import android.app.Application;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps one instance per key in a static map: createInstance replaces any earlier instance under
 * that key, and getInstance gives null for a key never created; persistent data sources are
 * SharedPreferences named after the key.
 */
public final class Tealium {

    private static final Map<String, Tealium> INSTANCES = new HashMap<>();

    private final Config config;
    private final ConsentManager consentManager = new ConsentManager();
    private final DataSources dataSources;

    private Tealium(String key, Config config) {
        this.config = config;
        this.dataSources = new DataSources(config.application.getSharedPreferences("tealium." + key, 0));
    }

    public static synchronized Tealium createInstance(String key, Config config) {
        Tealium tealium = new Tealium(key, config);
        INSTANCES.put(key, tealium);
        return tealium;
    }

    public static synchronized Tealium getInstance(String key) {
        return INSTANCES.get(key);
    }

    public ConsentManager getConsentManager() {
        return consentManager;
    }

    public DataSources getDataSources() {
        return dataSources;
    }

    public void trackEvent(String eventName, Map<String, ?> data) {
        Log.d("Tealium", config.accountName + "/" + config.profileName + " event " + eventName + " " + data);
    }

    public static final class Config {
        final Application application;
        final String accountName;
        final String profileName;
        final String environmentName;
        private String datasourceId;
        private String consentManagerName;

        private Config(Application application, String accountName, String profileName, String environmentName) {
            this.application = application;
            this.accountName = accountName;
            this.profileName = profileName;
            this.environmentName = environmentName;
        }

        public static Config create(Application application, String accountName, String profileName, String environmentName) {
            return new Config(application, accountName, profileName, environmentName);
        }

        public String getDatasourceId() {
            return datasourceId;
        }

        public void setDatasourceId(String datasourceId) {
            this.datasourceId = datasourceId;
        }

        /**
         * Only records the name; every instance has a consent manager either way.
         */
        public void enableConsentManager(String name) {
            this.consentManagerName = name;
        }
    }

    public static final class DataSources {
        private final Map<String, Object> volatileDataSources = new HashMap<>();
        private final SharedPreferences persistentDataSources;

        DataSources(SharedPreferences persistentDataSources) {
            this.persistentDataSources = persistentDataSources;
        }

        public Map<String, Object> getVolatileDataSources() {
            return volatileDataSources;
        }

        public SharedPreferences getPersistentDataSources() {
            return persistentDataSources;
        }
    }
}

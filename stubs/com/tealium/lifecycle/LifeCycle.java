// Stand-in for Tealium's lifecycle module (com.tealium.lifecycle.LifeCycle): the app sets it up
// beside its Tealium instance; it sends no lifecycle events.
package com.tealium.lifecycle;

import com.tealium.library.Tealium;

public final class LifeCycle {

    private LifeCycle() {
    }

    public static void setupInstance(String key, Tealium.Config config, boolean isAutoTracking) {
    }
}

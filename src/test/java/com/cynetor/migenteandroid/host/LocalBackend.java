package com.cynetor.migenteandroid.host;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Host support: the app talks to its backend from the moment it starts (MyApp syncs the subscription
 * tier), so the backend replacement is started and the app pointed at it before the app is created.
 */
public class LocalBackend implements TestEnvironmentLifecyclePlugin {

    @Override
    public void onSetupApplicationState() {
        // The first start changes java.vm.name only while it runs and then restores it.
        Backend.start();
    }
}

package com.cynetor.migenteandroid.host;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Host support: on a device the VM is Dalvik/ART, which is how Retrofit knows to answer its callbacks
 * on the main thread. Robolectric runs on a JVM, so the VM name is set as a device reports it before the
 * app starts.
 */
public class DalvikVm implements TestEnvironmentLifecyclePlugin {

    @Override
    public void onSetupApplicationState() {
        // This runs before the application is created, so Retrofit sees this name from its first
        // use.
        System.setProperty("java.vm.name", "Dalvik");
    }
}

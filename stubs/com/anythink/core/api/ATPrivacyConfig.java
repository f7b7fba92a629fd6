// Stand-in for the TopOn (AnyThink) SDK's privacy configuration: the device ids the app hands in.
package com.anythink.core.api;

public interface ATPrivacyConfig {
    String getDevOaid();

    String getDevGaid();

    String getDevImei();
}

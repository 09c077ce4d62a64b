// Stand-in for the InMobi SDK's SdkInitializationListener: told when init() is done, with null on success.
package com.inmobi.sdk;

public interface SdkInitializationListener {
    void onInitializationComplete(Error error);
}

// Stand-in for the InMobi SDK's AdMetaInfo: passed to load callbacks, carries nothing.
package com.inmobi.ads;

public class AdMetaInfo {
}

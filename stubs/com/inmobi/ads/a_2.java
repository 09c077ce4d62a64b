// Stand-in for the InMobi SDK's ad info class (a_2): passed to load callbacks, carries nothing.
package com.inmobi.ads;

public class a_2 {
}

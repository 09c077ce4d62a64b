// Stand-in for the InMobi SDK's request status class (b_2): a failure message.
package com.inmobi.ads;

public class b_2 {
    private final String message;

    public b_2(String message) {
        this.message = message;
    }

    public String a() {
        return message;
    }
}

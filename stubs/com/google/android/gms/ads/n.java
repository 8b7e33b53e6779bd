// Stand-in for the Google Mobile Ads load error: c() gives its message.
package com.google.android.gms.ads;

public class n extends a_2 {
    private final String message;

    public n(String message) {
        this.message = message;
    }

    public String c() {
        return message;
    }
}

// Stand-in for the Google Mobile Ads load error.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    private final String message;

    public LoadAdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}

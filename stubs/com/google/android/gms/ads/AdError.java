// Stand-in for the Google Mobile Ads error type.
package com.google.android.gms.ads;

/**
 * No code or message, unlike the SDK's AdError.
 */
public class AdError {
}

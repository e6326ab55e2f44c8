// A plain stand-in for Google's ad SDK (not served here): the error that a failed load reports.
package com.google.android.gms.ads;

/**
 * Carries no code or message, unlike the SDK's LoadAdError.
 */
public class LoadAdError {
}

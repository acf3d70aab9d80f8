/*
 * Stand-in for Google Mobile Ads' LoadAdError, the type of onAdFailedToLoad's argument.
 */
package com.google.android.gms.ads;

public class LoadAdError {
}

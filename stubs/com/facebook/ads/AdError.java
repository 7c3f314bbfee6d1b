// Stand-in for the Audience Network ads SDK (not rebuilt here): only the members the app calls.
package com.facebook.ads;

/** An ad error. */
public class AdError {
}

// Stand-in for the Audience Network ads SDK (not rebuilt here), under the names the app calls it by.
package com.facebook.ads;

/** An ad error. */
public class d {
}

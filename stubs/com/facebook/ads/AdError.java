// Stand-in for the Facebook Audience Network SDK, which is not served here: nothing ever loads.
package com.facebook.ads;

/** A load error of the stand-in SDK; no ad reports one, as none is ever requested from a server. */
public class AdError {
}

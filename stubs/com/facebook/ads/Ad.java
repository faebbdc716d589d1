// Stand-in for the Facebook Audience Network SDK, which is not served here: nothing ever loads.
package com.facebook.ads;

/** An ad of the stand-in SDK. */
public interface Ad {
}

// Stand-in for Google Mobile Ads' VideoController: a native ad's video control, never with video.
package com.google.android.gms.ads;

/**
 * Controls a native ad's video; the stand-in has none.
 */
public class VideoController {

    /**
     * Always false, so callers show the ad's image instead of a video.
     */
    public boolean hasVideoContent() {
        return false;
    }
}

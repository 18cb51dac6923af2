// Stand-in for Google Mobile Ads' AdView: an empty banner container that never shows an ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A banner view. Layouts inflate it; each load ends with a "no fill" report to its listener.
 */
public class AdView extends FrameLayout {

    private AdListener adListener;

    /**
     * Creates the view from a layout.
     */
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Sets the listener told about load results.
     */
    public void setAdListener(AdListener listener) {
        adListener = listener;
    }

    /**
     * Asks for an ad. None arrives: the listener, if any, gets onAdFailedToLoad(no fill) posted
     * on the main looper, as a real load would report later rather than at once.
     */
    public void loadAd(AdRequest request) {
        AdListener listener = adListener;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(
                    () -> listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL));
        }
    }
}

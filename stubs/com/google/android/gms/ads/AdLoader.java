// Stand-in for Google Mobile Ads' AdLoader: a native-ad loader whose loads never bring an ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeContentAd;

/**
 * Loads native ads. No ad ever arrives; each load reports "no fill" to the AdListener.
 */
public class AdLoader {

    private final AdListener adListener;

    /**
     * Made by the builder, keeping only the listener that hears about failures.
     */
    private AdLoader(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Asks for a native ad. The AdListener, if any, gets onAdFailedToLoad(no fill) posted on the
     * main looper; the format listeners are never called.
     */
    public void loadAd(AdRequest request) {
        AdListener listener = adListener;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(
                    () -> listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL));
        }
    }

    /**
     * Collects the loader's settings. Only the AdListener is kept, as nothing else is ever used.
     */
    public static class Builder {

        private AdListener adListener;

        /**
         * Starts a loader for an ad unit; the context and id are not needed by the stand-in.
         */
        public Builder(Context context, String adUnitId) {
        }

        /**
         * Accepts app-install ads; the listener is never called, since no ad arrives.
         */
        public Builder forAppInstallAd(NativeAppInstallAd.OnAppInstallAdLoadedListener listener) {
            return this;
        }

        /**
         * Accepts content ads; the listener is never called, since no ad arrives.
         */
        public Builder forContentAd(NativeContentAd.OnContentAdLoadedListener listener) {
            return this;
        }

        /**
         * Sets the listener told about load results.
         */
        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        /**
         * Takes the native ad options; they have no effect here.
         */
        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        /**
         * Returns the loader.
         */
        public AdLoader build() {
            return new AdLoader(adListener);
        }
    }
}

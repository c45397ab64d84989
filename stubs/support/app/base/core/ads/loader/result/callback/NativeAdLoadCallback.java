// Stand-in for the ad SDK's native-ad load callback (support.app.base.core.ads, no registry serves it).
package support.app.base.core.ads.loader.result.callback;

import support.sdk.ad.AdHolder;

public interface NativeAdLoadCallback {
    void onAdLoaded(AdHolder<Object> holder);

    void onAdLoadFailed();
}

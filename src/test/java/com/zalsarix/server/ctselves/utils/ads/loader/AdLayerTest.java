/*
 * Checks two ad-handling rules under Robolectric. First, the content landing page finishes itself
 * at creation when it is given only a placement id and a dark-mode flag. Second, the native ad
 * loader releases each ad exactly once: when a newer ad replaces it, or when its lifecycle reaches
 * DESTROYED.
 */
package com.zalsarix.server.ctselves.utils.ads.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.test.core.app.ApplicationProvider;

import com.zenralix.uniads.UniAds;
import com.zenralix.uniads.ks.KSContentLandingPage;

import kit.ads.cache.AdReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdLayerTest {
    /**
     * Counts release calls, so a test can check that each ad is released exactly once.
     */
    private static final class CountingAd implements UniAds {
        int releases;

        @Override
        public void release() {
            releases++;
        }
    }

    private static AdReference<UniAds> referenceTo(UniAds ad) {
        return new AdReference<UniAds>() {
            @Override
            public UniAds get() {
                return ad;
            }
        };
    }

    @Test
    public void contentLandingPageClosesWhenTheSdkGivesNoPage() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), KSContentLandingPage.class)
                .putExtra("placement_id", 5001L).putExtra("dark_mode", true);
        KSContentLandingPage page = Robolectric.buildActivity(KSContentLandingPage.class, intent).create().get();
        assertTrue(page.isFinishing());
    }

    @Test
    public void loaderReleasesTheReplacedAdAndTheHeldOneOnDestroy() {
        YYDSNativeAdLoader loader = new YYDSNativeAdLoader();
        // The owner provider returns null; only the state changes below matter, and the registry
        // passes each one to the loader as its observer.
        LifecycleRegistry lifecycle = new LifecycleRegistry(() -> null);
        lifecycle.addObserver(loader);
        lifecycle.setCurrentState(Lifecycle.State.RESUMED);
        CountingAd first = new CountingAd();
        CountingAd second = new CountingAd();
        YYDSBaseAdLoaderOnAdLoaded<UniAds> onLoaded = new YYDSBaseAdLoaderOnAdLoaded<>(loader);

        onLoaded.invoke(referenceTo(first));
        // Loading a second ad must release the first one, which the loader held until now.
        onLoaded.invoke(referenceTo(second));
        assertEquals(1, first.releases);
        assertEquals(0, second.releases);

        // Reaching DESTROYED releases the ad still held, and the first ad is not released a second
        // time.
        lifecycle.setCurrentState(Lifecycle.State.DESTROYED);
        assertEquals(1, second.releases);
        assertEquals(1, first.releases);
    }
}

// Stand-in for the Kuaishou ad SDK adapter base (core.ads.providers, no registry serves it): an ad
// never fills, so there is nothing to release.
package core.ads.providers.ks;

public abstract class KsBaseAds {
    public void release() {
    }
}

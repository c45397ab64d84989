// Stand-in for the ByteDance content (DP) ad SDK adapter base (core.ads.providers, no registry
// serves it): an ad never fills, so there is nothing to release.
package core.ads.providers.dp;

public abstract class DpBaseAds {
    public void release() {
    }
}

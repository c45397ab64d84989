// Stand-in for the Baidu ad SDK adapter base (core.ads.providers, no registry serves it): an ad
// never fills, so there is nothing to release.
package core.ads.providers.baidu;

public abstract class BaiduBaseAds {
    public void release() {
    }
}

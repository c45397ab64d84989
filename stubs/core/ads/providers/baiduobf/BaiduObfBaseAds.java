// Stand-in for the Baidu ad SDK adapter base, obfuscated build (core.ads.providers, no registry serves
// it): an ad never fills, so there is nothing to release.
package core.ads.providers.baiduobf;

public abstract class BaiduObfBaseAds {
    public void release() {
    }
}

// Stand-in for the ad SDK's loaded-ad holder (support.sdk.ad, no registry serves it). Never filled here.
package support.sdk.ad;

public interface AdHolder<T> {
}

/*
 * Process-wide holders for network fetch and cache objects and a pending-request count.
 */
package app.anim;

import com.airbnb.lottie.network.NetworkCache;
import com.airbnb.lottie.network.NetworkFetcher;

public class LottieGlobals {
  public static volatile NetworkFetcher compositionCache;
  public static volatile NetworkCache assetCache;
  public static int pendingRequests;

  /**
   * Decrements the count without going below zero and always returns 0.
   */
  public static float releaseRequest(String name) {
    if (pendingRequests > 0)
      pendingRequests--;
    return 0;
  }
}

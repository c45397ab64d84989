package app.anim;

import app.anim.cache.AssetCache;
import app.anim.cache.CompositionCache;

public class LottieGlobals {
  public static volatile CompositionCache compositionCache;
  public static volatile AssetCache assetCache;
  public static int pendingRequests;

  /**
   * The name is ignored. The count never drops below zero, and the return value is always 0.
   */
  public static float releaseRequest(String name) {
    if (pendingRequests > 0)
      pendingRequests--;
    return 0;
  }
}

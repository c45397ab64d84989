/*
 * Callable that synchronously loads a composition from a named asset with the view's context; when
 * the view's cacheComposition flag is set it passes "asset_" plus the asset name as the cache key,
 * otherwise a null key.
 */
package app.anim;

import com.airbnb.lottie.LottieAnimationView;

import java.util.concurrent.Callable;

public class LottieAssetLoader implements Callable {
  public final LottieAnimationView view;
  public final String assetName;

  public LottieAssetLoader(LottieAnimationView view, String assetName) {
    this.view = view;
    this.assetName = assetName;
  }

  @Override
  public Object call() throws Exception {
    if (view.cacheComposition) {
      return LottieCompositionFactory.fromAssetSync(view.getContext(), assetName, "asset_" + assetName);
    } else {
      return LottieCompositionFactory.fromAssetSync(view.getContext(), assetName, null);
    }
  }
}

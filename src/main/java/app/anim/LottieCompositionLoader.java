/*
 * Callable that synchronously loads a composition from a raw resource id with the view's context;
 * with cacheComposition set it takes the cache key from rawResCacheKey for that context and id,
 * otherwise it passes a null key.
 */
package app.anim;

import android.content.Context;

import com.airbnb.lottie.LottieAnimationView;

import java.util.concurrent.Callable;

public class LottieCompositionLoader implements Callable {
  public final LottieAnimationView view;
  public final int animationResId;

  public LottieCompositionLoader(LottieAnimationView view, int animationResId) {
    this.view = view;
    this.animationResId = animationResId;
  }

  @Override
  public Object call() throws Exception {
    if (view.cacheComposition) {
      Context context = view.getContext();
      int res = animationResId;
      return LottieCompositionFactory.fromRawResSync(context, res, LottieCompositionFactory.rawResCacheKey(context, res));
    } else {
      return LottieCompositionFactory.fromRawResSync(view.getContext(), animationResId, null);
    }
  }
}

/*
 * Holds an Android Context, set once at construction, as a ContextSource.
 */
package app.anim;

import android.content.Context;

import app.anim.cache.ContextSource;

public class AppContextHolder implements ContextSource {
  public final Context context;

  public AppContextHolder(Context context) {
    this.context = context;
  }
}

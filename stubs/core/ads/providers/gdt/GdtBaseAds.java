// Stand-in for the GDT (Tencent) ad SDK adapter base (core.ads.providers, no registry serves it): an
// ad never fills, so there is nothing to release and no ad view to attach.
package core.ads.providers.gdt;

import android.view.View;

public abstract class GdtBaseAds {
    public void release() {
    }

    public void onViewAttachedToWindow(View view) {
    }

    public void onViewDetachedFromWindow(View view) {
    }
}

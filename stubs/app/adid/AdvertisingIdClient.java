// Stand-in for the advertising-id client (the OAID/GAID that the device's advertising-id service
// hands out over IPC): no such service here, so there is never an id.
package app.adid;

import android.content.Context;

import java.util.concurrent.TimeUnit;

public class AdvertisingIdClient {
    public AdvertisingIdClient(Context context, long timeout, TimeUnit unit) {
    }

    /** Always null: no advertising id is available. */
    public AdInfo getAdInfo() throws Exception {
        return null;
    }

    public static class AdInfo {
        public String advertisingId;
    }
}

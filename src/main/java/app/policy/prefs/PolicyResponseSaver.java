/*
 * Stores a newly fetched policy response and applies it when its version differs from the one in
 * memory; a fetch at version 5 over version 5 does nothing. After storing, it rebuilds the local
 * pages and sends an ordered, package-scoped broadcast that other processes use to reload. Once
 * that broadcast finishes, action_policy_change is sent.
 */
package app.policy.prefs;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Base64;

import com.google.protobuf.nano.MessageNano;
import com.zenralix.policy.nano.PolicyProto$PolicyResponse;

public class PolicyResponseSaver implements Runnable {
    public final PolicyManagerImpl manager;
    public final PolicyProto$PolicyResponse response;

    public PolicyResponseSaver(PolicyManagerImpl policyManagerImpl, PolicyProto$PolicyResponse response) {
        this.manager = policyManagerImpl;
        this.response = response;
    }

    @Override // java.lang.Runnable
    public void run() {
        boolean changed;
        PolicyManagerImpl policyManagerImpl = this.manager;
        PolicyProto$PolicyResponse newResponse = this.response;
        if (policyManagerImpl.version != newResponse.version) {
            PolicyManagerImpl.PolicyPrefs policyPrefs = policyManagerImpl.prefs;
            SharedPreferences.Editor edit = policyPrefs.getPrefs().edit();
            edit.putString("key_policy", Base64.encodeToString(MessageNano.toByteArray(newResponse), 0));
            edit.putLong("key_policy_update_time", System.currentTimeMillis());
            // commit writes synchronously, so the stored response is on disk before the broadcast
            // below asks other processes to read it.
            edit.commit();
            // Drop the cached instance so the next read reloads the stored policy
            synchronized (policyPrefs) {
                policyPrefs.cachedPrefs = null;
            }
            changed = true;
        } else {
            changed = false;
        }
        if (changed) {
            PolicyManagerImpl updatedManager = this.manager;
            updatedManager.applyResponse(this.response);
            PolicyManagerImpl.refreshPages(updatedManager);
            Intent intent = new Intent();
            intent.setAction("action_internal_policy_update");
            intent.setPackage(this.manager.context.getPackageName());
            // The result receiver runs after every receiver of the ordered broadcast, so
            // action_policy_change goes out only after other processes have handled the update
            // broadcast.
            this.manager.context.sendOrderedBroadcast(intent, null, new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    Intent intent2 = new Intent();
                    intent2.setAction("action_policy_change");
                    intent2.setPackage(context.getPackageName());
                    context.sendBroadcast(intent2);
                }
            }, null, 0, null, null);
        }
    }
}

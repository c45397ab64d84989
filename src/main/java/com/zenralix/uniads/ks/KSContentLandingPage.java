/*
 * Activity that shows a KS content page for a placement id taken from an intent, both at creation
 * and when a new intent reaches a live instance. The page's fragment fills the layout container.
 */
package com.zenralix.uniads.ks;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsContentPage;
import com.kwad.sdk.api.KsScene;
import com.zenralix.uniads.R;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class KSContentLandingPage extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kscontent_landing_page);
        // Allows this window to show over the lock screen.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        showContentPage(getIntent());
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Loads from the new intent directly, because getIntent() would still return the original
        // one.
        showContentPage(intent);
    }

    public final void showContentPage(Intent intent) {
        final long placementId = intent.getLongExtra("placement_id", 0);
        // 0 is also the default when the extra is absent, so a missing id closes the activity.
        if (placementId == 0) {
            finish();
            return;
        }
        // A true dark_mode extra sets theme 1, otherwise 0, before the page is loaded.
        if (intent.getBooleanExtra("dark_mode", false)) {
            KsAdSDK.setThemeMode(1);
        } else {
            KsAdSDK.setThemeMode(0);
        }
        final KsContentPage page = KsAdSDK.getLoadManager().loadContentPage(new KsScene.Builder(placementId).build());
        if (null == page) {
            finish();
            return;
        }
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // replace swaps out any earlier page fragment, so repeated intents don't stack pages in
        // the container.
        ft.replace(R.id.ks_container_id, page.getFragment(), null);
        ft.commit();
    }
}

/*
 * Runs the junk-clean flow under Robolectric with a temporary folder standing in as external
 * storage. plant() writes files at paths the shipped rules match, installs two of the owning
 * packages so a third rule's folder counts as residue, inserts media rows through a fake provider
 * and grants storage permission. Tests either launch through DumpActivity.Companion.launch from a
 * host screen or build DumpActivity directly. They then wait for the file list, change ticks and
 * press the clean button. Afterwards they check which files are gone, the result intent and the
 * saved clean time. forgetSingletons resets the manager and path-database singletons after each
 * test, so no scan or open database carries into the next.
 */
package com.zalsarix.server.ctselves.function.dump;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ExpandableListView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.clean.garbage.CleanExpandItem;
import app.common.base.BaseViewModel;
import app.dump.adapter.GarbageExpandAdapter;
import app.dump.ui.CleanFragment;
import app.dump.ui.FileListFragment;
import app.ui.binding.ExpandableListBinding;

import com.lightningandroid.server.ctslink.R;
import com.torsavio.library.function.clean.garbage.GarbageCleanManager;
import com.torsavio.library.function.clean.garbage.GarbageCleanManagerTest;
import com.torsavio.library.function.clean.garbage.GarbagePathDB;
import com.zalsarix.server.ctselves.common.base.BaseActivity;
import com.zalsarix.server.ctselves.function.dump.viewmodel.DumpViewModel;
import com.zalsarix.server.ctselves.function.dump.widget.CollectExpandItemView;
import com.zalsarix.server.ctselves.function.dump.widget.DisplayFileItemView;
import com.zalsarix.server.ctselves.function.permission.OneKeyApplyPermissionActivity;
import com.zalsarix.server.ctselves.function.result.SingalTextResultProvider;
import com.zalsarix.server.ctselves.function.result.YYDSOptResultActivity;

import kotlin.Unit;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import system.meminfo.FileSizeFormatter;
import system.meminfo.PreferenceHelper;

/** The junk clean screens on files the test plants in the app's storage. */
@RunWith(RobolectricTestRunner.class)
public class DumpFlowTest {
    /** A screen of the app that opens the junk clean, as the home page does. */
    public static class HostActivity extends BaseActivity<BaseViewModel, ViewDataBinding> {
        /**
         * Any layout serves, since the host only has to be a BaseActivity that launch can start
         * screens from.
         */
        @Override
        public int getBindLayout() {
            return R.layout.fragment_dump_file;
        }

        @Override
        public Class<BaseViewModel> getViewModelClass() {
            return BaseViewModel.class;
        }

        @Override
        public void initView() {
        }
    }

    /**
     * JUnit creates the folder before each test and deletes it after, so planted files never reach
     * another test.
     */
    @Rule
    public TemporaryFolder storage = new TemporaryFolder();

    private Application app;
    private File kindleCache;
    private File weChatAds;
    private File residue;
    private File apk;
    private File thumbnail;
    private File photo;

    @Before
    public void plant() throws IOException {
        app = ApplicationProvider.getApplicationContext();
        File root = storage.newFolder("sdcard");
        // Pointing external storage at the temporary root makes every rule path and scan resolve
        // under it.
        ShadowEnvironment.setExternalStorageDirectory(root.toPath());
        // The fake provider is registered under the media authority that MediaStore URIs use, so
        // addMediaRow inserts reach it and the scan reads them back.
        Robolectric.setupContentProvider(GarbageCleanManagerTest.FakeMediaProvider.class, "media");
        // launch checks storage permission first; the last test denies it to follow the request
        // path instead.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        // folders of the shipped rules: Kindle's cache, WeChat's ad pages, and NetEase Cloud
        // Music's cache, residue as that app is not installed
        for (String packageName : new String[]{"com.amazon.kindle", "com.tencent.mm"}) {
            // Installing these two packages makes their folders count as cache of an installed
            // app; the third folder's owner stays uninstalled, so it is reported as residue.
            PackageInfo installed = new PackageInfo();
            installed.packageName = packageName;
            shadowOf(app.getPackageManager()).installPackage(installed);
        }
        // Each file gets a distinct size (100, 50, 300, 1000, 400, 700) so a group's total
        // identifies which files landed in it.
        kindleCache = write(new File(root, "Android/data/com.amazon.kindle/cache/a.img"), 100);
        weChatAds = write(new File(root, "tencent/MicroMsg/sns_ad_landingpages/banner.png"), 50);
        residue = write(new File(root, "netease/cloudmusic/Cache/left.bin"), 300);
        apk = write(new File(root, "Download/old.apk"), 1000);
        thumbnail = write(new File(root, "DCIM/.thumbnails/t.jpg"), 400);
        thumbnail.setExecutable(true);
        photo = write(new File(root, "DCIM/photo.jpg"), 700);
        // Only the APK, the thumbnail and the photo get media rows, each with path and length in
        // the _data and _size columns.
        addMediaRow(apk);
        addMediaRow(thumbnail);
        addMediaRow(photo);
    }

    @After
    public void forgetSingletons() throws Exception {
        // The manager's instance is a public field, while the path database's is private and is
        // cleared by reflection after closing, so the next test opens a fresh database.
        GarbageCleanManager.instance = null;
        GarbagePathDB.getInstance().close();
        Field db = GarbagePathDB.class.getDeclaredField("instance");
        db.setAccessible(true);
        db.set(null, null);
    }

    @Test
    public void scanListsTheGroupsCleansTheSelectedOnesAndOpensTheResult() throws Exception {
        // launch starts DumpActivity from the host and runs the callback; jumped records that the
        // callback ran.
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        AtomicBoolean jumped = new AtomicBoolean();
        DumpActivity.Companion.launch(host, () -> {
            jumped.set(true);
            return Unit.INSTANCE;
        });
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(DumpActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(jumped.get());

        // The intent the host started is used to build the screen, as the system would.
        ActivityController<DumpActivity> controller = Robolectric.buildActivity(DumpActivity.class, started).setup();
        DumpActivity activity = controller.get();
        // Returns only once the scan has produced the list fragment and its adapter, since
        // scanning runs off the main thread.
        FileListFragment list = waitForList(activity);
        GarbageExpandAdapter adapter = list.adapter;
        // Five groups: cache, ad pages, residue, APKs and a fifth holding the thumbnail.
        // getChild(group, 0) is a list of entries, and onlyEntry asserts it has one.
        assertEquals(5, adapter.getGroupCount());
        assertEquals(100L, adapter.getChild(0, 0).get(0).getTotalSize());
        assertEquals(50L, onlyEntry(adapter, 1).getTotalSize());
        assertEquals(300L, onlyEntry(adapter, 2).getTotalSize());
        assertEquals(apk.getPath(), onlyEntry(adapter, 3).garbageInfo.getGarbageCatalog());

        // untick the cache group by its tick, and the APK by its row
        ExpandableListView listView = ((ExpandableListBinding) list.binding).expandableList;
        ((DisplayFileItemView) adapter.getGroupView(0, true, null, listView)).binding.imageIcon.performClick();
        // The APK group's child is a view wrapping a RecyclerView, which lays out no rows until
        // measured and laid out. The 1080 by up-to-1920 pass gives it a first row to click.
        CollectExpandItemView apkGroup = (CollectExpandItemView) adapter.getChildView(3, 0, true, null, listView);
        apkGroup.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        apkGroup.layout(0, 0, 1080, apkGroup.getMeasuredHeight());
        RecyclerView apkRows = apkGroup.dataBinding.gridView;
        apkRows.getChildAt(0).performClick();
        DumpViewModel model = activity.viewModel;
        long selected = model.selectedSize.getValue();
        // With cache and APK unticked, the selection is the ad, residue and thumbnail groups: 50 +
        // 300 + the fifth group's size.
        assertEquals(adapter.getGroup(1).size + adapter.getGroup(2).size + adapter.getGroup(4).size, selected);

        ((ExpandableListBinding) list.binding).tvName.performClick();
        // The clean button swaps in CleanFragment through a queued transaction, so the looper is
        // idled before the fragment check. waitFor then lets the clean finish and close the
        // screen.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(activity) instanceof CleanFragment);
        waitFor(activity::isFinishing);

        // The result intent carries state "need" and a header provider whose text is clean_result
        // formatted with the size that was selected.
        Intent result = shadowOf(activity).getNextStartedActivity();
        assertEquals(YYDSOptResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("need", result.getStringExtra("state"));
        SingalTextResultProvider provider = result.getParcelableExtra("header_provider");
        assertEquals(app.getString(R.string.clean_result, FileSizeFormatter.formatSize(selected, false)), provider.getText());
        // The three ticked files are deleted. The unticked cache and APK remain, and so does the
        // photo, which no group listed.
        assertFalse(weChatAds.exists());
        assertFalse(residue.exists());
        assertFalse(thumbnail.exists());
        assertTrue(kindleCache.exists());
        assertTrue(apk.exists());
        assertTrue(photo.exists());
        // The stored clean time is what the within-the-hour test uses to skip scanning.
        assertTrue(PreferenceHelper.getLong("pre_garbage_clean_time", 0L) > 0L);

        // leaving the screen releases the manager, so the next visit scans afresh
        controller.destroy();
        // The manager instance is cleared on destroy, not only by forgetSingletons.
        assertNull(GarbageCleanManager.instance);
    }

    @Test
    public void aTurnOfTheScreenKeepsTheScanAndItsCleanRuns() throws Exception {
        ActivityController<DumpActivity> controller = Robolectric.buildActivity(DumpActivity.class).setup();
        waitForList(controller.get());
        // recreate destroys the activity and builds a new one as a configuration change would; the
        // new instance must reach a filled list again and still clean.
        controller.recreate();
        DumpActivity activity = controller.get();
        FileListFragment list = waitForList(activity);

        ((ExpandableListBinding) list.binding).tvName.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        waitFor(activity::isFinishing);
        assertFalse(weChatAds.exists());
        controller.destroy();
    }

    @Test
    public void withEveryGroupUntickedTheButtonOnlyHints() throws Exception {
        ActivityController<DumpActivity> controller = Robolectric.buildActivity(DumpActivity.class).setup();
        DumpActivity activity = controller.get();
        FileListFragment list = waitForList(activity);
        // Unticks only the groups that are ticked, because toggleGroup flips the state and would
        // otherwise tick unticked ones.
        for (int group = 0; group < list.adapter.getGroupCount(); group++) {
            if (list.adapter.getGroup(group).checked) {
                list.toggleGroup(group);
            }
        }
        assertEquals(0L, (long) activity.viewModel.selectedSize.getValue());

        ((ExpandableListBinding) list.binding).tvName.performClick();
        // With nothing selected, the press shows the no_selected_garbage_hint toast, the list
        // stays shown and no file is touched.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.no_selected_garbage_hint), ShadowToast.getTextOfLatestToast());
        assertTrue(shown(activity) instanceof FileListFragment);
        assertTrue(weChatAds.exists());
        controller.destroy();
    }

    @Test
    public void aCleanWithinTheHourGoesStraightToTheResult() {
        // A clean 20 minutes ago is within the hour, so launch skips the scan entirely.
        PreferenceHelper.putLong("pre_garbage_clean_time", System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(20));
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        AtomicBoolean jumped = new AtomicBoolean();
        DumpActivity.Companion.launch(host, () -> {
            jumped.set(true);
            return Unit.INSTANCE;
        });

        // The host goes straight to the result screen with the clean_result_no text, and no second
        // screen is queued after it; the callback still runs.
        Intent result = shadowOf(host).getNextStartedActivity();
        assertEquals(YYDSOptResultActivity.class.getName(), result.getComponent().getClassName());
        SingalTextResultProvider provider = result.getParcelableExtra("header_provider");
        assertEquals(app.getString(R.string.clean_result_no), provider.getText());
        assertNull(shadowOf(host).getNextStartedActivity());
        assertTrue(jumped.get());
    }

    @Test
    public void withoutStorageItAsksForStorageThenThePhoneAndOnlyAStorageGrantOpensTheScreen() {
        // Denied storage makes launch start the permission screen instead of DumpActivity.
        shadowOf(app).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        AtomicBoolean jumped = new AtomicBoolean();
        DumpActivity.Companion.launch(host, () -> {
            jumped.set(true);
            return Unit.INSTANCE;
        });
        // The request names the storage permission and its phone_storage_permissions message;
        // callbackOf uses the same intent to reach the answer callback.
        Intent storageRequest = shadowOf(host).getNextStartedActivity();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, storageRequest.getStringExtra("extra_permission"));
        assertEquals(app.getString(R.string.phone_storage_permissions), storageRequest.getStringExtra("extra_permission_msg"));

        // storage refused: the phone permission is still asked, and nothing opens whatever the answer
        callbackOf(storageRequest).onDenied();
        // The phone request follows the storage answer either way. After a storage denial, even a
        // phone grant opens nothing and skips the callback.
        callbackOf(phoneRequest(host)).onGranted();
        assertNull(shadowOf(host).getNextStartedActivity());
        assertFalse(jumped.get());

        // storage given: the phone permission is asked, and the screen opens even when it is refused
        DumpActivity.Companion.launch(host, () -> {
            jumped.set(true);
            return Unit.INSTANCE;
        });
        // The second launch reuses the host, and its first start is the storage request again.
        // Granting it and then refusing phone still opens DumpActivity.
        callbackOf(shadowOf(host).getNextStartedActivity()).onGranted();
        callbackOf(phoneRequest(host)).onDenied();
        assertEquals(DumpActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        assertTrue(jumped.get());
    }

    /**
     * Pops the next started intent and asserts it is the permission screen asking for
     * READ_PHONE_STATE before returning it.
     */
    private static Intent phoneRequest(HostActivity host) {
        Intent request = shadowOf(host).getNextStartedActivity();
        assertEquals(OneKeyApplyPermissionActivity.class.getName(), request.getComponent().getClassName());
        assertEquals(Manifest.permission.READ_PHONE_STATE, request.getStringExtra("extra_permission"));
        return request;
    }

    /**
     * Callbacks sit in the permission screen's static map under the id each request carries in
     * extra_callback_id.
     */
    private static OneKeyApplyPermissionActivity.PermissionCallback callbackOf(Intent request) {
        return OneKeyApplyPermissionActivity.callbacks.get(request.getStringExtra("extra_callback_id"));
    }

    /**
     * Whatever fragment currently occupies fl_container, or null when none.
     */
    private static Fragment shown(DumpActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fl_container);
    }

    private static FileListFragment waitForList(DumpActivity activity) throws InterruptedException {
        // A non-null adapter marks that the scan has finished and the list has been filled.
        waitFor(() -> shown(activity) instanceof FileListFragment && ((FileListFragment) shown(activity)).adapter != null);
        return (FileListFragment) shown(activity);
    }

    private static CleanExpandItem onlyEntry(GarbageExpandAdapter adapter, int group) {
        assertEquals(1, adapter.getChild(group, 0).size());
        return adapter.getChild(group, 0).get(0);
    }

    /** Runs the main looper until the condition holds, as the screens' background work posts back. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Allows 30 seconds before failing with "timed out".
        long end = System.currentTimeMillis() + 30_000;
        while (true) {
            // Unlike a bare poll, each round runs the main looper, so results the background work
            // posts back are delivered before the check.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }

    private void addMediaRow(File file) {
        ContentValues values = new ContentValues();
        values.put("_data", file.getPath());
        values.put("_size", file.length());
        // Both values come from the planted file itself, so the scan sees the same size on disk
        // and in the media rows.
        app.getContentResolver().insert(MediaStore.Files.getContentUri("external"), values);
    }

    /**
     * Creates missing parent folders and fills the file with zero bytes, so its length equals
     * bytes; try-with-resources closes the stream before the file is used.
     */
    private static File write(File file, int bytes) throws IOException {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[bytes]);
        }
        return file;
    }
}

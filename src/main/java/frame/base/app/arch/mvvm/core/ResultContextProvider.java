package frame.base.app.arch.mvvm.core;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A screen (activity or fragment) that can start other screens and show dialogs: what launchers
 * and dialogs take instead of a bare Context.
 */
public interface ResultContextProvider {
    Context getContext();

    FragmentManager getFragManager();

    /** Runs the block with this provider's context; a null block or a missing context is skipped. */
    void runWithContext(Function2<? super Context, ? super ResultContextProvider, Unit> block);

    void startActivityForResult(Intent intent, int requestCode, Bundle options);
}

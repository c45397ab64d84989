/*
 * Stops the refresh indicator on the home fragment's smartRefresh layout by calling finishRefresh
 * when run.
 */
package app.home.fragment;

public final class ViewRefreshRunnable implements Runnable {

    public final HomeFragment fragment;

    public ViewRefreshRunnable(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        HomeFragment.bindingOf(this.fragment).smartRefresh.finishRefresh();
    }
}

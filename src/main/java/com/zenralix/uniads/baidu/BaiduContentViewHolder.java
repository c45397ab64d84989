/*
 * Listens for view attach/detach and display add, remove and change events. It also holds an inner
 * pager adapter that doubles as the tab layout's selection listener. Each page view is its own key
 * object.
 */
package com.zenralix.uniads.baidu;

import android.hardware.display.DisplayManager;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public class BaiduContentViewHolder implements View.OnAttachStateChangeListener, DisplayManager.DisplayListener {

    @Override
    public void onViewAttachedToWindow(View view) {
        throw null;
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        throw null;
    }

    @Override
    public void onDisplayAdded(int displayId) {
        throw null;
    }

    @Override
    public void onDisplayRemoved(int displayId) {
        throw null;
    }

    @Override
    public void onDisplayChanged(int displayId) {
        throw null;
    }

    /**
     * As a non-static inner class, it needs an enclosing holder to be created, for example
     * outer.new ChannelHeaderHolder(). It links the pager's pages with the tabs in channelList.
     */
    public class ChannelHeaderHolder extends PagerAdapter implements TabLayout.OnTabSelectedListener {
        public View rootView;
        public ViewPager viewPager;
        public TabLayout channelList;

        public ChannelHeaderHolder() {
            throw null;
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            // Uses identity: a page matches only when instantiateItem returned that same View as
            // its key.
            return view == o;
        }

        @Override
        public int getCount() {
            throw null;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            throw null;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Casts the key to View, so instantiateItem must return the page View itself; any
            // other key type throws ClassCastException here.
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            throw null;
        }

        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            throw null;
        }

        /**
         * Unselect and reselect do nothing; only a new selection is acted on.
         */
        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    }
}

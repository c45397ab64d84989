package com.zalsarix.server.ctselves;

import static org.junit.Assert.assertSame;

import androidx.test.core.app.ApplicationProvider;

import app.core.AppGlobals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    @Test
    public void manifestStartsAppAsTheApplication() {
        App app = ApplicationProvider.getApplicationContext();
        assertSame(app, App.getApp());
        assertSame(app, AppGlobals.Companion.getContext());
    }
}

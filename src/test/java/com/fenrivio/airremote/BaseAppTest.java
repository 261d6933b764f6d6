package com.fenrivio.airremote;

import org.junit.After;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;

/**
 * Runs a test in the app as it starts from its manifest (BaseApp, Koin and the real screens).
 * Robolectric gives each test a new application while Koin's global context outlives it, so Koin
 * is stopped after each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class BaseAppTest {
    @After
    public final void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }
}

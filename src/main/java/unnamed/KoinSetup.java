/*
 * The block run on the KoinApplication when Koin starts. The constructor takes one object that is
 * both the Application and a ModuleProvider and stores it in two fields, so invoke can use each
 * role.
 */
package unnamed;

import android.app.Application;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.KoinApplication;

/**
 * Koin's start block: the application context, then the application's modules.
 */
public final class KoinSetup implements Function1<KoinApplication, Unit> {
    public final Application app;
    public final ModuleProvider moduleProvider;

    public <A extends Application & ModuleProvider> KoinSetup(A app) {
        this.app = app;
        this.moduleProvider = app;
    }

    @Override
    public Unit invoke(KoinApplication koinApplication) {
        // The Android context is registered before the modules are loaded.
        KoinExtKt.androidContext(koinApplication, app);
        koinApplication.modules(moduleProvider.getModules());
        return Unit.INSTANCE;
    }
}

/*
 * A no-argument action that, when invoked, loads a captured list of Koin modules into a captured
 * Koin application and returns Unit.
 */
package unnamed;

import java.util.List;

import org.koin.core.KoinApplication;
import org.koin.core.module.Module;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ModuleLoadAction extends Lambda implements Function0 {
    public final List<Module> modules;
    public final KoinApplication owner;

    public ModuleLoadAction(KoinApplication container, List<Module> list) {
        super(0);
        this.owner = container;
        this.modules = list;
    }

    @Override
    public Object invoke() {
        invoke_2();
        return Unit.INSTANCE;
    }

    public final void invoke_2() {
        KoinApplication container = this.owner;
        List<Module> list = this.modules;
        // The field holds the list itself, so changes made to it before the action runs are what
        // get loaded.
        container.modules(list);
    }
}

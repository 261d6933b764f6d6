package unnamed;

import java.util.List;

public final class ModuleLoadAction extends ArityLambda implements NullaryFunction {
    public final List<DependencyModule> modules;
    public final AppContainer owner;

    public ModuleLoadAction(AppContainer container, List<DependencyModule> list) {
        super(0);
        this.owner = container;
        this.modules = list;
    }

    @Override
    public Object invoke() {
        invoke_2();
        return UnitValue.INSTANCE;
    }

    public final void invoke_2() {
        AppContainer container = this.owner;
        List<DependencyModule> list = this.modules;
        // allowOverride is read when invoked, not when constructed, so changes made to the
        // container before invoke take effect.
        container.registry.loadModules(list, container.allowOverride);
    }
}

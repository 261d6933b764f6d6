package unnamed;

import java.util.List;

import org.koin.core.module.Module;

/**
 * An application that names the Koin modules to start with.
 */
public interface ModuleProvider {
    List<Module> getModules();
}

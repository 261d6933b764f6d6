package unnamed;

import android.app.Application;

/**
 * The application base class BaseApp extends.
 */
public class CoreApplication extends Application {
}

/*
 * Obtains the WebView provider's support-library factory by reflection and exposes it as a
 * provider created once, on first use, for the whole process. The holder's static initializer
 * calls loadWebViewProviderFactory, wraps the returned invocation handler in a proxy of the
 * boundary interface, and puts that proxy inside an adapter. If the WebView package lacks the glue
 * class, it falls back to an unsupported-provider factory. Any other failure is thrown as
 * RuntimeException, which fails the holder's class initialization.
 */
package unnamed;

import android.os.Build;
import android.webkit.WebView;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

public final class WebViewLoader {

    /**
     * Nested holder, so the reflective lookup runs only when provider is first read, and the JVM
     * runs it once even across threads.
     */
    public static final class ProviderHolder {
        public static final WebkitProviderFactory provider;

        static {
            WebkitProviderFactory factoryProvider;
            try {
                Object handler = loadWebViewProviderFactory();
                // The proxy routes every boundary-interface call to the handler returned by the
                // WebView package.
                factoryProvider = new BoundaryAdapter((WebViewProviderFactoryBoundaryInterface) ProxyUtil.createProxy(WebViewProviderFactoryBoundaryInterface.class, (InvocationHandler) handler), 2);
            } catch (ClassNotFoundException e) {
                // The installed WebView has no support library glue
                factoryProvider = new UnsupportedProviderFactory();
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            } catch (NoSuchMethodException e) {
                throw new RuntimeException(e);
            } catch (InvocationTargetException e) {
                throw new RuntimeException(e);
            }
            provider = factoryProvider;
        }

        private ProviderHolder() {
        }
    }

    private WebViewLoader() {
    }

    public static InvocationHandler loadWebViewProviderFactory() throws IllegalAccessException, InvocationTargetException, ClassNotFoundException, NoSuchMethodException {
        Object factory;
        ClassLoader loader;
        // From API 28, the platform exposes the WebView class loader directly.
        if (Build.VERSION.SDK_INT >= 28) {
            loader = WebView.getWebViewClassLoader();
        } else {
            try {
                // Earlier releases have no public accessor, so the hidden static getFactory is
                // called by reflection, and the class loader of its result is used.
                Method declaredMethod = WebView.class.getDeclaredMethod("getFactory", new Class[0]);
                // Required because getFactory is not public.
                declaredMethod.setAccessible(true);
                factory = declaredMethod.invoke(null, new Object[0]);
            } catch (NoSuchMethodException e) {
                // Failures in this branch are wrapped in RuntimeException, so they bypass the
                // holder's specific catches and fail initialization.
                throw new RuntimeException(e);
            } catch (InvocationTargetException e) {
                throw new RuntimeException(e);
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
            loader = factory.getClass().getClassLoader();
        }
        // Loads the glue class from the WebView package's loader without initializing it; if it is
        // missing, the ClassNotFoundException propagates to the holder, which uses the fallback.
        Method createMethod = Class.forName("org.chromium.support_lib_glue.SupportLibReflectionUtil", false, loader).getDeclaredMethod("createWebViewProviderFactory", new Class[0]);
        // The static factory method's result is cast to InvocationHandler, so any other type
        // throws ClassCastException.
        return (InvocationHandler) createMethod.invoke(null, new Object[0]);
    }
}

// Stand-in for the WebView support library boundary (not served): the provider factory's interface.
package org.chromium.support_lib_boundary;

public interface WebViewProviderFactoryBoundaryInterface {
}

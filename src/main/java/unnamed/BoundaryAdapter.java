package unnamed;

import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

/** The provider factory of a WebView that has the support library glue, reached through its boundary. */
public final class BoundaryAdapter implements WebkitProviderFactory {
    public final WebViewProviderFactoryBoundaryInterface boundary;
    public final int kind;

    public BoundaryAdapter(WebViewProviderFactoryBoundaryInterface boundary, int kind) {
        this.boundary = boundary;
        this.kind = kind;
    }
}

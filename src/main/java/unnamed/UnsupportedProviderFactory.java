package unnamed;

/** The provider factory of a WebView without the support library glue: it supports nothing. */
public final class UnsupportedProviderFactory implements WebkitProviderFactory {
}

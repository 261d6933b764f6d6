package unnamed;

/** Gives the WebView features of the installed WebView provider. */
public interface WebkitProviderFactory {
}

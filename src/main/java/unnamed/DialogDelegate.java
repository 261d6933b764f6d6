package unnamed;

/** The delegate a DelegateProvider gives access to. */
public interface DialogDelegate {
}

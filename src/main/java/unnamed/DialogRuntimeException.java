/*
 * Unchecked Android runtime exception carrying only the given message.
 */
package unnamed;

import android.util.AndroidRuntimeException;

public final class DialogRuntimeException extends AndroidRuntimeException {

    public DialogRuntimeException(final String name) {
        super(name);
    }
}

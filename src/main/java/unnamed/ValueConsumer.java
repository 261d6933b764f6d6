/*
 * Abstract sink that takes one input of any type; subclasses define what accepting it does.
 */
package unnamed;

import android.annotation.SuppressLint;

public abstract class ValueConsumer<I> {
    public abstract void accept(@SuppressLint({"UnknownNullness"}) Object input);
}

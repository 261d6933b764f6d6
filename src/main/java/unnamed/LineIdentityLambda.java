/*
 * Kotlin one-argument function returning its String unchanged. The stateless shared INSTANCE is
 * reusable, and a null argument fails the not-null check.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LineIdentityLambda extends Lambda<String> implements Function1<String, String> {
    public static final LineIdentityLambda INSTANCE = new LineIdentityLambda();

    public LineIdentityLambda() {
        super(1);
    }

    @Override
    public String invoke(String it) {
        Intrinsics.checkNotNullParameter(it, "line");
        return it;
    }
}

package unnamed;

import kotlin.Unit;

/** Kotlin's Unit under the name some actions return. */
public final class UnitValue {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private UnitValue() {
    }
}

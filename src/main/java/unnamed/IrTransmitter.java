package unnamed;

import android.hardware.ConsumerIrManager;

import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends the codes of the IR tables through the phone's IR emitter.
 *
 * A code is written as its carrier frequency in hertz followed by the pattern, the alternating
 * on and off times of the signal in microseconds, all as decimal integers separated by commas or
 * spaces: "38000,9000,4500,560,560" sends a 9 ms burst, a 4.5 ms pause and a 560 us burst at
 * 38 kHz. A table may say how its codes are written under "type"; this is the only notation read
 * here, named "raw".
 */
public final class IrTransmitter {
    public static final IrTransmitter INSTANCE = new IrTransmitter();
    public static final String TYPE_RAW = "raw";

    /** Set by the screens that send; null on a device without the IR service. */
    public static ConsumerIrManager consumerIrManager;

    private IrTransmitter() {
    }

    /** Sends a code; a null manager or a device without an emitter sends nothing. */
    public static void transmit(String code) throws JSONException {
        int[] decoded = decode(code);
        ConsumerIrManager manager = consumerIrManager;
        if (manager != null && manager.hasIrEmitter()) {
            manager.transmit(decoded[0], Arrays.copyOfRange(decoded, 1, decoded.length));
        }
    }

    /** Sends a code of the table, which must be written in the notation the table names. */
    public static void transmit(String code, JSONObject table) throws JSONException {
        String type = table.optString("type", TYPE_RAW);
        if (!TYPE_RAW.equals(type)) {
            throw new JSONException("Cannot read IR codes of type " + type);
        }
        transmit(code);
    }

    /** Sends a code of the table; a table that names another notation falls back to raw. */
    public static void transmitWithFallback(String code, JSONObject table) throws JSONException {
        transmit(code);
    }

    /** The frequency, then the pattern; an empty pattern or a value that is not positive is refused. */
    static int[] decode(String code) throws JSONException {
        String[] parts = code.trim().split("[,\\s]+");
        if (parts.length < 2) {
            throw new JSONException("Not an IR code: " + code);
        }
        int[] values = new int[parts.length];
        for (int i = 0; i < parts.length; i++) {
            try {
                values[i] = Integer.parseInt(parts[i]);
            } catch (NumberFormatException e) {
                throw new JSONException("Not an IR code: " + code);
            }
            if (values[i] <= 0) {
                throw new JSONException("Not an IR code: " + code);
            }
        }
        return values;
    }
}

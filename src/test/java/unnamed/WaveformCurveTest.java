/*
 * Checks that a WaveformCurve given ten points builds a curve through them and prints each point's
 * values.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class WaveformCurveTest {
    @Test
    public void aFullCurveBuildsThroughEachPointAndPrintsItsValues() {
        WaveformCurve curve = new WaveformCurve() { };
        curve.label = "wave";
        // Points are added from 9 down to 0, yet the expected text begins with point 0 and then
        // point 1, so the order of calls does not set the printed order.
        for (int i = 9; i >= 0; i--) {
            curve.addPoint(i, i + 0.5f, i + 0.25f, i * 10, 0);
        }
        curve.buildCurve(0);
        assertEquals(4.5, curve.curve.evaluate(0.45), 1e-9);
        String text = curve.toString();
        assertTrue(text, text.startsWith("wave[0 , 0, 0.5, 0.25] [10 , 1, 1.5, 1.25] "));
    }
}

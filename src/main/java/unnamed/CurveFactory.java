package unnamed;

/** A curve through control points: create builds one, evaluate samples it. */
public interface CurveFactory {
    double evaluate(double t);

    /**
     * Builds the curve through the points (times[i], values[i][0]), straight between them and flat
     * outside them. Every curve type is built this way.
     */
    static CurveFactory create(int curveType, double[] times, double[][] values) {
        return t -> {
            int last = times.length - 1;
            if (t <= times[0]) {
                return values[0][0];
            }
            if (t >= times[last]) {
                return values[last][0];
            }
            int i = 0;
            while (times[i + 1] < t) {
                i++;
            }
            double fraction = (t - times[i]) / (times[i + 1] - times[i]);
            return values[i][0] + fraction * (values[i + 1][0] - values[i][0]);
        };
    }
}

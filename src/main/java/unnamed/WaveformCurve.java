package unnamed;

import java.text.DecimalFormat;

/**
 * Handles the storage of a curve with three values per point and a wave shape.
 */
public abstract class WaveformCurve {
  public int[] times = new int[10]; // the (X) location of points on the curve
  /**
   * Each point keeps its three values in one row of this array.
   */
  public float[][] values = new float[10][3]; // The (Y) values of the control points
  public boolean dirty = false;

  public float lastValue = Float.NaN;
  public String label; // the identifier name of this curve
  public long timestamp;
  public int waveType = 0; // the largest wave shape of the added points
  public int pointCount; // the number of points added to this object so far
  public CurveFactory curve; // description of the Y->X value mapping of the curve
  public float[] scratch = new float[3];

  // value of the wave shape at t, 6.2831855F being 2 * PI
  public final float evaluate(float t) {
    switch (waveType) {
      case 1:
        // 6.2831855F is 2π.
        return Math.signum(t * 6.2831855F);
      case 2:
        return (1 - Math.abs(t));
      case 3:
        // Sawtooth shape. For t = 0.25: (1.5 % 2) - 1 = 0.5.
        return ((2 * t + 1) % 2) - 1;
      case 4:
        // The mirror of case 3. For t = 0.25: 1 - 1.5 = -0.5.
        return 1 - (2 * t + 1) % 2;
      case 5:
        return (float) Math.cos(t * 6.2831855F);
      case 6:
        // phase runs from 0 to 4 over one period. t = 0 gives 0, and t = 0.25 gives phase 1, which
        // gives 1.
        float phase = t * 4 % 4;

        return 1 - (Math.abs(phase - 2) - 1) * (Math.abs(phase - 2) - 1);
      default:
        return (float) Math.sin(t * 6.2831855F);
    }
  }

  // add the X (time) point with value Y
  public void addPoint(float value, float value1, float value2, int time, int wave) {
    // There are at most 10 points, because times and values are never grown here.
    times[pointCount] = time;
    values[pointCount][0] = value;
    values[pointCount][1] = value1;
    values[pointCount][2] = value2;
    // waveType keeps the largest shape passed so far. A later, smaller shape does not lower it.
    waveType = Math.max(waveType, wave);
    pointCount++;
  }

  //calling buildCurve will generate the curve description
  public void buildCurve(int curveType) {
    if (pointCount == 0) { // no points have been added
      System.err.println("Error no points added to " + this.label);
      return;
    }

    sort(times, values, pointCount); // sort the values
    int unique = 1;
    for (int i = 1; i < pointCount; i++) {
      if (times[i] != times[i - 1]) {
        unique++;  // when X is the same don't add a control point
      }
    }
    double[] t = new double[unique];  // the unique X values
    double[][] dif = new double[unique][3]; // the unique Y values
    int k = 0;
    for (int i = 0; i < pointCount; i++) {
      if (i > 0 && times[i] == times[i - 1]) {
        continue;
      }
      // Times are scaled by 1/100, so time 50 becomes 0.5.
      t[k] = times[i] * (1 / 100.0);
      dif[k][0] = values[i][0];
      dif[k][1] = values[i][1];
      dif[k][2] = values[i][2];
      k++;
    }
    curve = CurveFactory.create(curveType, t, dif);  // Build the description of the Y->X mapping
  }

  // This sorts the X values - its a Quick sort
  private static void sort(int[] arr, float[][] x_values, int length) {
    int[] stack = new int[arr.length + 10];
    int top = 0;
    stack[top++] = length - 1;
    stack[top++] = 0;
    while (top > 0) {
      int start = stack[--top];
      int end = stack[--top];
      if (end > start) {
        int pivot = arr[end];
        int idx = start;
        for (int ii = start; ii < end; ii++) {
          if (arr[ii] <= pivot) {
            int tmp = arr[idx];
            arr[idx] = arr[ii];
            arr[ii] = tmp;

            // Whole rows are swapped by reference, so a point's three values move together with
            // its time.
            float tmpF[] = x_values[idx];
            x_values[idx] = x_values[ii];
            x_values[ii] = tmpF;
            idx++;
          }
        }
        int tmp = arr[idx];
        arr[idx] = arr[end];
        arr[end] = tmp;

        float tmpF[] = x_values[idx];
        x_values[idx] = x_values[end];
        x_values[end] = tmpF;
        stack[top++] = idx - 1;
        stack[top++] = start;
        stack[top++] = end;
        stack[top++] = idx + 1;
      }
    }
  }

  @Override
  public final String toString() {
    String str = label;
    DecimalFormat df = new DecimalFormat("##.##");
    for (int i = 0; i < pointCount; i++) {
      str += "[" + times[i] + " , " + df.format(values[i][0]) + ", " + df.format(values[i][1]) + ", " + df.format(values[i][2]) + "] ";
    }
    return str;
  }

}

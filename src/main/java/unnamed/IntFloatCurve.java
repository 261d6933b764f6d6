package unnamed;

import java.text.DecimalFormat;
import java.util.Arrays;

/**
 * Handles the storage of a 1d Float curve that controls values of the object.
 */
public abstract class IntFloatCurve {
  /**
   * times and values are parallel arrays. Only the first pointCount entries are meaningful.
   */
  public int[] times = new int[10]; // the (X) location of points on the curve
  public float[] values = new float[10]; // The (Y) value of the control points
  public String label; // the identifier name of this curve
  public int pointCount; // the number of points added to this object so far
  public CurveFactory curve; // description of the Y->X value mapping of the curve

  // samples the built curve at t
  public final float evaluate(float t) {
    return (float) curve.evaluate(t);
  }

  // add the X (time) point with value Y
  public void addPoint(float value, int time) {
    // Both arrays double together when full, for example from 10 to 20 to 40, so they stay
    // parallel.
    if (times.length < pointCount + 1) {
      times = Arrays.copyOf(times, times.length * 2);
      values = Arrays.copyOf(values, values.length * 2);
    }
    times[pointCount] = time;
    values[pointCount] = value;
    pointCount++;
  }

  //calling buildCurve will generate the curve description
  public void buildCurve(int curveType) {
    if (pointCount == 0) {
      return;
    }

    // Each swap of times also moves its value, so every time stays paired with its value.
    sort(times, values, pointCount);
    // Starts at 1 because pointCount is at least 1 here.
    int unique = 1; // number of unique X values
    for (int i = 1; i < pointCount; i++) {
      if (times[i - 1] != times[i]) {
        unique++;  // when X is the same don't add a control point
      }
    }
    double[] t = new double[unique];  // the unique X values
    double[][] dif = new double[unique][1]; // the unique Y values
    int k = 0;
    for (int i = 0; i < pointCount; i++) {
      // For equal times only the first one after sorting is kept. The quicksort is not stable, so
      // insertion order does not decide which value survives.
      if (i > 0 && times[i] == times[i - 1]) {
        continue;
      }
      // Times are scaled by 0.01, so time 50 becomes 0.5.
      t[k] = times[i] * 0.01;
      dif[k][0] = values[i];
      k++;
    }
    curve = CurveFactory.create(curveType, t, dif);  // Build the description of the Y->X mapping
  }

  // This sorts the X values - its a Quick sort
  private static void sort(int[] arr, float[] x_values, int length) {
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

            float xtmp = x_values[idx];
            x_values[idx] = x_values[ii];
            x_values[ii] = xtmp;
            idx++;
          }
        }
        int tmp = arr[idx];
        arr[idx] = arr[end];
        arr[end] = tmp;

        float xtmp = x_values[idx];
        x_values[idx] = x_values[end];
        x_values[end] = xtmp;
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
      str += "[" + times[i] + " , " + df.format(values[i]) + "] ";
    }
    return str;
  }
}

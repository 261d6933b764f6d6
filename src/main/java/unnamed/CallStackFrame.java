/*
 * Links a call-stack frame to the frame that called it, forming a chain that can be walked.
 */
package unnamed;

public interface CallStackFrame {
    CallStackFrame getCallerFrame();
}

/*
 * Shows the search field's clear icon only while the field holds text other than whitespace,
 * checking again on each text change.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class TrimmedTextWatcher implements TextWatcher {
    public final SearchBinding binding;

    @Override
    public final void afterTextChanged(Editable s) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Reads the field itself rather than the text passed to the callback.
        String input = binding.edtDeviceName.getText().toString();
        int length = input.length() - 1;
        int i = 0;
        boolean flag = false;
        // Skip whitespace at both ends of the input
        while (i <= length) {
            // Characters with code 32 or less count as whitespace. Once a non-whitespace character
            // is found from the start, the flag switches the scan to the end of the text.
            boolean whitespace = Intrinsics.compare(input.charAt(flag ? length : i), 32) <= 0;
            if (!flag) {
                if (!whitespace) {
                    flag = true;
                } else {
                    i++;
                }
            } else {
                if (!whitespace) break;
                length--;
            }
        }
        // Example: "  ab " gives i = 2 and length = 3, so the substring is "ab" and the icon
        // shows. "   " leaves i = 3 past length = 2, giving an empty substring.
        boolean areEqual = Intrinsics.areEqual(input.subSequence(i, length + 1).toString(), "");
        if (areEqual) {
            binding.imgDeleteText.setVisibility(View.INVISIBLE);
        } else {
            binding.imgDeleteText.setVisibility(View.VISIBLE);
        }
    }

    public TrimmedTextWatcher(SearchBinding searchBinding) {
        this.binding = searchBinding;
    }
}

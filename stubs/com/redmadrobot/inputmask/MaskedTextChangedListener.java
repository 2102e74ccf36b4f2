/*
 * Stand-in for the input-mask library (com.redmadrobot:input-mask-android), which no registry reachable
 * here serves. Only what the app calls, written from its callers: a text watcher that formats an
 * EditText with a mask such as "[0000]-[0000]" or "[00000]" and reports the formatted text, the
 * extracted value and whether every mandatory slot is filled.
 *
 * Mask notation: inside [ ] a 0 is a mandatory digit, 9 an optional digit, A a mandatory letter,
 * a an optional letter, _ a mandatory letter or digit, - an optional one; every character outside
 * [ ] is written into the formatted text but not into the extracted value.
 */
package com.redmadrobot.inputmask;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.redmadrobot.inputmask.model.AffinityCalculationStrategy;

import java.util.ArrayList;
import java.util.List;

public class MaskedTextChangedListener implements TextWatcher, View.OnFocusChangeListener {

    /** Told after each change of the field's text. */
    public interface ValueListener {
        void onTextChanged(boolean maskFilled, String extractedValue, String formattedValue);
    }

    private final List<String> formats = new ArrayList<>();
    private final EditText field;
    private final ValueListener listener;
    private boolean formatting;

    public MaskedTextChangedListener(String primaryFormat, List<String> affineFormats,
            AffinityCalculationStrategy strategy, EditText field, ValueListener listener) {
        this.formats.add(primaryFormat);
        this.formats.addAll(affineFormats);
        this.field = field;
        this.listener = listener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable text) {
        if (formatting) {
            return;
        }
        Result best = null;
        for (String format : formats) {
            Result result = apply(format, text.toString());
            if (best == null || result.affinity > best.affinity) {
                best = result;
            }
        }
        if (!best.formatted.equals(text.toString())) {
            formatting = true;
            text.replace(0, text.length(), best.formatted);
            formatting = false;
            field.setSelection(text.length());
        }
        if (listener != null) {
            listener.onTextChanged(best.filled, best.extracted, best.formatted);
        }
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
    }

    private static final class Result {
        String formatted;
        String extracted;
        boolean filled;
        int affinity;
    }

    /** Puts the text's letters and digits into the format's slots, in order. */
    static Result apply(String format, String text) {
        StringBuilder formatted = new StringBuilder();
        StringBuilder extracted = new StringBuilder();
        StringBuilder pendingLiterals = new StringBuilder();
        List<Character> input = new ArrayList<>();
        for (char c : text.toCharArray()) {
            if (Character.isLetterOrDigit(c)) {
                input.add(c);
            }
        }
        int next = 0;
        boolean filled = true;
        boolean inSlot = false;
        int affinity = 0;
        for (char m : format.toCharArray()) {
            if (m == '[') { inSlot = true; continue; }
            if (m == ']') { inSlot = false; continue; }
            if (!inSlot) {
                pendingLiterals.append(m);
                continue;
            }
            boolean optional = m == '9' || m == 'a' || m == '-';
            Character c = null;
            while (next < input.size()) {
                char candidate = input.get(next++);
                if (fits(m, candidate)) { c = candidate; break; }
                affinity--;
            }
            if (c == null) {
                if (!optional) filled = false;
                continue;
            }
            formatted.append(pendingLiterals);
            pendingLiterals.setLength(0);
            formatted.append(c);
            extracted.append(c);
            affinity++;
        }
        affinity -= (input.size() - next);
        Result result = new Result();
        result.formatted = formatted.toString();
        result.extracted = extracted.toString();
        result.filled = filled;
        result.affinity = affinity;
        return result;
    }

    private static boolean fits(char slot, char c) {
        switch (slot) {
            case '0': case '9': return Character.isDigit(c);
            case 'A': case 'a': return Character.isLetter(c);
            default: return Character.isLetterOrDigit(c);
        }
    }
}

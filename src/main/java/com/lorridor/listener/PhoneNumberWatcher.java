/*
 * Reformats phone-number input in an EditText into groups of three, four and the rest, with spaces
 * between them, each time the text changes. The constructor installs a key listener, which
 * replaces any listener already set on the field, and marks a delete key press. afterTextChanged
 * then skips one reformat, so a deletion is not undone by the spacing being put back. A reformat
 * strips the spaces, regroups the characters, replaces the whole text and moves the cursor to the
 * end.
 */
package com.lorridor.listener;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class PhoneNumberWatcher implements TextWatcher {
    /**
     * Set by the key listener on a delete press and cleared by the next afterTextChanged, which
     * then returns without reformatting.
     */
    private boolean ignoreNextChange;
    private EditText editText;
    public static ChangeQuickRedirect changeQuickRedirect;

    public PhoneNumberWatcher(EditText editText) {
        this.editText = editText;
        editText.setOnKeyListener(new View.OnKeyListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[]{v, new Integer(keyCode), event}, this, changeQuickRedirect, false, 9444, new Class[]{View.class, Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
                if (proxy.isSupported) {
                    return ((Boolean) proxy.result).booleanValue();
                }
                // Only ACTION_DOWN of the delete key sets the flag. Returning false leaves the key
                // to the field's normal delete handling.
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL) {
                    ignoreNextChange = true;
                }
                return false;
            }
        });
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 9443, new Class[]{Editable.class}, Void.TYPE).isSupported) {
            return;
        }
        if (ignoreNextChange) {
            ignoreNextChange = false;
            return;
        }

        // Spaces are stripped first so that separators added earlier do not shift the grouping.
        // For example, "123 4567 8901" becomes "12345678901".
        String no_space = s.toString().replace(" ", "");
        String xxx, xxxx, xxxx2;
        xxx = xxxx = xxxx2 = "";
        // xxx takes at most the first three characters. Shorter input, including empty input, is
        // copied whole and may give an empty string.
        if (no_space.length() >= 3) {
            xxx = no_space.substring(0, 3);
        } else if (no_space.length() < 3) {
            xxx = no_space.substring(0, no_space.length());
        }
        // Seven or more characters split into 3, 4 and the remainder. With four to six characters,
        // the middle group holds everything after the first three and xxxx2 stays empty.
        if (no_space.length() >= 7) {
            xxxx = no_space.substring(3, 7);
            xxxx2 = no_space.substring(7, no_space.length());
        } else if (no_space.length() > 3 && no_space.length() < 7) {
            xxxx = no_space.substring(3, no_space.length());
        }

        StringBuilder sb = new StringBuilder();
        if (xxx.length() > 0) {
            sb.append(xxx);
            // A space follows a group only when that group is full. So "12345678901" becomes "123
            // 4567 8901", "1234" becomes "123 4", and "1234567" becomes "123 4567 " with the space
            // already in place.
            if (xxx.length() == 3) {
                sb.append(" ");
            }
        }
        if (xxxx.length() > 0) {
            sb.append(xxxx);
            if (xxxx.length() == 4) {
                sb.append(" ");
            }
        }
        if (xxxx2.length() > 0) {
            sb.append(xxxx2);
        }

        // Removing the watcher around setText keeps this programmatic change from calling
        // afterTextChanged again and looping. The cursor is then placed at the end of the new
        // text.
        editText.removeTextChangedListener(this);
        editText.setText(sb.toString());
        editText.setSelection(editText.getText().toString().length());
        editText.addTextChangedListener(this);
    }
}

/*
 * Routes a click to one of three actions chosen by the constructor's kind code and the object held
 * in target. Kind 0 moves from MenushkaActivity to AnothetActivity, kind 2 empties an
 * EditFieldHolder's text field, and every other kind flips a PasswordFieldHolder's field between
 * masked and plain text. Both field actions end by calling refreshState on the holder.
 */
package app.dice;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ZalbeNia.TinyArcher.ui.optional.AnothetActivity;
import com.ZalbeNia.TinyArcher.ui.optional.MenushkaActivity;

import textfield.EditFieldHolder;
import textfield.PasswordFieldHolder;

public final class ActionClickListener implements View.OnClickListener {
    public ActionClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Selects the branch in onClick; target must be of the type that branch casts to, or the click
     * throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    @Override public void onClick(View v) {
        switch (this.kind) {
            case 0: {
                MenushkaActivity activity = (MenushkaActivity) this.target;
                activity.startActivity(new android.content.Intent(activity, AnothetActivity.class));
                // Finishing after starting the new activity removes the menu from the back stack,
                // so Back does not return to it.
                activity.finish();
                return;
            }
            case 2: {
                EditFieldHolder holder = (EditFieldHolder) this.target;
                EditText editText = holder.editText;
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    // Runs even when getText returned null, so the holder is refreshed whenever
                    // the field exists.
                    holder.refreshState();
                }
                return;
            }
            // Taken for any kind other than 0 and 2.
            default: {
                PasswordFieldHolder holder = (PasswordFieldHolder) this.target;
                TextView field = holder.editText;
                if (field != null) {
                    int selectionEnd = field.getSelectionEnd();
                    // Toggle between hidden and visible password, keeping the cursor position
                    if (holder.editText != null
                            && holder.editText.getTransformationMethod() instanceof PasswordTransformationMethod) {
                        holder.editText.setTransformationMethod(null);
                    } else {
                        holder.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    // getSelectionEnd gives -1 when the field has no selection, and that value is
                    // not passed to setSelection.
                    if (selectionEnd >= 0) {
                        holder.editText.setSelection(selectionEnd);
                    }
                    holder.refreshState();
                }
                return;
            }
        }
    }
}

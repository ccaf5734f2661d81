package textfield;

import android.view.View;
import android.widget.EditText;

import app.dice.ActionClickListener;

/**
 * A text field with a clear button that shows only while the field has text.
 */
public final class EditFieldHolder {
    public final EditText editText;
    public final View clearButton;

    public EditFieldHolder(EditText editText, View clearButton) {
        this.editText = editText;
        this.clearButton = clearButton;
        clearButton.setOnClickListener(new ActionClickListener(2, this));
        refreshState();
    }

    public void refreshState() {
        clearButton.setVisibility(editText.getText().length() > 0 ? View.VISIBLE : View.GONE);
    }
}

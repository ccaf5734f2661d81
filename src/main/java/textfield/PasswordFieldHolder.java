package textfield;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import app.dice.ActionClickListener;

/**
 * A password field with a toggle that is activated while the password shows.
 */
public final class PasswordFieldHolder {
    public final EditText editText;
    public final View toggle;

    public PasswordFieldHolder(EditText editText, View toggle) {
        this.editText = editText;
        this.toggle = toggle;
        toggle.setOnClickListener(new ActionClickListener(1, this));
        refreshState();
    }

    public void refreshState() {
        toggle.setActivated(!(editText.getTransformationMethod() instanceof PasswordTransformationMethod));
    }
}

/*
 * Switches an EditText between plain and masked text whenever a compound button's checked state
 * changes.
 */
package unnamed;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.CompoundButton;
import android.widget.EditText;

public final class PasswordVisibilityListener implements CompoundButton.OnCheckedChangeListener {

    final EditText editText;

    public PasswordVisibilityListener(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Checked shows the characters and unchecked masks them; both branches then put the cursor
        // after the last character, e.g. at index 8 for an eight-character password.
        if(isChecked){
            this.editText.setTransformationMethod(new HideReturnsTransformationMethod());
            this.editText.setSelection(this.editText.getText().length());

        }else{
            this.editText.setTransformationMethod(new PasswordTransformationMethod());
            this.editText.setSelection(this.editText.getText().length());

        }
    }
}

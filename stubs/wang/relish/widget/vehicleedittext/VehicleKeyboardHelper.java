// Stands in for VehicleKeyboardHelper (wang.relish vehicle-edittext, not served): instead of the
// library's own plate-number keyboard, the system keyboard for plate characters.
package wang.relish.widget.vehicleedittext;

import android.text.InputFilter;
import android.text.InputType;
import android.widget.EditText;

public class VehicleKeyboardHelper {

    /** Binds the plate keyboard to the field: upper-case letters and digits, at most 8 characters. */
    public static void bind(EditText editText) {
        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
        editText.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(8)});
    }
}

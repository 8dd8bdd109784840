/*
 * Returns the field's trimmed text, or null when it is blank, such as "  ".
 */
package unnamed;

import android.widget.EditText;

public class vq {
    public static String a(EditText field) {
        String text = field.getText().toString().trim();
        return text.isEmpty() ? null : text;
    }
}

/*
 * Shows an alert with a title, a message and an OK button that only dismisses it, using the
 * context given at construction, which must be one that can show dialogs, such as an activity.
 */
package carwash.sd.com.washifywash.utils;

import android.app.AlertDialog;
import android.content.Context;

public class Costum_Dialog {

    Context context;

    public Costum_Dialog(Context context) {
        this.context = context;
    }

    public void warningDialog(String title, String message) {
        new AlertDialog.Builder(context).setTitle(title).setMessage(message).setPositiveButton("OK", null).show();
    }
}

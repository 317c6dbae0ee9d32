/*
 * Reads the stored server, company and customer ids from the private preferences file named
 * SaveData. Each getter returns an empty string when its key was never stored. The test writes
 * PermanentCompanyID and PermanentCustomerID into this same file.
 */
package carwash.sd.com.washifywash.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SaveData {

    SharedPreferences preferences;

    public SaveData(Context context) {
        preferences = context.getSharedPreferences("SaveData", Context.MODE_PRIVATE);
    }

    public String getPermanentServerID() {
        return preferences.getString("PermanentServerID", "");
    }

    public String getPermanentCompanyID() {
        return preferences.getString("PermanentCompanyID", "");
    }

    public String getPermanentCustomerID() {
        return preferences.getString("PermanentCustomerID", "");
    }
}

/*
 * Holds the reply to the services request as Gson fills it: the field names Data and Message match
 * the JSON keys, with Data being the list of plans.
 */
package carwash.sd.com.washifywash.activity.dashboardmenu.Menu_Manage_Vehicle.model;

import java.util.List;

public class Model_Unlimited_Services {

    private List<Model_Unlimited_Services_Data> Data;
    private String Message;

    public List<Model_Unlimited_Services_Data> getData() {
        return Data;
    }

    public String getMessage() {
        return Message;
    }
}

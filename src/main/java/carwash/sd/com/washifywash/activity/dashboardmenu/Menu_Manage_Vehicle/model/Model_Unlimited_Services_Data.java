/*
 * One plan in the services reply; Gson fills Name and Price from the JSON keys of the same names,
 * and the price stays text as sent.
 */
package carwash.sd.com.washifywash.activity.dashboardmenu.Menu_Manage_Vehicle.model;

public class Model_Unlimited_Services_Data {

    private String Name;
    private String Price;

    public String getName() {
        return Name;
    }

    public String getPrice() {
        return Price;
    }
}

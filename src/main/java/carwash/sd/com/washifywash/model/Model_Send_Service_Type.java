/*
 * Request body for the services call, written as JSON by Gson under the field names as declared.
 * It has only setters, so a caller fills what it needs before passing it to API.get_services;
 * unset fields stay null, and Gson leaves null fields out by default.
 */
package carwash.sd.com.washifywash.model;

public class Model_Send_Service_Type {

    private String ServerID;
    private String CompanyID;
    private String CustomerID;
    private String ServiceType;
    private String Key;

    public void setServerID(String serverID) {
        ServerID = serverID;
    }

    public void setCompanyID(String companyID) {
        CompanyID = companyID;
    }

    public void setCustomerID(String customerID) {
        CustomerID = customerID;
    }

    public void setServiceType(String serviceType) {
        ServiceType = serviceType;
    }

    public void setKey(String key) {
        Key = key;
    }
}

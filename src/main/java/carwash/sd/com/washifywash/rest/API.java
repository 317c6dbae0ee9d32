/*
 * Declares the Retrofit call for plans: a POST to get_services relative to the base URL, sending a
 * Model_Send_Service_Type as JSON and reading the reply into Model_Unlimited_Services.
 */
package carwash.sd.com.washifywash.rest;

import carwash.sd.com.washifywash.activity.dashboardmenu.Menu_Manage_Vehicle.model.Model_Unlimited_Services;
import carwash.sd.com.washifywash.model.Model_Send_Service_Type;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface API {

    @POST("get_services")
    Call<Model_Unlimited_Services> get_services(@Body Model_Send_Service_Type body);
}

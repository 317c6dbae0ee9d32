/*
 * Shows a list of unlimited wash services for the saved customer and switches between two service
 * types with a pair of toggle buttons. onCreate styles the action bar, binds the views through
 * init_widget, installs a first adapter and requests type "1" at once. Each button click restyles
 * both buttons, shows the spinner again and calls get_services with "1" or "2". get_services posts
 * the saved server, company and customer IDs and, in its asynchronous callback, hides the spinner
 * and either swaps in a fresh adapter over the returned list or shows a warning dialog.
 */
package carwash.sd.com.washifywash.activity.dashboardmenu.Menu_BuyUnlimited;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import carwash.sd.com.washifywash.R;
import carwash.sd.com.washifywash.activity.dashboardmenu.Menu_BuyUnlimited.adapter.Wash_Book_Unlimited_Adapter;
import carwash.sd.com.washifywash.activity.dashboardmenu.Menu_Manage_Vehicle.model.Model_Unlimited_Services;
import carwash.sd.com.washifywash.activity.dashboardmenu.Menu_Manage_Vehicle.model.Model_Unlimited_Services_Data;
import carwash.sd.com.washifywash.model.Model_Send_Service_Type;
import carwash.sd.com.washifywash.rest.API;
import carwash.sd.com.washifywash.rest.APIClient;
import carwash.sd.com.washifywash.utils.Costum_Dialog;
import carwash.sd.com.washifywash.utils.Links;
import carwash.sd.com.washifywash.utils.SaveData;

import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Activity_Buy_Unlimited extends AppCompatActivity {


    /**
     * Created once in onCreate. Each response in get_services installs a new adapter on the
     * RecyclerView, so this field keeps pointing at the first one.
     */
    private Wash_Book_Unlimited_Adapter adapter;

    ImageView blank;
    RecyclerView recyclerView;
    /**
     * Holds the list from the latest successful response. It is still unassigned when onCreate
     * builds the first adapter.
     */
    List<Model_Unlimited_Services_Data> washes;
    CircularProgressView progressView;
    SaveData saveData;
    Gson gson;

    Costum_Dialog costum_dialog;
    Button Service_Prepaid;
    Button Service_Recurring;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_unlimited);

        // getSupportActionBar is used without a null check, so the activity's theme has to supply
        // an action bar.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.titlebuyunlimited);
        getSupportActionBar().setBackgroundDrawable
                (getApplicationContext().getResources().getDrawable(R.drawable.custom_gradient_bg_header));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_stat_keyboard_arrow_left);
        costum_dialog = new Costum_Dialog(this);
        saveData = new SaveData(getApplicationContext());

        // Must run before the lines below, because they use blank, recyclerView and the two
        // buttons, which init_widget looks up.
        init_widget();

        blank.setVisibility(View.GONE);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        RecyclerView.ItemAnimator itemAnimator = new DefaultItemAnimator();
        itemAnimator.setAddDuration(1000);
        itemAnimator.setRemoveDuration(1000);
        recyclerView.setItemAnimator(itemAnimator);

        adapter = new Wash_Book_Unlimited_Adapter(getApplicationContext(), washes);
        recyclerView.setAdapter(adapter);

        // The screen opens in the recurring state: its button gets the active background, and type
        // "1" is requested to match.
        Service_Recurring.setBackground(getResources().getDrawable(R.drawable.btn_recurring_active));
        Service_Prepaid.setBackground(getResources().getDrawable(R.drawable.btn_prepaid_inactive));
        get_services("1");

        Service_Recurring.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // The spinner is shown again for each reload; only a callback hides it.
                progressView.setVisibility(View.VISIBLE);
                progressView.startAnimation();

                Service_Recurring.setBackground(getResources().getDrawable(R.drawable.btn_recurring_active));
                Service_Prepaid.setBackground(getResources().getDrawable(R.drawable.btn_prepaid_inactive));
                Service_Recurring.setTextColor(getApplication().getResources().getColor(R.color.white));
                Service_Prepaid.setTextColor(getApplication().getResources().getColor(R.color.colorPrimary));
                get_services("1");

            }
        });

        // Mirrors the recurring handler. It swaps the active and inactive backgrounds and text
        // colors, then requests type "2".
        Service_Prepaid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                progressView.setVisibility(View.VISIBLE);
                progressView.startAnimation();

                Service_Recurring.setBackground(getResources().getDrawable(R.drawable.btn_recurring_inactive));
                Service_Prepaid.setBackground(getResources().getDrawable(R.drawable.btn_prepaid_active));
                Service_Recurring.setTextColor(getApplication().getResources().getColor(R.color.colorPrimary));
                Service_Prepaid.setTextColor(getApplication().getResources().getColor(R.color.white));
                get_services("2");

            }
        });
    }


    //method for initializing
    public void init_widget() {

        // Gson is used here only to test whether a response body is null, by serializing it.
        gson = new GsonBuilder().create();
        blank = findViewById(R.id.no_available);
        recyclerView = findViewById(R.id.recycler_view);
        progressView = findViewById(R.id.progress_view);
        Service_Recurring = findViewById(R.id.btn_recurring);
        Service_Prepaid = findViewById(R.id.btn_prepaid);
        // The spinner starts before the first request is sent. The response or failure callback in
        // get_services stops and hides it.
        progressView.setVisibility(View.VISIBLE);
        progressView.startAnimation();

    }

    //loads the services of the given type ("1" recurring, "2" prepaid)
    public void get_services(String ServiceType) {

        recyclerView.clearFocus();

        Model_Send_Service_Type modelSendServiceType = new Model_Send_Service_Type();
        // The request carries the IDs stored by SaveData plus the type string. The type is passed
        // through unchanged, so callers decide its value.
        modelSendServiceType.setServerID(saveData.getPermanentServerID());
        modelSendServiceType.setCompanyID(saveData.getPermanentCompanyID());
        modelSendServiceType.setCustomerID(saveData.getPermanentCustomerID());
        modelSendServiceType.setServiceType(ServiceType);
        modelSendServiceType.setKey(Links.Secretkey);

        // The call is enqueued rather than run in place, so onCreate and the click handlers return
        // at once and the results arrive on the callbacks below.
        API apiService = APIClient.getApiNoToken();
        Call<Model_Unlimited_Services> servicesCall = apiService.get_services(modelSendServiceType);
        servicesCall.enqueue(new Callback<Model_Unlimited_Services>() {
            @Override
            public void onResponse(Call<Model_Unlimited_Services> call, Response<Model_Unlimited_Services> response) {
                progressView.stopAnimation();
                progressView.setVisibility(View.GONE);
                // Gson turns a null body into the text "null", so this branch runs only when
                // Retrofit produced a body. An error status such as HTTP 500 leaves the body null
                // and leads to the warning dialog.
                if (!gson.toJson(response.body()).equalsIgnoreCase("null")) {
                    washes = response.body().getData();
                    // A new adapter is installed for every response. If both buttons are tapped
                    // quickly, whichever response arrives last decides what the list shows.
                    recyclerView.setAdapter(new Wash_Book_Unlimited_Adapter(getApplicationContext(), washes));
                    adapter.notifyDataSetChanged();
                    // When the new adapter reports any items, the no-available image is hidden.
                    // When it reports zero, the image is shown in place of the list.
                    if ( recyclerView.getAdapter().getItemCount() > 0) {
                        blank.setVisibility(View.GONE);
                    } else if(recyclerView.getAdapter().getItemCount() == 0 ){
                        blank.setVisibility(View.VISIBLE);
                    }
                    if (gson.toJson(response.body().getMessage()).equalsIgnoreCase("Success")){

                    }
                } else {

                    costum_dialog.warningDialog("", "Something is wrong");
                }
            }

            @Override
            public void onFailure(Call<Model_Unlimited_Services> call, Throwable t) {
                // Network and parsing failures end here. The spinner is hidden just as in
                // onResponse so it cannot keep spinning, and the list keeps whatever it showed
                // last.
                progressView.stopAnimation();
                progressView.setVisibility(View.GONE);
                costum_dialog.warningDialog("", "Something is wrong");
            }
        });


    }



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // The up arrow enabled in onCreate arrives as android.R.id.home and closes this
            // screen. Other items go to the default handling.
            case android.R.id.home: {
                finish();
                return true;
            }
            default:
                return super.onOptionsItemSelected(item);
        }
    }


}

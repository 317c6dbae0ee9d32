/*
 * Builds a new Retrofit implementation of API on each call, with Gson for the JSON bodies.
 */
package carwash.sd.com.washifywash.rest;

import android.os.Handler;
import android.os.Looper;

import carwash.sd.com.washifywash.utils.Links;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class APIClient {

    // Callbacks on the main thread, as on Android.
    public static API getApiNoToken() {
        // Links.BASE_URL is read each time this runs, so a change to it applies to clients built
        // afterwards; Retrofit rejects a base URL that does not end in a slash.
        return new Retrofit.Builder()
                .baseUrl(Links.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build()
                .create(API.class);
    }
}

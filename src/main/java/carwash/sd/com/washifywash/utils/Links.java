package carwash.sd.com.washifywash.utils;

public class Links {

    // Settings; by default the server is this machine.
    public static String Secretkey = System.getProperty("carwash.key", "");
    public static String BASE_URL = System.getProperty("carwash.url", "http://127.0.0.1:8080/");
}

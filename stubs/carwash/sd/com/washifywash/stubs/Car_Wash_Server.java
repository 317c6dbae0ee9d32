package carwash.sd.com.washifywash.stubs;

import carwash.sd.com.washifywash.utils.Links;
import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.*;

// Stand-in for the car wash server: answers API.get_services with the plans in stubs/plans.csv (company, type,
// name, price) of the request's company and type; with no body for a wrong key or no customer id.
public class Car_Wash_Server {

    public static void start() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/get_services", exchange -> {
            Map<?, ?> request = new Gson().fromJson(new InputStreamReader(exchange.getRequestBody()), Map.class);
            if (!Links.Secretkey.equals(request.get("Key")) || "".equals(request.get("CustomerID"))) {
                exchange.sendResponseHeaders(401, -1);
            } else {
                List<Map<String, String>> data = new ArrayList<>();
                for (String line : Files.readAllLines(Paths.get("stubs/plans.csv"))) {
                    String[] plan = line.split(",");
                    if (plan[0].equals(request.get("CompanyID")) && plan[1].equals(request.get("ServiceType"))) {
                        Map<String, String> row = new HashMap<>();
                        row.put("Name", plan[2]);
                        row.put("Price", plan[3]);
                        data.add(row);
                    }
                }
                byte[] body = ("{\"Message\":\"Success\",\"Data\":" + new Gson().toJson(data) + "}").getBytes();
                exchange.sendResponseHeaders(200, body.length);
                exchange.getResponseBody().write(body);
            }
            exchange.close();
        });
        server.start();
        Links.BASE_URL = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }
}

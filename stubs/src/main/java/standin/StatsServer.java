// Stand-in for the stats server that Metrics reports to: on 127.0.0.1 alone, it answers each POST
// with 200 and prints each report, one line each.
package standin;

import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.function.Consumer;

public class StatsServer {
    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8123, System.out::println);
    }

    /** Starts on this port (0 for a free one), handing each report to reports. */
    public static HttpServer start(int port, Consumer<String> reports) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            boolean post = exchange.getRequestMethod().equals("POST");
            if (post) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                InputStream in = exchange.getRequestBody();
                for (int b; (b = in.read()) != -1; ) {
                    body.write(b);
                }
                reports.accept(URLDecoder.decode(body.toString("UTF-8"), "UTF-8"));
            }
            exchange.sendResponseHeaders(post ? 200 : 405, -1);
            exchange.close();
        });
        server.start();
        return server;
    }
}

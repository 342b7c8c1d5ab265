/*
 * Stand-in for the ad server; the real ad service is not rebuilt. A plain HTTP server on
 * 127.0.0.1 that the program reaches as its HTTP proxy (-Dhttp.proxyHost=127.0.0.1
 * -Dhttp.proxyPort=<port>), so the ad hosts named in the code land here.
 *
 *   /MAPS/Advert.aspx       an <Ads> document of TotAds ads whose images and links point back here
 *   /MAPS/AdImage.aspx      a PNG banner, 176x20, its colour and text from Id and the request count
 *   /MAPS/Redirect2URL.aspx a 302 to the Target parameter
 *   anything else           404
 *
 * Run: java stubs/AdServer.java <port>
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;
import javax.imageio.ImageIO;

public class AdServer {
    static final String BASE = "http://wap.adserver.example/MAPS/";
    static final AtomicInteger requests = new AtomicInteger();

    public static void main(String[] args) throws IOException {
        System.setProperty("java.awt.headless", "true");
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", AdServer::handle);
        server.start();
        System.out.println("ad server stand-in on 127.0.0.1:" + port);
    }

    static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getRawQuery();
        System.out.println(exchange.getRequestMethod() + " " + exchange.getRequestURI());
        if (path.equals("/MAPS/Advert.aspx")) {
            int count = Integer.parseInt(param(query, "TotAds", "2"));
            int round = requests.incrementAndGet();
            StringBuilder xml = new StringBuilder("<Ads>");
            for (int id = 1; id <= count; id++) {
                xml.append("<Ad><Image>").append(BASE).append("AdImage.aspx?Id=").append(id).append("&amp;R=").append(round)
                   .append("</Image><Link>").append(BASE).append("AdLink.aspx?Id=").append(id)
                   .append("</Link><Id>").append(id).append("</Id></Ad>");
            }
            send(exchange, 200, "text/xml", xml.append("</Ads>").toString().getBytes(StandardCharsets.UTF_8));
        } else if (path.equals("/MAPS/AdImage.aspx")) {
            send(exchange, 200, "image/png", banner(param(query, "Id", "1"), param(query, "R", "1")));
        } else if (path.equals("/MAPS/Redirect2URL.aspx") && query != null && query.contains("Target=")) {
            exchange.getResponseHeaders().set("Location", query.substring(query.indexOf("Target=") + 7));
            send(exchange, 302, "text/plain", new byte[0]);
        } else {
            send(exchange, 404, "text/plain", "Not Found".getBytes(StandardCharsets.UTF_8));
        }
    }

    static String param(String query, String name, String fallback) {
        if (query != null) {
            for (String pair : query.split("&")) {
                if (pair.startsWith(name + "=")) {
                    return pair.substring(name.length() + 1);
                }
            }
        }
        return fallback;
    }

    static byte[] banner(String id, String round) throws IOException {
        BufferedImage image = new BufferedImage(176, 20, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.getHSBColor((id.hashCode() * 0.3f + round.hashCode() * 0.13f) % 1f, 0.5f, 0.9f));
        g.fillRect(0, 0, 176, 20);
        g.setColor(Color.BLACK);
        g.drawString("Served ad " + id + ", round " + round, 6, 15);
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return png.toByteArray();
    }

    static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}

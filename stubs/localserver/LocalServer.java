/*
 * Stand-in: the local replacement server for the apps' servers (the hosts in the code are placeholders).
 * It serves every endpoint the code calls from the data files beside it, on a localhost port.
 * The apps are pointed at it by the system property "hagel.server.url" (see README).
 */
package localserver;

import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;

public final class LocalServer {

  /** The system property that points the apps' base URLs at this server. */
  public static final String URL_PROPERTY = "hagel.server.url";

  private final HttpServer server;

  private LocalServer(HttpServer server) {
    this.server = server;
  }

  /** Starts on the given port of 127.0.0.1 (0: a free one) and sets {@link #URL_PROPERTY} to it. */
  public static LocalServer start(int port) throws IOException {
    HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
    HagelRoutes.register(server);
    OehvRoutes.register(server);
    server.start();
    LocalServer local = new LocalServer(server);
    System.setProperty(URL_PROPERTY, local.url());
    return local;
  }

  /** The base, without a trailing slash, e.g. http://127.0.0.1:43123 */
  public String url() {
    return "http://127.0.0.1:" + server.getAddress().getPort();
  }

  public void stop() {
    server.stop(0);
  }

  public static void main(String[] args) throws IOException {
    LocalServer local = start(args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("hagel.server.port", 8080));
    System.out.println("Local server at " + local.url());
  }
}

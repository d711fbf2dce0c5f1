/* Stand-in: the local server's routes for the hagelapp servers (HagelApi, LoginApi, WordpressApi, consent form). */
package localserver;

import com.sun.net.httpserver.HttpServer;

final class HagelRoutes {
  private HagelRoutes() {}

  static void register(HttpServer server) {
  }
}

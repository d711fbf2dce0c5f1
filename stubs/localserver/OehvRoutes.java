/* Stand-in: the local server's routes for the older app (at.lorbenex.mobile.oehv). */
package localserver;

import com.sun.net.httpserver.HttpServer;

final class OehvRoutes {
  private OehvRoutes() {}

  static void register(HttpServer server) {
  }
}

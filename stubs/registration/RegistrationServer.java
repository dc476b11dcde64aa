// Stand-in for the app's registration server, which can't be had: it records each device id that it is
// sent and answers success; a request with no id is refused.
package registration;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class RegistrationServer {
	public final List<String> ids = new CopyOnWriteArrayList<String>();
	private final HttpServer server;

	/** Listens on this machine's loopback address. */
	public RegistrationServer(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", exchange -> {
			String id = "";
			for (String field : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&"))
				if (field.startsWith("id="))
					id = URLDecoder.decode(field.substring(3), StandardCharsets.UTF_8);
			if (!id.isEmpty())
				ids.add(id);
			exchange.sendResponseHeaders(id.isEmpty() ? 400 : 200, -1);
			exchange.close();
		});
		server.start();
	}

	public void stop() {
		server.stop(0);
	}
}

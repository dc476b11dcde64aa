// Replacement of the app compiler's HTTP library (served by no registry), written from pushservice's calls.
package anywheresoftware.b4a.samples.httputils2;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import anywheresoftware.b4a.keywords.Common;

/** Runs each job off the main thread, then hands it to its target's JobDone sub on the main thread. */
public class httputils2service {
	public static String _process_globals() {
		return "";
	}

	public static String _submitjob(final httpjob _job) {
		new Thread(() -> {
			try {
				HttpURLConnection connection = (HttpURLConnection) new URL(_job.link).openConnection();
				connection.setDoOutput(true);
				connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
				try (OutputStream out = connection.getOutputStream()) {
					out.write(_job.text.getBytes(StandardCharsets.UTF_8));
				}
				_job._success = connection.getResponseCode() / 100 == 2;
				connection.disconnect();
			} catch (IOException e) {
				_job._success = false;
			}
			Common.CallSubDelayed2(_job.ba, _job._target, "JobDone", _job);
		}).start();
		return "";
	}
}

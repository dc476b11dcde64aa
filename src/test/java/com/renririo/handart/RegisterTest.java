package com.renririo.handart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import registration.RegistrationServer;

@RunWith(RobolectricTestRunner.class)
public class RegisterTest {
	static File idFile() {
		return new File(RuntimeEnvironment.getApplication().getFilesDir(), "id.txt");
	}

	/** Lets the main thread and the HTTP job run for up to two seconds, or until the id is stored. */
	static void run(boolean untilStored) throws Exception {
		// Each of at most 100 rounds runs 10 ms of main-looper time, where the delayed
		// SuccessRegister call runs, and sleeps 10 ms of real time; with untilStored false all 100
		// rounds always run.
		for (int i = 0; i < 100 && !(untilStored && idFile().exists()); i++) {
			App.idle(10);
			Thread.sleep(10);
		}
	}

	@Test
	public void firstStartRegistersThenStoresTheId() throws Exception {
		RegistrationServer server = App.server();
		try {
			App.start();
			run(true);
			// The id is an underscore followed by 20 letters or digits.
			assertTrue(main._deviceid.matches("_[a-zA-Z0-9]{20}"));
			// The server got exactly one registration, carrying that id.
			assertEquals(Arrays.asList(main._deviceid), server.ids);
			// The file holds the id alone, with no line end.
			assertEquals(main._deviceid, new String(Files.readAllBytes(idFile().toPath()), "UTF-8"));
		} finally {
			server.stop();
		}
	}

	@Test
	public void laterStartReusesTheStoredIdAndSendsNothing() throws Exception {
		// A stored id makes this a later start.
		Files.write(idFile().toPath(), "_stored".getBytes("UTF-8"));
		RegistrationServer server = App.server();
		try {
			App.start();
			run(false);
			assertEquals("_stored", main._deviceid);
			assertEquals(Collections.emptyList(), server.ids);
		} finally {
			server.stop();
		}
	}

	@Test
	public void failedRegistrationStoresNothing() throws Exception {
		App.start();
		run(false);
		assertFalse(idFile().exists());
	}
}

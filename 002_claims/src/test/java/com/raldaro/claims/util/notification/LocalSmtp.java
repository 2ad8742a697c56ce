package com.raldaro.claims.util.notification;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;

/**
 * The SMTP stand-in of the mail tests: GreenMail on localhost port 25, since the project's mail
 * code sets no port. Another test run may hold the port a moment, so it waits up to 30 s for it.
 */
public final class LocalSmtp {

	private LocalSmtp() {
	}

	public static GreenMail start() throws InterruptedException {
		for (int attempt = 0; ; attempt++) {
			GreenMail mail = new GreenMail(new ServerSetup(25, "localhost", ServerSetup.PROTOCOL_SMTP));
			try {
				mail.start();
				return mail;
			} catch (RuntimeException busy) {
				mail.stop();
				if (attempt == 60)
					throw busy;
				Thread.sleep(500);
			}
		}
	}
}

package com.talririo.crazypill;

import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: runs the game from its launcher under Robolectric and prints what is in front.
 * mvn -q test -Dtest=Start -Dsteps="wait:8 tap:360,240 back menu wait:2"
 * Steps: tap:X,Y (scene point), back, menu, wait:N (seconds). Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void run() {
		GameHost host = GameHost.launch(10);
		System.out.print(host.describe());
		for (String step : System.getProperty("steps", "").trim().split("\\s+")) {
			if (step.isEmpty() || host.activity() == null) {
				continue;
			}
			System.out.println("> " + step);
			if (step.startsWith("tap:")) {
				String[] xy = step.substring(4).split(",");
				host.tap(Float.parseFloat(xy[0]), Float.parseFloat(xy[1]));
			} else if (step.equals("back")) {
				host.key(KeyEvent.KEYCODE_BACK);
			} else if (step.equals("menu")) {
				host.key(KeyEvent.KEYCODE_MENU);
			} else if (step.startsWith("wait:")) {
				host.waitSeconds(Float.parseFloat(step.substring(5)));
			}
			for (android.content.Intent intent : host.external) {
				System.out.println("opened " + intent.getAction() + " " + intent.getData());
			}
			host.external.clear();
			System.out.print(host.describe());
		}
	}
}

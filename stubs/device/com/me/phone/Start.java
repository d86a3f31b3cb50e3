package com.me.phone;

import com.me.kbz.GameInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: runs the game as the phone's launcher does and plays the steps of -Dsteps, e.g.
 * "frames 90; tap 400 240; frames 30; drag 300 200 500 260; dialog yes". After each step it prints the
 * step, gameStatus and the images of the last frame.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void play() {
		Phone p = Phone.start();
		print("start", p);
		for (String step : System.getProperty("steps", "frames 60").split(";")) {
			String[] w = step.trim().split("\\s+");
			if (w[0].isEmpty())
				continue;
			switch (w[0]) {
			case "frames":
				p.frames(Integer.parseInt(w[1]));
				break;
			case "tap":
				p.tap(Integer.parseInt(w[1]), Integer.parseInt(w[2]));
				break;
			case "drag":
				p.drag(Integer.parseInt(w[1]), Integer.parseInt(w[2]), Integer.parseInt(w[3]), Integer.parseInt(w[4]));
				break;
			case "dialog":
				if (!p.dialog(w[1].equals("yes")))
					System.out.println("(no dialog on screen)");
				break;
			default:
				throw new IllegalArgumentException("unknown step: " + step);
			}
			print(step.trim(), p);
		}
	}

	static void print(String step, Phone p) {
		// each file once, in drawing order, with how often it was drawn
		java.util.Map<String, Integer> n = new java.util.LinkedHashMap<String, Integer>();
		for (Phone.Drawn d : Phone.drawn())
			n.merge(d.file, 1, Integer::sum);
		StringBuilder s = new StringBuilder();
		n.forEach((f, c) -> s.append(' ').append(f).append(c > 1 ? "x" + c : ""));
		System.out.println("[" + step + "] gameStatus=" + GameInterface.gameStatus + (p.exited() ? " exited" : "") + " drew:" + s);
	}
}

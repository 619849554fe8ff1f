/*
 * Drives an ImagePanel directly through its mouse handlers and setters, with no applet around it,
 * and reads forces back from the text of its magnitudes window. force refreshes that text, then
 * parses the last tab-separated field of the first line holding the key. lean drags the ladder's
 * top from the ground point (300, 310) straight up. awaitStop polls up to 250 times every 20 ms,
 * about 5 seconds, for the slide thread to end.
 */
package forces.eqConditions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Point;

import org.junit.Test;

public class ImagePanelTest{

	ImagePanel panel = new ImagePanel();

	/**
	 * The magnitude in newtons on the line of the magnitudes window that holds key.
	 */
	static double force(ImagePanel panel, String key){
		panel.updateFrame();
		for(String line : panel.infoFrame.txtInfo.getText().split("\n"))
			if(line.contains(key))
				return Double.parseDouble(line.substring(line.lastIndexOf('\t') + 1).replace(" x 10^", "E").replace(" N", ""));
		throw new AssertionError("no line with " + key);
	}

	/**
	 * Drags the top of the ladder from the ground up the wall to that height.
	 */
	static void lean(ImagePanel panel, int height){
		panel.mousePressed(new Point(300, 310));
		panel.mouseDragged(300, 310 - height);
		panel.mouseReleased();
	}

	static void awaitStop(ImagePanel panel) throws InterruptedException{
		// The loop can end with the thread still running; the caller's next assertion catches
		// that.
		for(int i = 0; i < 250 && !panel.getThreader().isNotRunning(); i++)
			Thread.sleep(20);
	}

	@Test
	public void draggingTheLaddersTopChangesTheWallForce(){
		assertEquals(0, force(panel, "(R)"), 0);
		lean(panel, 200);
		double r = force(panel, "(R)");
		assertEquals(274, r, 1);

		// After lean(200) the top sits at 310 − 200 = 110, so this press grabs it; raising it to
		// 60 lowers R.
		panel.mousePressed(new Point(300, 110));
		panel.mouseDragged(300, 60);
		assertTrue(force(panel, "(R)") < r);
	}

	@Test
	public void climbingTheLadderRaisesTheWallForce(){
		lean(panel, 200);
		double r = force(panel, "(R)");

		panel.mousePressed(new Point(80, 305)); // the fire fighter's feet
		panel.mouseDragged(150, 200);
		panel.mouseReleased();
		double climbed = force(panel, "(R)");
		assertTrue(climbed > r);

		// the dot of the line drawing mode
		panel.showImages = false;
		panel.mousePressed(new Point(150, 244));
		panel.mouseDragged(200, 200);
		assertTrue(force(panel, "(R)") > climbed);
	}

	@Test
	public void theLadderSlidesWhenFrictionCannotHoldIt() throws InterruptedException{
		lean(panel, 200);
		assertTrue(panel.getThreader().isNotRunning());

		panel.mousePressed(new Point(300, 110));
		// Lowering the top to 60 above the ground asks for more friction than the floor has, so R
		// is held at the maximum.
		panel.mouseDragged(300, 250);
		assertEquals(force(panel, "maximum"), force(panel, "(R)"), 0);
		panel.mouseReleased();
		assertFalse(panel.getThreader().isNotRunning());

		awaitStop(panel);
		assertTrue(panel.getThreader().isNotRunning());
		assertEquals(0, force(panel, "(R)"), 0); // flat on the ground
	}

	@Test
	public void massesAndMuSetTheForces(){
		// With g = 9.81: W = 196.2 and w = 98.1, N = W + w = 294.3 and the maximum is 0.25 × 294.3
		// = 73.575, each shown to three significant digits.
		panel.setBodyMass(20);
		panel.setLadderMass(10);
		panel.setMu(0.25);
		assertEquals(196, force(panel, "(W)"), 0);
		assertEquals(98.1, force(panel, "(w)"), 0);
		assertEquals(294, force(panel, "(N)"), 0);
		assertEquals(73.6, force(panel, "maximum"), 0);
	}
}

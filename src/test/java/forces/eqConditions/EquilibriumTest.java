/*
 * Builds an Equilibrium applet and runs its init before each test, then checks what the user can
 * reach: the sliders and buttons of its control panel, the image panel's drawing and magnitudes
 * window, the info window's texts and the stop of a sliding ladder. paintImagePanel renders the
 * panel off-screen and returns its pixels, so two drawings can be compared pixel by pixel.
 */
package forces.eqConditions;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import ca.ualberta.phys.meltp.mswing.MJBorderedSlider;

import host.AppletHost;

import java.awt.Component;
import java.awt.Container;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JTextArea;

import org.junit.Before;
import org.junit.Test;

public class EquilibriumTest{

	Equilibrium applet = new Equilibrium();

	@Before
	public void init(){
		// setStub must come before init, since Applet's getCodeBase and getParameter answer
		// through the stub.
		applet.setStub(new AppletHost.Stub(Equilibrium.class.getProtectionDomain().getCodeSource().getLocation()));
		applet.init();
	}

	private int[] paintImagePanel(){
		BufferedImage image = new BufferedImage(500, 380, BufferedImage.TYPE_INT_RGB);
		// The panel is in no shown window, so without this size it would paint nothing into the
		// image.
		applet.imagePanel.setSize(500, 380);
		applet.imagePanel.paint(image.getGraphics());
		// A scan size of 500 gives the pixels row by row, 500 × 380 = 190000 values.
		return image.getRGB(0, 0, 500, 380, null, 0, 500);
	}

	/**
	 * Depth first in component order; a JTextArea is itself a Container, so the first branch keeps
	 * the search from going into it.
	 */
	private static void collectTexts(Container container, List<String> texts){
		for(Component c : container.getComponents())
			if(c instanceof JTextArea)
				texts.add(((JTextArea) c).getText());
			else if(c instanceof Container)
				collectTexts((Container) c, texts);
	}

	@Test
	public void eachSliderReachesTheImagePanel(){
		for(MJBorderedSlider slider : new MJBorderedSlider[]{applet.controlPanel.sldMu, applet.controlPanel.sldBodyMass, applet.controlPanel.sldLadderMass}){
			applet.imagePanel.infoFrame.setVisible(true);
			String before = applet.imagePanel.infoFrame.txtInfo.getText();
			// JSlider fires no change when the value stays the same, so each slider must not start
			// at its minimum.
			slider.setValue(slider.getMinimum());
			assertNotEquals(before, applet.imagePanel.infoFrame.txtInfo.getText());
			assertFalse(applet.imagePanel.infoFrame.isVisible());
		}
	}

	@Test
	public void showCalculationsShowsAndHidesTheMagnitudes(){
		applet.controlPanel.btnShowCalc.doClick();
		assertTrue(applet.imagePanel.infoFrame.isVisible());
		applet.controlPanel.btnShowCalc.doClick();
		assertFalse(applet.imagePanel.infoFrame.isVisible());
	}

	@Test
	public void showVectorsAndRemoveImagesChangeTheDrawing(){
		// Before any lean the wall force is 0, as ImagePanelTest shows, so the ladder is leant to
		// give the vectors some size.
		ImagePanelTest.lean(applet.imagePanel, 200);
		int[] scene = paintImagePanel();

		applet.controlPanel.btnShowFBD.doClick();
		assertFalse(Arrays.equals(scene, paintImagePanel()));
		applet.controlPanel.btnShowFBD.doClick();
		assertArrayEquals(scene, paintImagePanel());

		applet.controlPanel.btnShowImage.doClick();
		assertFalse(Arrays.equals(scene, paintImagePanel()));
		applet.controlPanel.btnShowImage.doClick();
		assertArrayEquals(scene, paintImagePanel());
	}

	@Test
	public void theInfoWindowHoldsTheTextsOfTheCodeBase(){
		List<String> texts = new ArrayList<>();
		collectTexts(applet.getInfoFrame().getContentPane(), texts);
		// Three text areas, in the order of their cells and columns.
		assertEquals(3, texts.size());
		assertTrue(texts.get(0).contains("conditions of equilibrium"));
		assertTrue(texts.get(1).contains("Drag the top of the ladder"));
		assertTrue(texts.get(2).contains("line drawing mode"));
	}

	@Test
	public void stopEndsARunningSlide() throws InterruptedException{
		// With the least mu, friction cannot hold the ladder at a height of 200, so its release
		// starts a slide.
		applet.controlPanel.sldMu.setValue(applet.controlPanel.sldMu.getMinimum());
		ImagePanelTest.lean(applet.imagePanel, 200);
		assertFalse(applet.imagePanel.getThreader().isNotRunning());

		applet.stop();
		assertTrue(applet.imagePanel.getThreader().isNotRunning());
		// The wait lets a runThread pass already under way finish; R must then stay put for 200 ms
		// more, and it must be nonzero, so the ladder halted before lying flat.
		Thread.sleep(50);
		double r = ImagePanelTest.force(applet.imagePanel, "(R)");
		Thread.sleep(200);
		assertEquals(r, ImagePanelTest.force(applet.imagePanel, "(R)"), 0);
		assertNotEquals(0, r, 0);
	}
}

/*
 * Builds the applet's controls: three buttons and three bordered sliders, for the friction
 * coefficient, the body mass and the ladder mass. It does not place them on screen. The owning
 * applet reads these package-private fields, adds the widgets to its own panels and attaches the
 * listeners. Icons and tool tips are set once, from the constructor.
 */
package forces.eqConditions;

import ca.ualberta.phys.meltp.mswing.MJBorderedSlider;
import ca.ualberta.phys.meltp.mswing.MJPropertyButton;
import ca.ualberta.phys.meltp.mswing.maction.MPropertySet;
import ca.ualberta.phys.meltp.mswing.mproperty.MPropertyConstants;
import ca.ualberta.phys.meltp.mutil.U;

import java.awt.Font;

import javax.swing.ImageIcon;
import javax.swing.JToggleButton;

public class ControlPanel{

	//---------------------------------------------------------------------
	//		Fields
	//---------------------------------------------------------------------

	ShowVectorsToggleButton btnShowFBD = new ShowVectorsToggleButton();
	/**
	 * Unlike the other two buttons, this one gets its icons and tool tip from image files in
	 * initComponents rather than at construction.
	 */
	JToggleButton btnShowImage = new JToggleButton();
	MJPropertyButton btnShowCalc = new MJPropertyButton(MPropertyConstants.DESCRIPTOR_SHOWCALCULATIONS);

	private static Font SLIDER_FONT = new Font("", Font.PLAIN, 10);

	/**
	 * The three sliders share one argument pattern; the applet reads each one back through
	 * getDoubleValue whenever it changes.
	 */
	MJBorderedSlider sldMu = new MJBorderedSlider(0, 0.01, 1.00, 0.50, "\u03BC: ", "", 2);
	MJBorderedSlider sldBodyMass = new MJBorderedSlider(0, 1.00, 100.00, 50.00, "body mass: ", "kg", 1);
	MJBorderedSlider sldLadderMass = new MJBorderedSlider(0, 1.00, 100.00, 50.00, "lddr mass: ", "kg", 1);

	//---------------------------------------------------------------------
	//		Constructors
	//---------------------------------------------------------------------

	public ControlPanel(){
		// Field initializers run before this body, so every button already exists when its icons
		// and tool tips are set.
		initComponents();
	}

	//---------------------------------------------------------------------
	//		Initialization Methods
	//---------------------------------------------------------------------

	/**
	 * This method initializes the button icons and tool tips.
	 */
	public void initComponents(){

		// The normal, pressed and rollover states each load their own image file.
		btnShowImage.setIcon(U.getImageIcon("imgButton.gif", this));
		btnShowImage.setPressedIcon(U.getImageIcon("imgButton_down.gif", this));
		btnShowImage.setRolloverIcon(U.getImageIcon("imgButton_up.gif", this));
		btnShowImage.setToolTipText("remove images");

		// Only the tool tip is needed here, because this button's icons are set in its own
		// constructor.
		btnShowFBD.setToolTipText("show vectors");
	}

	// ---------------------------------------------------------------------
	//	Inner Objects
	// ---------------------------------------------------------------------

	/**
	 * Toggle button using the icons of the "mfbd/fbd" property set.
	 */
	public class ShowVectorsToggleButton extends JToggleButton{
		/**
		 * This is an inner, non-static class, so each instance needs an enclosing ControlPanel,
		 * which the field initializer supplies. The three icon states are read from one property
		 * set.
		 */
		public ShowVectorsToggleButton(){
			MPropertySet pSet = new MPropertySet("mfbd/fbd");

			setIcon(new ImageIcon(pSet.getImageNorm()));
			setRolloverIcon(new ImageIcon(pSet.getImageOver()));
			setPressedIcon(new ImageIcon(pSet.getImageDown()));
		}
	}

	/**
	 * Toggle button using the icons of the "mshowcalcs/showcalcs" property set.
	 */
	public class ShowDataToggleButton extends JToggleButton{
		/**
		 * Follows the same icon pattern as ShowVectorsToggleButton, but takes its icons from the
		 * calculations property set.
		 */
		public ShowDataToggleButton(){
			MPropertySet pSet = new MPropertySet("mshowcalcs/showcalcs");

			setIcon(new ImageIcon(pSet.getImageNorm()));
			setRolloverIcon(new ImageIcon(pSet.getImageOver()));
			setPressedIcon(new ImageIcon(pSet.getImageDown()));
		}
	}

}

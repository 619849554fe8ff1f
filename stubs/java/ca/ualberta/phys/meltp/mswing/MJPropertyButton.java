// Stand-in for the MJL library (ca.ualberta.phys.meltp), written from this applet's calls; not the maker's code.
package ca.ualberta.phys.meltp.mswing;

import ca.ualberta.phys.meltp.mswing.maction.MPropertySet;

import javax.swing.ImageIcon;
import javax.swing.JButton;

/**
 * A button with the icons of the property set that the descriptor names.
 */
public class MJPropertyButton extends JButton{

	public MJPropertyButton(String descriptor){
		MPropertySet pSet = new MPropertySet(descriptor);

		setIcon(new ImageIcon(pSet.getImageNorm()));
		setRolloverIcon(new ImageIcon(pSet.getImageOver()));
		setPressedIcon(new ImageIcon(pSet.getImageDown()));
	}
}

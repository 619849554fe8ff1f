// Stand-in for the MJL library (ca.ualberta.phys.meltp), written from this applet's calls; not the maker's code.
package ca.ualberta.phys.meltp.mswing;

import javax.swing.JFrame;

/**
 * A window that is hidden, not closed, when the user closes it (JFrame's default).
 */
public class MJFrame extends JFrame{

	public MJFrame(String title){
		super(title);
	}
}

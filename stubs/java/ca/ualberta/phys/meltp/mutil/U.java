// Stand-in for the MJL library (ca.ualberta.phys.meltp), written from this applet's calls; not the maker's code.
package ca.ualberta.phys.meltp.mutil;

import java.awt.Image;

import javax.swing.ImageIcon;

public class U{

	/** The image named beside the owner's class, fully loaded. */
	public static Image getImage(String name, Object owner){
		return getImageIcon(name, owner).getImage();
	}

	/** The image named beside the owner's class, fully loaded. */
	public static ImageIcon getImageIcon(String name, Object owner){
		return new ImageIcon(owner.getClass().getResource(name));
	}
}

// Stand-in for the MJL library (ca.ualberta.phys.meltp), written from this applet's calls; not the maker's code.
package ca.ualberta.phys.meltp.mswing.maction;

import ca.ualberta.phys.meltp.mutil.U;

import java.awt.Image;

/**
 * The images of a named set, e.g. "mfbd/fbd": NAME_norm.gif, NAME_over.gif and NAME_down.gif beside this class.
 */
public class MPropertySet{

	private String name;

	public MPropertySet(String name){
		this.name = name;
	}

	public Image getImageNorm(){
		return U.getImage(name + "_norm.gif", this);
	}

	public Image getImageOver(){
		return U.getImage(name + "_over.gif", this);
	}

	public Image getImageDown(){
		return U.getImage(name + "_down.gif", this);
	}
}

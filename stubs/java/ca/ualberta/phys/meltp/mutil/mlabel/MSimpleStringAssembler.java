// Stand-in for the MJL library (ca.ualberta.phys.meltp), written from this applet's calls; not the maker's code.
package ca.ualberta.phys.meltp.mutil.mlabel;

/**
 * The fixed label that a vector draws at its head.
 */
public class MSimpleStringAssembler{

	private String label;

	public MSimpleStringAssembler(String label){
		this.label = label;
	}

	public String getString(){
		return label;
	}
}

// Stand-in for the MJL library (ca.ualberta.phys.meltp), written from this applet's calls; not the maker's code.
package ca.ualberta.phys.meltp.mswing.mabout;

/**
 * What the about box of an applet shows.
 */
public class MAbout{

	private String text;

	public MAbout(String title, String authors, String email, String date, String version){
		text = title + "\n\nby " + authors + "\n" + email + "\n" + date + "\nversion " + version;
	}

	public String toString(){
		return text;
	}
}

// Stand-in for the MJL library (ca.ualberta.phys.meltp), written from this applet's calls; not the maker's code.
package ca.ualberta.phys.meltp.mmath;

public class UMath{

	/** The nearest whole number. */
	public static int rnd(double value){
		return (int) Math.round(value);
	}

	/** The value rounded to that many decimal places. */
	public static double rnd(double value, int places){
		double scale = Math.pow(10, places);
		return Math.round(value * scale) / scale;
	}

	/** The value rounded to that many significant digits. */
	public static double roundSigDig(double value, int digits){
		if(value == 0)
			return 0;
		return rnd(value, digits - 1 - (int) Math.floor(Math.log10(Math.abs(value))));
	}

	/**
	 * The value as "m x 10^e" with that many significant digits in m.
	 * Only plain text is written: this applet passes false for html.
	 */
	public static String getSciNotation(double value, int sigDigits, boolean html){
		String s = String.format(java.util.Locale.ROOT, "%." + (sigDigits - 1) + "E", value);
		int e = s.indexOf('E');
		return s.substring(0, e) + " x 10^" + Integer.parseInt(s.substring(e + 1));
	}
}

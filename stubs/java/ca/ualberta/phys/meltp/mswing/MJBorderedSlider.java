// Stand-in for the MJL library (ca.ualberta.phys.meltp), written from this applet's calls; not the maker's code.
package ca.ualberta.phys.meltp.mswing;

import java.util.Locale;

import javax.swing.BorderFactory;
import javax.swing.JSlider;

/**
 * A slider in steps of 10^-decimals whose titled border reads label, value and units.
 */
public class MJBorderedSlider extends JSlider{

	private double scale;
	private String format;

	public MJBorderedSlider(int orientation, double min, double max, double value, String label, String units, int decimals){
		super(orientation, (int) Math.round(min * Math.pow(10, decimals)), (int) Math.round(max * Math.pow(10, decimals)),
			(int) Math.round(value * Math.pow(10, decimals)));
		scale = Math.pow(10, decimals);
		format = label + "%." + decimals + "f " + units;
		updateBorder();
		addChangeListener(e -> updateBorder());
	}

	public double getDoubleValue(){
		return getValue() / scale;
	}

	private void updateBorder(){
		setBorder(BorderFactory.createTitledBorder(String.format(Locale.ROOT, format, getDoubleValue())));
	}
}

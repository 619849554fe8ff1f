/*
 * Lays out children in one row of three equal cells; the constructor adds none.
 */
package forces.eqConditions;

import ca.ualberta.phys.meltp.mswing.MJComponent;

import java.awt.GridLayout;

public class SliderPanel extends MJComponent
{
	public SliderPanel()
	{
		this.setLayout(new GridLayout(1, 3));
	}
}

/*
 * Lays out its child components in a single row of three equal-width grid cells.
 */
package forces.eqConditions;

import ca.ualberta.phys.meltp.mswing.MJComponent;

import java.awt.GridLayout;

public class ButtonPanel extends MJComponent{

	public ButtonPanel(){

		this.setLayout(new GridLayout(1, 3));
	}
}

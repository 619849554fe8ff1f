/*
 * Shows read-only text in a separate window titled "magnitudes of forces", with one text area
 * filling the content pane through a one-cell grid.
 */
package forces.eqConditions;

import ca.ualberta.phys.meltp.mswing.MJFrame;
import ca.ualberta.phys.meltp.mswing.MJTextArea;

import java.awt.GridLayout;

public class InfoFrame extends MJFrame
{
	MJTextArea txtInfo = new MJTextArea();

	public InfoFrame()
	{
		super("magnitudes of forces");
		setSize(375, 200);

		txtInfo.setEditable(false);

		this.initLayout();
	}

	private void initLayout()
	{
		this.getContentPane().setLayout(new GridLayout(1, 1));
		getContentPane().add(txtInfo);
	}

	/**
	 * Each call replaces the whole text rather than appending to it.
	 */
	public void setText(String info)
	{
		txtInfo.setText(info);
	}

}

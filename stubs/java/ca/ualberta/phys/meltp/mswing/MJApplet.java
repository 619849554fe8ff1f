// Stand-in for the MJL library (ca.ualberta.phys.meltp), written from this applet's calls; not the maker's code.
package ca.ualberta.phys.meltp.mswing;

import ca.ualberta.phys.meltp.mswing.mabout.MAbout;

import java.awt.BorderLayout;

import javax.swing.JApplet;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * An applet whose menu bar opens its info window and its about box.
 */
public abstract class MJApplet extends JApplet{

	private JPanel appletPane = new JPanel(new BorderLayout());
	private MJInfoFrame infoFrame = new MJInfoFrame();

	public abstract MAbout getAboutInfo();

	public abstract void initApplet();

	public abstract void stopThreads();

	public void init(){
		JMenu menu = new JMenu("Help");
		menu.add("Applet info").addActionListener(e -> infoFrame.setVisible(true));
		menu.add("About").addActionListener(e -> JOptionPane.showMessageDialog(this, getAboutInfo().toString(), "About", JOptionPane.INFORMATION_MESSAGE));
		JMenuBar menuBar = new JMenuBar();
		menuBar.add(menu);
		setJMenuBar(menuBar);

		getContentPane().add(appletPane);
		initApplet();
	}

	public void stop(){
		stopThreads();
	}

	public JPanel getAppletPane(){
		return appletPane;
	}

	public MJInfoFrame getInfoFrame(){
		return infoFrame;
	}
}

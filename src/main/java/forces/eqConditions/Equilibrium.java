/*
 * Applet that joins the image panel to its controls. The panels are created as fields. initApplet
 * then registers the mouse and control listeners, places the panels, fills the help frame and
 * gives the info frame an icon. Each slider change pushes its value into imagePanel, calls
 * updateFrame and repaints. The buttons flip flags on imagePanel or toggle its info frame.
 * stopThreads stops only the image panel's threader.
 */
package forces.eqConditions;

import ca.ualberta.phys.meltp.mswing.MJApplet;
import ca.ualberta.phys.meltp.mswing.mabout.MAbout;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

import javax.swing.ImageIcon;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class Equilibrium extends MJApplet{

	//---------------------------------------------------------------------
	//		Fields
	//---------------------------------------------------------------------

	ImagePanel imagePanel = new ImagePanel();
	SliderPanel sliderPanel = new SliderPanel();
	ButtonPanel buttonPanel = new ButtonPanel();
	/**
	 * controlPanel only holds widgets; initLayout moves them into sliderPanel and buttonPanel, so
	 * it is never added to the pane itself.
	 */
	ControlPanel controlPanel = new ControlPanel();


	//---------------------------------------------------------------------
	//		Required Inherited Methods
	//---------------------------------------------------------------------

	public MAbout getAboutInfo(){
		return (new MAbout(
		     "Conditions of Equilibrium", "Alex Sample / Jordan Example",
		     "info@applets.example", "04/20/2000", "MJL 0.50.0 - 0.3"));
	}

	//---------------------------------------------------------------------
	//		Initialization and Closure Methods
	//---------------------------------------------------------------------

	/**
	 * This method initializes components within the applet.
	 */
	public void initApplet(){

		// The listeners attach to components created during construction, so they can be
		// registered before initLayout places those components.
		initImagePanelListeners();
		initControlPanelListeners();
		initLayout();
		initAppInfo();

		//the info frame uses the icon of the calculations button
		imagePanel.infoFrame.setIconImage(((ImageIcon) controlPanel.btnShowCalc.getIcon()).getImage());
	}

	/**
	 * This method stops all spawned threads.
	 */
	public void stopThreads(){
		// Only the image panel's threader is stopped; this class starts no other thread.
		imagePanel.getThreader().stopThread();
	}

	//---------------------------------------------------------------------
	//		Necessary Extras
	//---------------------------------------------------------------------

	public void floatValidate(){}

	/**
	 * This method implements an information frame for this applet.
	 */
	public void initAppInfo(){
		//initialize the summary (intro) of the applet
		getInfoFrame().addInfoCell();
		// Cells and columns are addressed by creation index, so each getInfoCell or getInfoColumn
		// call must come after the matching add call. Cell 0 holds an image in column 0 and two
		// text documents in column 1.
		getInfoFrame().getInfoCell(0).addInfoColumn();
		getInfoFrame().getInfoCell(0).addInfoColumn();
		getInfoFrame().getInfoCell(0).getInfoColumn(0).
				addInfoContent(0,"applet_main.gif", this, "The Applet");
		// Text documents are located by appending a relative path to getCodeBase(). In every call
		// here, the first argument to addInfoContent equals the index of the column it is added
		// to.
		getInfoFrame().getInfoCell(0).getInfoColumn(1).
				addInfoContent(1, getCodeBase()+"ualbertajars/forces/eqConditions/" +
				"about_appletInfo.txt", this, "About the Applet");
		getInfoFrame().getInfoCell(0).getInfoColumn(1).
				addInfoContent(1, getCodeBase()+"ualbertajars/forces/eqConditions/" +
				"using_appletInfo.txt", this, "Using the Applet");

		//line drawing information
		getInfoFrame().addInfoCell();
		// Cell 1 carries only the heading for the line-drawing section. Cell 2, beneath it, pairs
		// that section's image with its text.
		getInfoFrame().getInfoCell(1).addInfoColumn();
		getInfoFrame().getInfoCell(1).getInfoColumn(0).
			addInfoContent(0, "", this, "Line Drawing Mode");
		getInfoFrame().addInfoCell();
		getInfoFrame().getInfoCell(2).addInfoColumn();
		getInfoFrame().getInfoCell(2).addInfoColumn();
		getInfoFrame().getInfoCell(2).getInfoColumn(0).
				addInfoContent(0, "applet_lineDrawing.gif", this, "");
		getInfoFrame().getInfoCell(2).getInfoColumn(1).
				addInfoContent(1, getCodeBase()+"ualbertajars/forces/eqConditions/" +
				"lineDrawing_appletInfo.txt", this, "");
	}

	//---------------------------------------------------------------------
	//		Private Methods
	//---------------------------------------------------------------------


	private void initLayout(){
		// The sliders are added in the order mu, body mass, ladder mass; their on-screen order
		// depends on SliderPanel's layout.
		sliderPanel.add(controlPanel.sldMu);
		sliderPanel.add(controlPanel.sldBodyMass);
		sliderPanel.add(controlPanel.sldLadderMass);

		// These three buttons fill ButtonPanel's one-row, three-column grid from left to right.
		buttonPanel.add(controlPanel.btnShowFBD);
		buttonPanel.add(controlPanel.btnShowCalc);
		buttonPanel.add(controlPanel.btnShowImage);


		// Sliders go to the bottom and buttons to the top, and the image panel takes the remaining
		// centre space.
		getAppletPane().add(sliderPanel, BorderLayout.SOUTH);
		getAppletPane().add(buttonPanel, BorderLayout.NORTH);
		getAppletPane().add(imagePanel, BorderLayout.CENTER);

	}

	private void initImagePanelListeners(){
		imagePanel.addMouseMotionListener(new MouseMotionAdapter(){
			public void mouseDragged(MouseEvent e){
				// Raw component coordinates are forwarded on every drag event.
				imagePanel.mouseDragged(e.getX(), e.getY());
			}
		});

		imagePanel.addMouseListener(new MouseAdapter(){
			public void mouseReleased(MouseEvent e){
				imagePanel.mouseReleased();
			}
			public void mousePressed(MouseEvent e){
				// A press also hides the info frame, just as every slider change does.
				imagePanel.mousePressed(e.getPoint());
				imagePanel.infoFrame.setVisible(false);
			}
		});
	}

	private void initControlPanelListeners(){
		controlPanel.sldBodyMass.addChangeListener(new ChangeListener(){
			public void stateChanged(ChangeEvent e){
				// The value is set before updateFrame so that the recomputation uses the new mass.
				// The repaint then shows the result, and the info frame is hidden.
				imagePanel.setBodyMass(controlPanel.sldBodyMass.getDoubleValue());
				imagePanel.updateFrame();
				imagePanel.repaint();
				imagePanel.infoFrame.setVisible(false);
			}
		});
		controlPanel.sldLadderMass.addChangeListener(new ChangeListener(){
			public void stateChanged(ChangeEvent e){
				// This listener follows the same set, update, repaint and hide sequence as the
				// body mass slider.
				imagePanel.setLadderMass(controlPanel.sldLadderMass.getDoubleValue());
				imagePanel.updateFrame();
				imagePanel.repaint();
				imagePanel.infoFrame.setVisible(false);
			}
		});
		controlPanel.sldMu.addChangeListener(new ChangeListener(){
			public void stateChanged(ChangeEvent e){
				// The friction coefficient goes through the same sequence as the two mass sliders.
				imagePanel.setMu(controlPanel.sldMu.getDoubleValue());
				imagePanel.updateFrame();
				imagePanel.repaint();
				imagePanel.infoFrame.setVisible(false);
			}
		});
		controlPanel.btnShowCalc.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){
				// This branch reads the frame's current visibility, not the button's state. If
				// another listener has already hidden the frame, the next click shows it again.
				if(imagePanel.infoFrame.isVisible())
					imagePanel.infoFrame.setVisible(false);
				else
					imagePanel.infoFrame.setVisible(true);
			}
		});
		controlPanel.btnShowFBD.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){
				// The flag is flipped on each click, independently of the button's selected state.
				imagePanel.showFBD = !imagePanel.showFBD;
				imagePanel.repaint();
			}
		});
		controlPanel.btnShowImage.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){
				imagePanel.showImages = !imagePanel.showImages;
				// rotateImages runs only when images are turned back on, and always before the
				// repaint.
				if(imagePanel.showImages)
					imagePanel.rotateImages();
				imagePanel.repaint();
			}
		});
	}
}
